/*
 * Runs as an Android service that takes push messages from Firebase and turns them into
 * notifications. The nested receiver forwards any broadcast into the service. onCreate builds the
 * shared processBA once per process, and onStartCommand routes each start to handleStart. The
 * event names raised through processBA, such as service_create and service_start, match the static
 * underscore methods at the end. _service_create initializes _fm, _service_start hands it the
 * starting intent, and the fm_ handlers store a refreshed token in starter or post a notification.
 * processBA and mostCurrent are static, so every instance in the process shares them.
 */
package app.ralbetia.kiwuweb;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class firebasemessaging extends android.app.Service{
	/**
	 * Copies the received broadcast into the "b4a_internal_intent" extra of an explicit intent for
	 * this service; a null broadcast intent still starts the service, only without that extra.
	 */
	public static class firebasemessaging_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
			if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no instance is alive.
     */
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs main's
        // initializeProcessGlobals by reflection and loads this class's handler methods; later
        // creations reuse all of that. A failure in the reflective call is rethrown unchecked, so
        // creation stops there.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);		
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // Each instance gets its own ServiceHelper, while processBA stays shared and is pointed at
        // the newest instance.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When StarterHelper returns false, service_create is not raised here; the deferred
        // runnable in onStartCommand raises it instead, just before handleStart.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older onStart callback delegates with flags and startId both zero.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, handleStart runs through it. Otherwise a runnable
    	// is queued that unpauses processBA, raises service_create, runs handleStart and then
    	// removes the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                	processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: after the system kills the service, it is not recreated until a new
		// start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (firebasemessaging) Start **");
        // Picks the call by the handler's parameter count. With a parameter, the intent is wrapped
        // by handleStartIntent and passed along, which is the case for _service_start below.
        // Without one, the event is raised bare, and with no handler nothing is raised.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, so the handler
		// still runs while they are set.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returns null, so clients cannot bind; the service only runs from start intents.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public b4a.example.dateutils _dateutils = null;
public app.ralbetia.kiwuweb.main _main = null;
public app.ralbetia.kiwuweb.zykluswidgetcode _zykluswidgetcode = null;
public app.ralbetia.kiwuweb.zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
public app.ralbetia.kiwuweb.webbasal _webbasal = null;
public app.ralbetia.kiwuweb.eisprungkalender _eisprungkalender = null;
public app.ralbetia.kiwuweb.sswkalender _sswkalender = null;
public app.ralbetia.kiwuweb.etrechner _etrechner = null;
public app.ralbetia.kiwuweb.ueber _ueber = null;
public app.ralbetia.kiwuweb.notify _notify = null;
public app.ralbetia.kiwuweb.starter _starter = null;
public app.ralbetia.kiwuweb.info_auswahl _info_auswahl = null;
public app.ralbetia.kiwuweb.info_web _info_web = null;
public app.ralbetia.kiwuweb.informatives _informatives = null;
public app.ralbetia.kiwuweb.showeskalender _showeskalender = null;
public app.ralbetia.kiwuweb.sswwidgeteinstellungen _sswwidgeteinstellungen = null;
public app.ralbetia.kiwuweb.sswwidgetinfo _sswwidgetinfo = null;
public app.ralbetia.kiwuweb.sswkal _sswkal = null;
public app.ralbetia.kiwuweb.sswwidget _sswwidget = null;
public app.ralbetia.kiwuweb.sswwidgetcode _sswwidgetcode = null;
public app.ralbetia.kiwuweb.subroutinen _subroutinen = null;
public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;
public static Class<?> getObject() {
return firebasemessaging.class;
}
public static String  _process_globals() throws Exception{
// _fm must be created here before _service_create calls Initialize on it.
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
// Initialize receives processBA and the "fm" prefix, which matches the _fm_tokenrefresh and
// _fm_messagearrived handlers below.
_fm.Initialize(processBA,"fm");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// A start whose intent wrapper is not initialized is skipped, so HandleIntent is only called with
// an intent object.
if (_startingintent.IsInitialized()) { 
_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));}
;
return "";
}
public static String  _fm_tokenrefresh(String _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("55046273","TokenRefresh: "+_token,0);
// Each refresh overwrites starter._pushtoken, so only the latest token is kept.
starter._pushtoken = _token;
return "";
}
// Messages are shown only while push is switched on; a tap opens the main screen.
public static String  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
anywheresoftware.b4a.keywords.Common.LogImpl("55111809","Message arrived: "+BA.ObjectToString(_message.GetData()),0);
if (starter._push_active==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return "";};
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
// The title and body are read from the message's data map under the keys "title" and "body", not
// from a notification payload.
_n.Initialize2(_n.IMPORTANCE_DEFAULT);
_n.setIcon("icon");
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(_message.GetData().Get((Object)("title"))),BA.ObjectToCharSequence(_message.GetData().Get((Object)("body"))),main.getObject());
// The id is fixed at 1, so each new message replaces the previous notification instead of adding
// another.
_n.Notify((int) (1));
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
