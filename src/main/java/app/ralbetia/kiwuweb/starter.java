/*
 * Runs as the app's starter service. It builds the process-wide BA and the shared globals once,
 * then reads the stored preferences and asks the billing store whether the ad-free product was
 * bought. The receiver starter_BR and onStartCommand both lead to handleStart, which raises the
 * service_start sub. onCreate raises service_create, which runs the ResumableSub_Service_Create
 * state machine across two billing callbacks. The public static fields are process globals that
 * other modules read and write through this class; zykluswidgetcode, for example, keeps the
 * widget's start date and cycle length here. Purchases found at start and purchases reported later
 * by the store both go through _handlepurchases, which sets _noad and tells main to update its
 * ads.
 */
package app.ralbetia.kiwuweb;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service{
	/**
	 * Receiver that starts this service and passes the broadcast it got along as the extra
	 * b4a_internal_intent; a null broadcast starts the service without that extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set by each onCreate and cleared in onDestroy, so it is null while no service instance is
     * running.
     */
    static starter mostCurrent;
	/**
	 * Shared BA for the whole process. Only the first onCreate creates it, and onDestroy keeps it,
	 * so later service instances reuse it together with its loaded subs.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The setup below runs once per process, on the first create. A recreated service skips it
        // but still gets a fresh ServiceHelper and is registered as processBA.service.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);		
			}
            try {
                // Calls main's initializeProcessGlobals by reflection, so all modules' globals
                // exist before any event is raised here; a failure is rethrown unchecked and stops
                // the create.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            // Loads the sub map that raiseEvent and handleStart search by lower-case name, such as
            // service_start.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        // Registers this instance as the running service; onDestroy clears it again.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (!true && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true) == false) {
				
		} else {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (starter) Create ***");
            // Raises service_create, which runs _service_create and starts the resumable sub. That
            // sub returns at its first WaitFor, so onCreate does not block on the billing
            // connection.
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// A true result leaves the Runnable with StarterHelper, and handleStart is not called
    	// here.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// The first start runs at once, then releases the activities and services that wait
			// for the starter.
			handleStart(intent);
			ServiceHelper.StarterHelper.runWaitForLayouts();
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: when the system kills the process, the service is not recreated until
		// something starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Looks up service_start in the sub map; without that sub no event is raised. A sub that takes
     * a parameter gets the start intent wrapped by StarterHelper.handleStartIntent; otherwise the
     * event is raised with no arguments.
     */
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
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
        // service_destroy is raised while processBA.service still points here. Only then are the
        // references dropped and processBA marked paused, which mirrors the
        // setActivityPaused(false) in onCreate.
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered, so clients can only start this service.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper _analytics = null;
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
public static anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _builder = null;
public static anywheresoftware.b4a.objects.BillingClientWrapper _billing = null;
public static app.ralbetia.kiwuweb.fileprovider _provider = null;
public static com.rootsoft.oslibrary.OSLibrary _os = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_gfx = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _back_gfx = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _baby_gfx = null;
public static String _domain = "";
public static String _useragent = "";
public static String _copyright = "";
public static String _app_version = "";
public static String _app_build = "";
public static String _app_build_date = "";
public static String _android = "";
/**
 * Product id that _handlepurchases looks for in each purchase's SKU list.
 */
public static String _ads_sdk_id = "";
public static String _url = "";
public static String _forum_id = "";
public static String _pushtoken = "";
/**
 * Random UUID made on the first run and kept under unique_app_id in preferences.dat.
 */
public static String _unique_app_id = "";
public static String _text = "";
/**
 * _handlepurchases sets this to true once it finds the ad-free product; nothing in this class sets
 * it back to false after _process_globals.
 */
public static boolean _noad = false;
public static boolean _cookie_accept = false;
public static boolean _swipe_to_refresh = false;
public static boolean _push_active = false;
public static boolean _sendafterconfig = false;
public static boolean _updatepush = false;
public static boolean _impressum = false;
public static boolean _basal = false;
public static boolean _basaltinfo = false;
public static boolean _eskalender = false;
public static boolean _eskalender_start = false;
public static boolean _sskalender = false;
public static boolean _forum = false;
public static boolean _emailstart = false;
public static boolean _activ = false;
public static boolean _fehler = false;
public static int _forceclose = 0;
public static int _adheight = 0;
public static int _themanr = 0;
public static int _zykluslaenge = 0;
public static int _sstage = 0;
public static int _ssvor = 0;
public static int _sswoche = 0;
public static int _sswochetag = 0;
public static int _sspass = 0;
public static long _tag = 0L;
public static long _monat1 = 0L;
public static long _jahr = 0L;
public static long _startdate = 0L;
public static long _entbindungstermin = 0L;
public static long _istdatum = 0L;
public static long _startdatum = 0L;
public static long _startdatum_count = 0L;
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
public app.ralbetia.kiwuweb.firebasemessaging _firebasemessaging = null;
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

/**
 * Returns the class that identifies this service to calls such as StartService and CallSubDelayed.
 */
public static Class<?> getObject() {
return starter.class;
}
/**
 * Gives the process globals their start values. Fields not set here, such as _useragent,
 * _app_version, _app_build and _android, keep their empty declared value until service create
 * fills them in, and the three bitmaps created here are replaced there by loaded images.
 */
public static String  _process_globals() throws Exception{
_analytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_consent = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_builder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_billing = new anywheresoftware.b4a.objects.BillingClientWrapper();
_provider = new app.ralbetia.kiwuweb.fileprovider();
_os = new com.rootsoft.oslibrary.OSLibrary();
_logo_gfx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_back_gfx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_baby_gfx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_domain = "https://www.sunbeam-forum.example";
_copyright = "© KiWuWeb-App, alle Rechte vorbehalten";
_app_build_date = "12.12.2026";
// The product that removes the ads.
_ads_sdk_id = "kiwuweb_werbefrei";
_url = "";
_forum_id = "";
_pushtoken = "";
_unique_app_id = "";
_text = "";
_noad = false;
_cookie_accept = false;
// Swipe to refresh is on by default; a stored swipe value overrides it in service create.
_swipe_to_refresh = true;
_push_active = false;
_sendafterconfig = false;
_updatepush = false;
_impressum = false;
_basal = false;
_basaltinfo = false;
_eskalender = false;
_eskalender_start = false;
_sskalender = false;
_forum = false;
_emailstart = false;
_activ = false;
_fehler = false;
_forceclose = (int) (0);
_adheight = (int) (0);
_themanr = (int) (0);
_zykluslaenge = (int) (0);
return "";
}
/**
 * Starts the resumable sub. It runs synchronously up to its first WaitFor and carries on when
 * billing_connected fires.
 */
public static void  _service_create() throws Exception{
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
// Sets up the shared state, reads the stored preferences, then asks the store whether the ads were
// removed.
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(app.ralbetia.kiwuweb.starter parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.starter parent;
app.ralbetia.kiwuweb.keyvaluestore _kvs = null;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: each case runs one stretch of code and sets the next state. A break loops on
    // to that state, a return waits for an event, and -1 ends the sub. The path is 0, wait, 7, 1;
    // then 3, wait, 8, 6 when the store connected, or straight from 1 to 6 when it did not; then
    // -1.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_os.Initialize(processBA,"OS");
// The version name and code come from the installed package, and the code is kept as text.
_app_version = anywheresoftware.b4a.keywords.Common.Application.getVersionName();
_app_build = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
_android = _os.getRelease();
// With Android release R and version name V, the user agent reads Mozilla/5.0 (Linux; Android R)
// KiWuWeb-App/V.
_useragent = "Mozilla/5.0 (Linux; Android "+_android+") KiWuWeb-App/"+_app_version;
_logo_gfx = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png");
_back_gfx = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.png");
_baby_gfx = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"baby.png");
_builder.Initialize();
_analytics.Initialize();
_provider._initialize(processBA);
_kvs = new app.ralbetia.kiwuweb.keyvaluestore();
// The store is opened only for the reads below and closed before the first billing wait, so it is
// never held open across a resume.
_kvs._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"preferences.dat");
// Each key is read only when present, so a missing key keeps the default from _process_globals.
if (_kvs._containskey("cookie")) {
_cookie_accept = BA.ObjectToBoolean(_kvs._get("cookie"));
}
if (_kvs._containskey("swipe")) {
_swipe_to_refresh = BA.ObjectToBoolean(_kvs._get("swipe"));
}
// Main reads the stored push value on its first start, so a first run stores it as off.
if (_kvs._containskey("push")) {
_push_active = BA.ObjectToBoolean(_kvs._get("push"));
}else {
_kvs._put("push",(Object)(anywheresoftware.b4a.keywords.Common.False));
}
if (_kvs._containskey("user_id")) {
_forum_id = BA.ObjectToString(_kvs._get("user_id"));
}
// The app id is made once and then kept.
if (_kvs._containskey("unique_app_id")) {
_unique_app_id = BA.ObjectToString(_kvs._get("unique_app_id"));
}else {
_unique_app_id = java.util.UUID.randomUUID().toString();
_kvs._put("unique_app_id",(Object)(_unique_app_id));
}
_kvs._close();
// The event prefix billing connects the store's callbacks to the _billing_* subs. WaitFor waits on
// the object that ConnectIfNeeded returns, and its BillingResult arrives as result[0] in state 7.
_billing.Initialize(processBA,"billing");
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, _billing.ConnectIfNeeded(processBA));
this.state = 7;
return;
case 7:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 6;
// A failed connection skips the purchase query and ends the sub, leaving _noad as it was.
if (_result.getIsSuccess()) {
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Queries the one-time (inapp) purchases. The callback delivers the result as result[0] and the
// purchase list as result[1].
anywheresoftware.b4a.keywords.Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _billing.QueryPurchases(processBA,"inapp"));
this.state = 8;
return;
case 8:
this.state = 6;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (anywheresoftware.b4a.objects.collections.List) result[1];
_handlepurchases(_purchases);
if (true) break;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
}
// A purchase made in the store's flow arrives here.
public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
// Purchases are checked only when the result reports success.
if (_result.getIsSuccess()) {
_handlepurchases(_purchases);
}
return "";
}
// The ads stay off once the ad-free product was bought.
public static String  _handlepurchases(anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
// Walks every purchase. An empty list changes nothing, and several matching purchases just set the
// flag again.
for (int _i = 0; _i < _purchases.getSize(); _i++) {
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) _purchases.Get(_i);
if (_p.getSkus().IndexOf((Object)(_ads_sdk_id))>-1) {
_noad = anywheresoftware.b4a.keywords.Common.True;
// main is told only while it is not paused; otherwise the call is skipped and only _noad records
// the purchase.
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,main.getObject())==anywheresoftware.b4a.keywords.Common.False) {
// CallSubDelayed queues UpdateAdsState to run on main later instead of calling it now.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"UpdateAdsState");
}
}
}
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
}

