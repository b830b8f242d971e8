/*
 * Runs a home-screen widget that shows the current cycle day, the days left, and the expected
 * ovulation and next period, plus status images, all derived from a start date and cycle length
 * loaded into the starter module. Broadcasts reach the service through the nested receiver.
 * Service creation raises service_create, which builds the RemoteViews with event prefix "rv".
 * Service start raises service_start, which either lets the RemoteViews dispatch a widget event or
 * recomputes the display through _rv_requestupdate. Taps stop the service and open a calendar or a
 * settings activity depending on _aktiv, so _rv_requestupdate must run before _aktiv is read; all
 * computed values sit in static fields shared by every call.
 */
package app.ralbetia.kiwuweb;

import ADR.stringdemo.stringfunctions;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class zykluswidget extends android.app.Service{
	/**
	 * Passes every broadcast it gets on to the service, attaching the original intent as the
	 * "b4a_internal_intent" extra so the start logic can see the widget action; a null intent
	 * starts the service without that extra.
	 */
	public static class zykluswidget_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (zykluswidget) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, zykluswidget.class);
			if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the click handlers reach module references through
     * it, so they need a created service.
     */
    static zykluswidget mostCurrent;
	/**
	 * Built once per process by the first onCreate and kept across service restarts; every event
	 * in this file is raised through it.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
	
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, runs main's initializeProcessGlobals
        // by reflection and indexes the subs; later creates reuse all of that. A failure in the
        // reflective call is rethrown unchecked, so creation fails.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.zykluswidget");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);		
			}
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            
            // Indexes this class's subs by name; raiseEvent and the htSubs lookup of
            // "service_start" in handleStart depend on this index.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // _service is rebuilt on every create even when processBA is reused, and processBA.service
        // always points at the current instance.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.zykluswidget", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter helper declines here, service_create is not raised now; onStartCommand
        // then queues it together with the start, so create still runs before start.
        if (!false && ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false) == false) {
				
		} else {
			processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (zykluswidget) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Older start entry point, delegated with zero flags and a zero start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// The runnable is handed to the helper; when the helper returns false, service_create and
    	// handleStart are instead queued together through addWaitForLayout, in that order, and the
    	// wait is removed after both have run.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                	processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (zykluswidget) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: Android does not restart the service by itself after killing it; the
		// next broadcast starts it again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (zykluswidget) Start **");
        // Looks the sub up by name; because _service_start declares a parameter, the start intent
        // is wrapped and passed; a sub without parameters gets none, and a missing sub means
        // nothing is raised.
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
        BA.LogInfo("** Service (zykluswidget) Destroy **");
		// service_destroy is raised before processBA.service and mostCurrent are cleared, so the
		// event still sees the live service.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only ever started.
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The widget's RemoteViews; _process_globals puts an unbound wrapper here and _service_create
 * replaces it with one tied to the widget layout.
 */
public static anywheresoftware.b4a.objects.RemoteViewsWrapper _rv = null;
/**
 * Display state from the last update: _text is the label, _aktiv says whether the widget is set up
 * and error free, _fehler marks a cycle day of 100 or more, and _ueberfaellig a day past the cycle
 * length.
 */
public static String _text = "";
public static boolean _ueberfaellig = false;
public static boolean _fehler = false;
public static boolean _aktiv = false;
/**
 * Tick values for today, the cycle start and end, and each marked day; every _rv_requestupdate
 * recomputes them.
 */
public static long _junge = 0L;
public static long _maedchen1 = 0L;
public static long _maedchen2 = 0L;
public static long _startdatum_count = 0L;
public static long _fruchtbar = 0L;
public static long _fruchtbar1 = 0L;
public static long _fruchtbar2 = 0L;
public static long _fruchtbar3 = 0L;
public static long _istdatum = 0L;
public static long _zyklustag = 0L;
public static long _enddatum = 0L;
public static long _startdatum = 0L;
public static long _eisprung = 0L;
public static long _einnistung = 0L;
public static long _bluttest = 0L;
public static long _urintest = 0L;
public static long _mens = 0L;
public static String _eisprungist = "";
public static String _menstruation = "";
/**
 * _zyklusw is today's cycle day, _zyklustagist the days left (negative once overdue) and _ueber1
 * the overdue count shown in the text.
 */
public static int _zykluslaenge = 0;
public static int _zyklusw = 0;
public static int _zyklustagist = 0;
public static int _ueber1 = 0;
/**
 * Module references that stay null; in this file only _showeskalender and
 * _zykluswidgeteinstellungen are read, and only for the static getObject().
 */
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
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

public static Class<?> getObject() {
return zykluswidget.class;
}

public static void  _imageview3_click() throws Exception{
// parent is null; the resumable reads only static members through it, such as _aktiv and
// mostCurrent, which Java resolves without dereferencing parent.
ResumableSub_imageview3_click rsub = new ResumableSub_imageview3_click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imageview3_click extends BA.ResumableSub {
public ResumableSub_imageview3_click(app.ralbetia.kiwuweb.zykluswidget parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.zykluswidget parent;
stringfunctions _sf = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
// An active widget opens the calendar; an inactive one, meaning not yet set up or showing an
// error, opens the settings instead. The update sets _aktiv from the stored data first.
_rv_requestupdate();
if (parent._aktiv==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_sf = new stringfunctions();
_sf._vvv1(zykluswidget.processBA);
// Reloads the stored data into starter before the start date is split into its parts.
zykluswidgetcode._daten_laden(zykluswidget.processBA);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("ddMMyyyy");
// split the start date (ddMMyyyy) into day, month and year
starter._tag = (long)(Double.parseDouble(_sf._vvv4(anywheresoftware.b4a.keywords.Common.DateTime.Date(starter._startdate),(long) (2))));
starter._monat1 = (long)(Double.parseDouble(_sf._vvvv1(anywheresoftware.b4a.keywords.Common.DateTime.Date(starter._startdate),(int) (3),(int) (2))));
starter._jahr = (long)(Double.parseDouble(_sf._vvvv1(anywheresoftware.b4a.keywords.Common.DateTime.Date(starter._startdate),(int) (5),(int) (4))));
// Lowers the shared cycle length by one after the reload, so the calendar about to open sees, for
// example, 27 for a stored 28.
starter._zykluslaenge = (int) (starter._zykluslaenge-1);
starter._eskalender_start = anywheresoftware.b4a.keywords.Common.True;
// The service is stopped before the activity starts, on both tap paths.
anywheresoftware.b4a.keywords.Common.StopService(zykluswidget.processBA,"zykluswidget");
anywheresoftware.b4a.keywords.Common.StartActivity(zykluswidget.processBA,(Object)(parent.mostCurrent._showeskalender.getObject()));
 if (true) break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.StopService(zykluswidget.processBA,"zykluswidget");
anywheresoftware.b4a.keywords.Common.StartActivity(zykluswidget.processBA,(Object)(parent.mostCurrent._zykluswidgeteinstellungen.getObject()));
 if (true) break;

case 6:
this.state = -1;
;
// Sleep(0) returns here and resumes in case 7 through the message queue, where automatic
// foreground mode is stopped.
anywheresoftware.b4a.keywords.Common.Sleep(zykluswidget.processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
/**
 * Tapping the text always opens the settings, active or not, and sets starter._eskalender_start as
 * the image tap does.
 */
public static String  _label1_click() throws Exception{
starter._eskalender_start = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StopService(processBA,"zykluswidget");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._zykluswidgeteinstellungen.getObject()));
return "";
}
/**
 * Resets every display field; _aktiv ends up true, so the widget counts as active until the first
 * update decides otherwise.
 */
public static String  _process_globals() throws Exception{
_rv = new anywheresoftware.b4a.objects.RemoteViewsWrapper();
_text = "";
_ueberfaellig = false;
_fehler = false;
_aktiv = false;
_junge = 0L;
_maedchen1 = 0L;
_maedchen2 = 0L;
_startdatum_count = 0L;
_fruchtbar = 0L;
_fruchtbar1 = 0L;
_fruchtbar2 = 0L;
_fruchtbar3 = 0L;
_istdatum = 0L;
_zyklustag = 0L;
_enddatum = 0L;
_startdatum = 0L;
_eisprung = 0L;
_einnistung = 0L;
_bluttest = 0L;
_urintest = 0L;
_mens = 0L;
_eisprungist = "";
_menstruation = "";
_zykluslaenge = 0;
_zyklusw = 0;
_zyklustagist = 0;
_ueber1 = 0;
_ueberfaellig = anywheresoftware.b4a.keywords.Common.False;
_fehler = anywheresoftware.b4a.keywords.Common.False;
_aktiv = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Raised through the "rv" prefix when the widget is disabled; its only action is to stop the
 * service.
 */
public static String  _rv_disabled() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,"zykluswidget");
return "";
}
/**
 * Recomputes every date from the stored start and length, picks the text and images, and pushes
 * them to the widget. Every marked day is an offset from _enddatum = start + length days. For
 * example, with the start at day 0 and length 28, _enddatum is day 28 and _eisprung and _junge are
 * day 14. The fertile window covers days 9 to 13 plus day 15, _maedchen1 and _maedchen2 fall on
 * days 11 and 10, _einnistung on day 19, _bluttest on 24 and _urintest on 26.
 */
public static String  _rv_requestupdate() throws Exception{
zykluswidgetcode._daten_laden(processBA);
_startdatum = starter._startdate;
_zykluslaenge = starter._zykluslaenge;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_istdatum = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_enddatum = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startdatum,(int) (0),(int) (0),_zykluslaenge);
_fruchtbar = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-19));
_fruchtbar1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-15));
_fruchtbar2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-13));
_fruchtbar3 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-13));
_maedchen1 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-17));
_maedchen2 = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-18));
_junge = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-14));
_eisprung = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-14));
_einnistung = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-9));
_bluttest = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-4));
_urintest = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (-2));
_mens = anywheresoftware.b4a.keywords.Common.DateTime.Add(_enddatum,(int) (0),(int) (0),(int) (0));
// Counting starts one day before the start, so the start day itself is cycle day 1. When today is
// before the start, this branch is skipped and _zyklustag and _fehler keep their values from the
// previous update; the future-start check below then replaces the text.
if (_istdatum>=_startdatum) { 
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
_startdatum_count = (long) (_startdatum-anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay);
_zyklustag = (long) (0);
// count the days from the start date up to today; give up after 100 days
while (!(anywheresoftware.b4a.keywords.Common.DateTime.Date(_startdatum_count).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum)))) {
_startdatum_count = anywheresoftware.b4a.keywords.Common.DateTime.Add(_startdatum_count,(int) (0),(int) (0),(int) (1));
_zyklustag = (long) (_zyklustag+1);
// Day 99 is the last valid day; the step that reaches 100 flags _fehler and stops, even if that
// step landed on today. Each earlier step resets _fehler to false.
if (_zyklustag>=100) { 
_fehler = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 }else {
_fehler = anywheresoftware.b4a.keywords.Common.False;
 };
 }
;
 }else {
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
_eisprungist = anywheresoftware.b4a.keywords.Common.DateTime.Date(_eisprung);
_menstruation = anywheresoftware.b4a.keywords.Common.DateTime.Date(_enddatum);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("D");
_zyklusw = (int) (_zyklustag);
// Days left: with length 28, day 20 leaves 8, day 28 leaves 0 and day 29 gives -1, which marks the
// cycle as overdue.
_zyklustagist = (int) (_zykluslaenge-_zyklustag);
if (_zyklustagist<0) { 
_ueberfaellig = anywheresoftware.b4a.keywords.Common.True;
 }else {
_ueberfaellig = anywheresoftware.b4a.keywords.Common.False;
 };
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
if (_ueberfaellig==anywheresoftware.b4a.keywords.Common.False) { 
_text = "Du bist heute an deinem "+BA.NumberToString(_zyklusw)+". Zyklustag.\nDu hast noch "+BA.NumberToString(_zyklustagist)+" Zyklustage vor dir. \nDein ES erfolgt voraussichtlich am: "+_eisprungist+"\nDeine Mens. beginnt voraussichtlich am: "+_menstruation;
_aktiv = anywheresoftware.b4a.keywords.Common.True;
 }else {
// -1 means today is the expected period day, _enddatum, and gets its own text; from day 30 with
// length 28, _ueber1 = 30 - 28 = 2 is reported.
if (_zyklustagist==-1) { 
_text = "Heute ist dein nicht Mens Tag!\nDer KleineSonnenschein Dr\u00fcckt dir ganz fest die Daumen! Das deine Menstruation die n\u00e4chsten 9 Monate ausbleibt.";
_aktiv = anywheresoftware.b4a.keywords.Common.True;
 }else {
_aktiv = anywheresoftware.b4a.keywords.Common.True;
_ueber1 = (int) (_zyklusw-_zykluslaenge);
_text = "Du bist heute den "+BA.NumberToString(_ueber1)+". Tag \u00dcberf\u00e4llig \nDein ES war warscheinlich am: "+_eisprungist+"\nDeine Mens. sollte am: "+_menstruation+"\n kommen.";
 };
 };
// These checks run after the cycle texts, so an unset value or a future start replaces any message
// built above and marks the widget inactive.
if (_startdatum==0 || _zykluslaenge==0) { 
_text = "Zum konfigurieren tippe bitte auf das Widget.";
_aktiv = anywheresoftware.b4a.keywords.Common.False;
 };
if (_istdatum<_startdatum) { 
_text = "Zum konfigurieren tippe bitte auf das Widget \nFehler: Der erste Tag deiner letzten Menstruation liegt in der Zukunft ?!";
_aktiv = anywheresoftware.b4a.keywords.Common.False;
 };
// Every Date call below depends on this format: equal days give equal strings, and the numeric
// comparisons order the days correctly.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyyMMdd");
// Both status images start out transparent. The checks below set ImageView2 and ImageView4 at most
// once each, because their day offsets never coincide.
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.gif").getObject());
_rv.SetImage(processBA,"ImageView4",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.gif").getObject());
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_eisprung).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"eisprung.gif").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_einnistung))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"einnistung.gif").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_bluttest))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bluttest.gif").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_urintest))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"urintest.gif").getObject());
 };
// dates in yyyyMMdd format compare numerically
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))>=Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_mens))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mens.gif").getObject());
 };
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))>=Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fruchtbar)) && Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))<=Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fruchtbar1))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fruchtbar.gif").getObject());
 };
// _fruchtbar2 and _fruchtbar3 are the same day, so this second window covers only the end minus 13
// days.
if (Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))>=Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fruchtbar2)) && Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum))<=Double.parseDouble(anywheresoftware.b4a.keywords.Common.DateTime.Date(_fruchtbar3))) { 
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fruchtbar.gif").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_maedchen1))) { 
_rv.SetImage(processBA,"ImageView4",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"weiblich.png").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_maedchen2))) { 
_rv.SetImage(processBA,"ImageView4",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"weiblich.png").getObject());
 };
if (anywheresoftware.b4a.keywords.Common.DateTime.Date(_istdatum).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(_junge))) { 
_rv.SetImage(processBA,"ImageView4",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"maennlich.png").getObject());
 };
// The out of range error is checked last, so it wins over the cycle messages set above; an unset
// or future start keeps its own text.
if (_fehler && _aktiv) { 
_text = "Zum konfigurieren tippe bitte auf das Widget \nFehler: Der erste Tag deiner letzten Menstruation liegt ausserhalb des G\u00fcltigen bereichs ?!";
_aktiv = anywheresoftware.b4a.keywords.Common.False;
 };
// Only an active widget shows the tap button; an inactive one clears the button and the ImageView2
// status, while ImageView4 keeps what was set above.
if (_aktiv==anywheresoftware.b4a.keywords.Common.True) { 
_rv.SetImage(processBA,"ImageView3",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button.png").getObject());
 }else {
_rv.SetImage(processBA,"ImageView3",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.gif").getObject());
_rv.SetImage(processBA,"ImageView2",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.gif").getObject());
 };
_rv.SetText(processBA,"Label1",BA.ObjectToCharSequence(_text));
// The text and images set above are applied to the RemoteViews, and this call pushes them to the
// placed widget.
_rv.UpdateWidget(processBA);
return "";
}
public static String  _service_create() throws Exception{
// Binds the widget layout and the "rv" event prefix, which routes requestupdate and disabled
// events to _rv_requestupdate and _rv_disabled.
_rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.createRemoteViews(processBA, R.layout.zykluswidget_layout,"zykluswidget","rv");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}

public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// parent is null, as in the click resumable; everything it reaches is static.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(app.ralbetia.kiwuweb.zykluswidget parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
app.ralbetia.kiwuweb.zykluswidget parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Automatic foreground mode is stopped on entry and again after the final Sleep(0).
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

case 1:
this.state = 6;
// When the intent is a widget event, HandleWidgetEvents raises the matching sub (a click,
// requestupdate or disabled), and the start ends without the trailing Sleep(0).
if (parent._rv.HandleWidgetEvents(zykluswidget.processBA,_startingintent.getObject())) { 
this.state = 3;
;}if (true) break;

case 3:
// widget event already handled
this.state = 6;
return;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 12;
// Reached only when the first HandleWidgetEvents call found no widget event.
if ((_startingintent.getAction()).equals("android.appwidget.action.APPWIDGET_DELETED")) { 
this.state = 9;
}if (true) break;

case 9:
// widget was deleted, nothing to update
this.state = 12;
return;

case 12:
this.state = 13;
;
if (true) break;

case 13:
this.state = 16;
// HandleWidgetEvents is asked again; only when it again finds no widget event is the display
// recomputed, so a plain start intent still refreshes the widget.
if (parent._rv.HandleWidgetEvents(zykluswidget.processBA,_startingintent.getObject())==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
_rv_requestupdate();
 if (true) break;

case 16:
this.state = -1;
;
anywheresoftware.b4a.keywords.Common.Sleep(zykluswidget.processBA,this,(int) (0));
this.state = 17;
return;
case 17:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
}
