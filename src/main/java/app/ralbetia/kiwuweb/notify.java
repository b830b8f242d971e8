/*
 * Runs as a started Android service whose start sequence ends in a push-token registration. The
 * nested receiver forwards any broadcast to the service. onCreate builds the process-wide BA once
 * and raises service_create, and each start command reaches handleStart, which raises
 * service_start. _service_start drives ResumableSub_Service_Start, which starts firebasemessaging
 * and polls starter._pushtoken every 100 ms; it then either posts the token through the shared
 * _job1 or sets starter._updatepush. The HTTP result comes back through _jobdone, and the state
 * shared with the rest of the app lives in static fields of starter and in processBA.
 */
package app.ralbetia.kiwuweb;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class notify extends android.app.Service{
	/**
	 * Wraps the received intent under "b4a_internal_intent" so the service start can recover it,
	 * and starts the service through StarterHelper.startServiceFromReceiver instead of a plain
	 * startService call.
	 */
	public static class notify_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (notify) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, notify.class);
			// A null intent is simply not attached; the service still starts, just without the
			// extra.
			if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static notify mostCurrent;
	/**
	 * Shared by every instance in the process: only the first onCreate creates it, so a service
	 * re-created later keeps the same BA and the subs already loaded into it.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.notify");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);		
			}
            // Any failure to find or run main.initializeProcessGlobals is rethrown unchecked, so
            // creation stops instead of going on with process globals unset.
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            // Fills processBA.htSubs, the map that handleStart searches for service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.notify", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The first operand is constant true, so only the helper's answer counts. When it returns
        // false, service_create is not raised here; instead the Runnable queued in onStartCommand
        // raises it just before the first start.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (notify) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Routes the older start callback through onStartCommand, with zero for flags and start
		// id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper returns true it has taken the Runnable that calls handleStart. Otherwise
    	// the start waits in addWaitForLayout, where service_create is raised before handleStart
    	// so the two events keep their order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                	processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notify) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// If the process is killed, the system does not re-create this service on its own; only a
		// new start request runs it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * service_start is raised only if that sub was loaded. Because _service_start declares a
     * parameter, the intent is first wrapped by handleStartIntent and passed along.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (notify) Start **");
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
        BA.LogInfo("** Service (notify) Destroy **");
		// Raised while processBA.service and mostCurrent still point at this instance, so the sub
		// runs with both set; they are cleared right after.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is refused; the service only runs through start requests.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One job for the whole process. It is made in _process_globals and re-initialised in state 6
 * before each post, so its result reaches _jobdone in this class.
 */
public static app.ralbetia.kiwuweb.httpjob _job1 = null;
public b4a.example.dateutils _dateutils = null;
public app.ralbetia.kiwuweb.main _main = null;
public app.ralbetia.kiwuweb.zykluswidgetcode _zykluswidgetcode = null;
public app.ralbetia.kiwuweb.zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
public app.ralbetia.kiwuweb.webbasal _webbasal = null;
public app.ralbetia.kiwuweb.eisprungkalender _eisprungkalender = null;
public app.ralbetia.kiwuweb.sswkalender _sswkalender = null;
public app.ralbetia.kiwuweb.etrechner _etrechner = null;
public app.ralbetia.kiwuweb.ueber _ueber = null;
public app.ralbetia.kiwuweb.firebasemessaging _firebasemessaging = null;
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
return notify.class;
}
public static String  _process_globals() throws Exception{
_job1 = new app.ralbetia.kiwuweb.httpjob();
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// No parent instance is passed because every sub here is static; resume with a null result begins
// at state 0.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Gets firebasemessaging going and waits until its token event has put the token into the starter.
// Right after push was switched on the registration is posted once; on other starts the forum page
// checks the registration later.
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(app.ralbetia.kiwuweb.notify parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
app.ralbetia.kiwuweb.notify parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

/**
 * Each call runs states until one returns. State 3 schedules a 100 ms Sleep, sets state 9 and
 * returns; the runtime then calls resume again, and state 9 goes back to the check in state 1. If
 * the token arrives during the second sleep, the states run 0, 1, 3, 9, 1, 3, 9, 1, 4, then 6 or
 * 7, then 8 and -1, where any further resume returns at once.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(firebasemessaging.getObject()));
if (true) break;

case 1:
this.state = 4;
// The loop works as an if: its body sets state 3 and leaves at once, so a filled token keeps state
// 4.
while ((starter._pushtoken).equals("")) {
this.state = 3;
if (true) break;
}
if (true) break;

case 3:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (100));
this.state = 9;
return;
case 9:
this.state = 1;
;
if (true) break;

case 4:
this.state = 8;
if (starter._sendafterconfig) { 
this.state = 6;
}else {
this.state = 7;
}if (true) break;

case 6:
this.state = 8;
// The job must be initialised with the name "Job1" and this class before the post. The post sends
// the forum id, the unique app id and the token as one form body.
_job1._initialize(processBA,"Job1",notify.getObject());
_job1._poststring("https://push-backend.example/community/App/add_push_id.php","forum_id="+starter._forum_id+"&UniqueID="+starter._unique_app_id+"&pushtoken="+starter._pushtoken+"&request=add");
// Cleared so that later starts of this service take state 7 instead of posting again.
starter._sendafterconfig = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 7:
this.state = 8;
starter._updatepush = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 8:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _jobdone(app.ralbetia.kiwuweb.httpjob _job) throws Exception{
// Logs the job name and success flag, then either the response text or the error message; _release
// runs in both cases, after the result has been read.
anywheresoftware.b4a.keywords.Common.LogImpl("54718593","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("54718595",_job._getstring(),0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("54718597","Error: "+_job._errormessage,0);
 };
_job._release();
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}
