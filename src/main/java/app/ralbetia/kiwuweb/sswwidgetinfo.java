/*
 * Shows a screen with a short heading and a longer text, both chosen from the week number in
 * starter._sspass, and a button that closes the screen. Each Android lifecycle callback goes
 * through one shared process-level BA object, which raises named events such as "activity_create",
 * "activity_resume" and "activity_keypress"; these match the static underscore methods at the
 * bottom. Creation is deferred: onCreate installs an empty BALayout, and WaitForLayout polls every
 * 5 ms until that layout has a width. Only then does afterFirstLayout build the per-instance BA,
 * run the globals and raise create and resume. The static mostCurrent field tracks the live
 * instance, and callbacks from older instances are ignored. previousOne lets a new instance finish
 * an earlier one that paused without finishing.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sswwidgetinfo extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * ResumeMessage and the underscore event methods all reach views through it, so null means no
	 * instance may be touched.
	 */
	public static sswwidgetinfo mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout. Each onCreate resets it to
	 * false, so every new instance polls again before its create event runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as _firsttime, and in shell mode it decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate from the application context, then reused by
	 * every later instance. Every callback dereferences it, so none of them may run before
	 * onCreate.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout, and onResume
	 * relies on that to tell whether creation is still pending.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem and read by onCreateOptionsMenu. Null means no item was added, in
	 * which case no menu is shown.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE for every instance.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent and the paused flag
     * unchanged, and it logs that the activity is not really paused.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress sub exists. Null means it has not been looked up yet;
     * the first key press fills it and later presses reuse it. The field below does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first instance in the process creates processBA on the application context so it
		// outlives this activity. loadHtSubs registers the subs of this class, and the display
		// density is stored once as the scale for later layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.sswwidgetinfo");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes an earlier one that paused without finishing and is still
			// reachable, so only one copy of this screen stays alive. The p != this test keeps the
			// instance from finishing itself.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sswwidgetinfo).");
				p.finish();
			}
		}
        // Keeps processBA in the paused state until afterFirstLayout calls
        // setActivityPaused(false). The oncreate hook runs while that state holds.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts requestFeature before any content is set, so this must come before
		// the setContentView call below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
      
		// Drops the shared reference to the previous instance's activity BA, so nothing reaches a
		// stale BA until afterFirstLayout installs the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset here so the WaitForLayout of this instance does not stop at once because of a
		// value left by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The waiter is posted with a 5 ms delay only when startFromActivity returns true; wl is
        // also passed to the helper in that call.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself on BA.handler every 5 ms until the current layout has a nonzero width, then
	 * pins the layout size and calls afterFirstLayout once. It stops without doing anything if
	 * layout was already handled or if no instance is current, for example after onPause cleared
	 * mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet. For example, if measurement
			// lands on the third poll, afterFirstLayout runs about 15 ms after onCreate.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, fixing the layout at
			// the size it got on its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any duplicate run of the waiter returns at the first check.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current between the waiter being posted and it running;
        // in that case this one does nothing.
        if (this != mostCurrent)
			return;
		// The activity BA wraps this layout and processBA. It is shared only through a
		// WeakReference, so the shared process object does not keep this activity alive.
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.sswwidgetinfo");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the ViewWrapper id counter at 0 before this instance creates its views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode only: SHELL is raised once per process while isFirst is true, CREATE is
        // raised with all runtime objects, and then _activity is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.sswwidgetinfo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters here. Process globals run first, then _globals creates the label and
        // button wrappers, and only then is activity_create raised, because _activity_create
        // writes to _label1 and _label2.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sswwidgetinfo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so _firsttime is true for exactly one create per process.
		isFirst = false;
		// The create handler may have started or finished activities, so the instance is checked
		// again before it is resumed.
		if (this != mostCurrent)
			return;
        // The first resume of a new instance is raised here, because onResume skipped its
        // ResumeMessage while activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sswwidgetinfo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt after the create handler ran. A failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	/**
	 * Appends items in call order and keeps duplicates. Items become menu entries the next time
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick sub exists. Any exception is printed and the menu is
            // still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over menu creation completely, and the stored items are
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when no item was added tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items flagged addToBar get setShowAsAction(1), the
                    // platform value SHOW_AS_ACTION_IF_ROOM, invoked by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item whose eventName is "Save"
			// raises "save_click" when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // android.R.id.home is the action bar home button. It raises its own event and is reported as
     // handled; every other id goes to the default handling.
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu before it is shown. This method always returns true, so the
    // menu is always displayed.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    // Start and stop are not events of this screen; they only reach hooks registered on processBA.
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Sub existence is checked on every focus change, so the event is raised only when a
       // handler exists; hasFocus is passed through.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu item gets its own listener holding its lower-cased event name. A click raises
	 * "<name>_click" with the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			// Returning true marks the click as consumed, so Android does not also route it to
			// onOptionsItemSelected.
			return true;
		}
	}
    /**
     * Gives callers the class object of this activity without needing an instance.
     */
    public static Class<?> getObject() {
		return sswwidgetinfo.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is looked at.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, the back key is reported as handled at once and the event is
            // raised afterwards from the handler queue. In that path the handler's return value is
            // not passed back to Android, but runDirectly can still finish the activity.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				// Other keys, and the back key below API 18, raise the event synchronously. A
				// false result falls through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * kc carries the key code into the posted run; runDirectly is also called synchronously by
     * onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * Raises activity_keypress with _activity as sender; a null or true result counts as
         * consumed. On false, the back key finishes the activity and is still reported as handled,
         * while other keys return false. For example, a handler returning false for back closes
         * the screen, and false for a volume key lets the system handle that key.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
        
    }
    @Override
    public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lookup-and-cache pattern as onKeyDown, but for activity_keyup. There is no special
		// back-key case here, and a null or true result consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the new intent rather
		// than the one that started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the activity pauses before afterFirstLayout ran; nothing has been
        // created yet, so nothing is reported.
        if (_activity == null)
            return;
        // A pause from an instance that is no longer current is ignored.
        if (this != mostCurrent)
       		return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (sswwidgetinfo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sswwidgetinfo) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing as UserClosed: true when the activity is being
        // closed, false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage stop; dontPause
        // skips this step so the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so a later onCreate has nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before the hook and the posted message, so ResumeMessage can compare against this
        // instance.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised inline, so it runs after onResume returns and
        	// after any pending create work on the same queue.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	/**
	 * Holds the activity weakly and raises activity_resume only if that activity is still
	 * mostCurrent when the message runs. For example, if onPause cleared mostCurrent first, the
	 * message does nothing.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sswwidgetinfo) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // processBA receives the full result including data; the hook gets only the request and
        // result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and creates fresh view wrappers for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission: grantResults value 0 is
        // PackageManager.PERMISSION_GRANTED and maps to true, and any other value maps to false.
        // For example, two permissions with only the first granted produce two events, the first
        // with true and the second with false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0) 
               o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // The event is queued through raiseEventFromDifferentThread instead of being raised
            // inline.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    /**
     * Calls initializeProcessGlobals on the main class of the package by reflection. Any failure
     * is rethrown as a RuntimeException, which stops afterFirstLayout before the globals and the
     * create event run.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
// Shows the title and info text for the current pregnancy week range
public static String  _activity_create(boolean _firsttime) throws Exception{
// The layout must be loaded before the setText calls, since loading it binds the views that
// _label1, _label2 and _button1 refer to.
mostCurrent._activity.LoadLayout("sswwidgetinfo",mostCurrent.activityBA);
// The tests are independent if statements, not an else-if chain. Each odd week and the even week
// after it share one heading and text, so 7 and 8 both show "7. - 8. Woche".
if (starter._sspass==1) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("1. - 2. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Eine Frau ist in der Mitte des Zyklus Fruchtbar und Empfängnisbereit, jedoch Zählt der Arzt, die 2 Wochen davor, schon mit zur Schwangerschaft. Und trägt dieses in den Mutterpass ein. Etwa in der Mitte des Zyklus treffen Eizelle und Spermium zusammen und verschmelzen ineinander, es entsteht eine Zygote. Es folgt die erste Zellteilung und entscheidet über den weiteren Verlauf. Hierbei entscheidet sich auch schon die Augenfarbe, Haarfarbe, ob es eher Musikalisch oder Künstlerisch begabt sein wird, ob es die Nase von Mama oder Papa haben wird. All diese Erbinformationen stecken nun in einen 0,12mm großen (winzigkleinen) Keimling. Nur das Geschlecht des Kindes ist Männersache. Es hängt von der Samenzelle ab, ob es ein Junge (Y-Chromosom) oder ein Mädchen (X-Chromosom) wird."));};
if (starter._sspass==2) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("1. - 2. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Eine Frau ist in der Mitte des Zyklus Fruchtbar und Empfängnisbereit, jedoch Zählt der Arzt, die 2 Wochen davor, schon mit zur Schwangerschaft. Und trägt dieses in den Mutterpass ein. Etwa in der Mitte des Zyklus treffen Eizelle und Spermium zusammen und verschmelzen ineinander, es entsteht eine Zygote. Es folgt die erste Zellteilung und entscheidet über den weiteren Verlauf. Hierbei entscheidet sich auch schon die Augenfarbe, Haarfarbe, ob es eher Musikalisch oder Künstlerisch begabt sein wird, ob es die Nase von Mama oder Papa haben wird. All diese Erbinformationen stecken nun in einen 0,12mm großen (winzigkleinen) Keimling. Nur das Geschlecht des Kindes ist Männersache. Es hängt von der Samenzelle ab, ob es ein Junge (Y-Chromosom) oder ein Mädchen (X-Chromosom) wird."));};
if (starter._sspass==3) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("3. - 4. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("In dieser zeit teilt sich die Zygote weiterhin, jedoch ist eine Schwangerschaft noch nicht eingetreten. Dazu muß sich das neue Leben erst in die Gebärmutter einnisten. Bis dahin,vergehen ca. 5 - 10 tage. Jedoch nur 50% der Neuankömmlinge werden von der Uterusschleimhaut aufgenommen. Erst dann ist der Embryo an den Blutkreislauf der Frau angeschlossen und es besteht eine Schwangerschaft. Am Ende der 4. Woche läßt sich eine Schwangerschaft durch Urin und Bluttest nachweisen."));};
if (starter._sspass==4) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("3. - 4. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("In dieser zeit teilt sich die Zygote weiterhin, jedoch ist eine Schwangerschaft noch nicht eingetreten. Dazu muß sich das neue Leben erst in die Gebärmutter einnisten. Bis dahin,vergehen ca. 5 - 10 tage. Jedoch nur 50% der Neuankömmlinge werden von der Uterusschleimhaut aufgenommen. Erst dann ist der Embryo an den Blutkreislauf der Frau angeschlossen und es besteht eine Schwangerschaft. Am Ende der 4. Woche läßt sich eine Schwangerschaft durch Urin und Bluttest nachweisen."));};
if (starter._sspass==5) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("5. - 6. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Nur etwa einen halben Zentimeter groß, beginnt der Embryo schon mit der Entwicklung eines einfach strukturierten Nervensystems. In der 5. Woche schlägt bereits das kleine Herz. Ab jetzt, bildet sich auch das Gehirn rasant schnell. Man kann Arme und Beine schon Ansatzweise erkennen. Nun beginnt auch die morgentliche Übelkeit, verursacht durch allerlei Hormone. Weitere mögliche Begleiterscheinungen, wie :Müdigkeit, Appetitverlust, Verstopfung oder seelische Reizbarkeit, machen sich breit. Die Brust beginnt zu spannen, die Brustwarzen werden empfindlich, die Brust macht gerade eine enorme Veränderung durch und bereitet sich auf die neue Situation vor. Oftmals verändert sich auch die Farbe des Warzenvorhofes, er wird dunkler. Nun Sind regelmäßige Arztbesuche ratsam."));};
if (starter._sspass==6) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("5. - 6. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Nur etwa einen halben Zentimeter groß, beginnt der Embryo schon mit der Entwicklung eines einfach strukturierten Nervensystems. In der 5. Woche schlägt bereits das kleine Herz. Ab jetzt, bildet sich auch das Gehirn rasant schnell. Man kann Arme und Beine schon Ansatzweise erkennen. Nun beginnt auch die morgentliche Übelkeit, verursacht durch allerlei Hormone. Weitere mögliche Begleiterscheinungen, wie :Müdigkeit, Appetitverlust, Verstopfung oder seelische Reizbarkeit, machen sich breit. Die Brust beginnt zu spannen, die Brustwarzen werden empfindlich, die Brust macht gerade eine enorme Veränderung durch und bereitet sich auf die neue Situation vor. Oftmals verändert sich auch die Farbe des Warzenvorhofes, er wird dunkler. Nun Sind regelmäßige Arztbesuche ratsam."));};
if (starter._sspass==7) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("7. - 8. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Baby ist nun ca. 11 bis 14 mm groß und entwickelt nun die feinen Details. Im Gesicht sind bereits Augen und Ohren erkennbar, auch Finger und Zehen bilden sich. Im Mund bildet sich die Anlage für die Milchzähne und eine winzige Zunge. Wirbelsäule und innere Organe beginnen sich zu formen, der Kopf wirkt im Gegensatz zum restlichen Körper, riesig. Nun gilt, keine extremen sportlichen Belastungen, nichts Schweres tragen, Stress vermeiden. Morgendliche Übelkeit kann man lindern, indem man vor dem Aufstehen eine Kleinigkeit zu sich nimmt. Beim Frauenarzt gibt es nun das erste Babyfoto."));};
if (starter._sspass==8) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("7. - 8. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Baby ist nun ca. 11 bis 14 mm groß und entwickelt nun die feinen Details. Im Gesicht sind bereits Augen und Ohren erkennbar, auch Finger und Zehen bilden sich. Im Mund bildet sich die Anlage für die Milchzähne und eine winzige Zunge. Wirbelsäule und innere Organe beginnen sich zu formen, der Kopf wirkt im Gegensatz zum restlichen Körper, riesig. Nun gilt, keine extremen sportlichen Belastungen, nichts Schweres tragen, Stress vermeiden. Morgendliche Übelkeit kann man lindern, indem man vor dem Aufstehen eine Kleinigkeit zu sich nimmt. Beim Frauenarzt gibt es nun das erste Babyfoto."));};
if (starter._sspass==9) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("9. - 10. Woche"));
// Only weeks 9 and 10 shrink label2 to text size 10.5 before setting their longer text; the other
// branches keep the size from the layout.
mostCurrent._label2.setTextSize((float)(Double.parseDouble("10.5")));
mostCurrent._label2.setText(BA.ObjectToCharSequence("das Baby legt ein beachtliches Tempo vor. Das Gehirn entwickelt bis zu 100.000 neuen Nervenzellen pro Minute. Auch der Körper nimmt erkennbare Formen an, der Hals entsteht, Daumen und Zeigefinger die Augen bilden sich nun aus. Mit Ende der 10. SSW ist der kleine Mensch fertig und muß nur noch wachsen. Alle Organe Sind angelegt. Das Gewicht beträgt etwa 13 Gramm. Stimmungen der Mutter übertragen sich nun auch auf das Baby. Außerdem kann das Kind nun reagieren. Seine Nervenzellen Sind mit dem Rückenmark verbunden, es kann sogar Burzelbäume schlagen. Die Brüste nehmen abermals an Gewicht zu und es erfordert häufig einen größeren BH. Um Schwangerschaftsstreifen an Brust, Bauch und Oberschenkeln zu vermeiden, sollte man schon früh mit dem Einölen bzw. cremen beginnen. Die Gebärmutter wächst und dies macht sich oft, durch ziehen im Unterbauch bemerkbar, welche harmlos Sind. Bei Blutungen, sofort einen Arzt aufsuchen, die Gefahr einer Fehlgeburt ist in den ersten 3 Monaten am höchsten."));};
if (starter._sspass==10) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("9. - 10. Woche"));
mostCurrent._label2.setTextSize((float)(Double.parseDouble("10.5")));
mostCurrent._label2.setText(BA.ObjectToCharSequence("das Baby legt ein beachtliches Tempo vor. Das Gehirn entwickelt bis zu 100.000 neuen Nervenzellen pro Minute. Auch der Körper nimmt erkennbare Formen an, der Hals entsteht, Daumen und Zeigefinger die Augen bilden sich nun aus. Mit Ende der 10. SSW ist der kleine Mensch fertig und muß nur noch wachsen. Alle Organe Sind angelegt. Das Gewicht beträgt etwa 13 Gramm. Stimmungen der Mutter übertragen sich nun auch auf das Baby. Außerdem kann das Kind nun reagieren. Seine Nervenzellen Sind mit dem Rückenmark verbunden, es kann sogar Burzelbäume schlagen. Die Brüste nehmen abermals an Gewicht zu und es erfordert häufig einen größeren BH. Um Schwangerschaftsstreifen an Brust, Bauch und Oberschenkeln zu vermeiden, sollte man schon früh mit dem Einölen bzw. cremen beginnen. Die Gebärmutter wächst und dies macht sich oft, durch ziehen im Unterbauch bemerkbar, welche harmlos Sind. Bei Blutungen, sofort einen Arzt aufsuchen, die Gefahr einer Fehlgeburt ist in den ersten 3 Monaten am höchsten."));};
if (starter._sspass==11) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("11. - 12. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Der kleine Mensch wächst und es bilden sich nun sogar schon Fuß und Fingernägel. Am Ende der 12. Woche ist er nun kein Embryo mehr, sondern ein Fötus mit etwa 20 gramm."));};
if (starter._sspass==12) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("11. - 12. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Der kleine Mensch wächst und es bilden sich nun sogar schon Fuß und Fingernägel. Am Ende der 12. Woche ist er nun kein Embryo mehr, sondern ein Fötus mit etwa 20 gramm."));};
if (starter._sspass==13) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("13. - 14. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("So langsam kommt Bewegung in den Bauch. Das Baby kann nun schon Kopf, Arme und Beine getrennt voneinander Bewegen. Es lutscht am Daumen und schneitet Grimassen, runzelt die Stirn und gähnt Mit Ende der 14. Woche misst das Baby stolze 13 cm. Wimpern und die äußeren Geschlechtsmerkmale bilden sich aus. So langsam klingen die Beschwerden der vergangenen 3 Monate ab,d er Körper hat sich auf die neue Situation eingestellt. Noch ist es unbedenklich, eine Reise anzutreten, nur von Tropischen Ländern ist abzuraten."));};
if (starter._sspass==14) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("13. - 14. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("So langsam kommt Bewegung in den Bauch. Das Baby kann nun schon Kopf, Arme und Beine getrennt voneinander Bewegen. Es lutscht am Daumen und schneitet Grimassen, runzelt die Stirn und gähnt Mit Ende der 14. Woche misst das Baby stolze 13 cm. Wimpern und die äußeren Geschlechtsmerkmale bilden sich aus. So langsam klingen die Beschwerden der vergangenen 3 Monate ab,d er Körper hat sich auf die neue Situation eingestellt. Noch ist es unbedenklich, eine Reise anzutreten, nur von Tropischen Ländern ist abzuraten."));};
if (starter._sspass==15) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("15. - 16. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Reflexe wie Schluck-, Atem- oder Saugbewegungen sind nun an der Tagesordnung, das Baby bereitet sich auf die Welt draussen vor. Es ist etwa 15 cm groß. Die Schilddrüse nimmt nun seine Hormonbildung auf, deshalb auf genügend Jodzufuhr achten. Der Bauch wird jetzt Sichtbar und die Schwangere fühlt sich Pudelwohl. Veränderungen an der Mutter Sind festzustellen, Haare glänzen, das Gesicht wirkt weicher. Leider kommt es auch oft zu Wassereinlagerungen in den Armen und Beinen, hier Hilft Reis."));};
if (starter._sspass==16) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("15. - 16. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Reflexe wie Schluck-, Atem- oder Saugbewegungen sind nun an der Tagesordnung, das Baby bereitet sich auf die Welt draussen vor. Es ist etwa 15 cm groß. Die Schilddrüse nimmt nun seine Hormonbildung auf, deshalb auf genügend Jodzufuhr achten. Der Bauch wird jetzt Sichtbar und die Schwangere fühlt sich Pudelwohl. Veränderungen an der Mutter Sind festzustellen, Haare glänzen, das Gesicht wirkt weicher. Leider kommt es auch oft zu Wassereinlagerungen in den Armen und Beinen, hier Hilft Reis."));};
if (starter._sspass==17) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("17. - 18. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Die Geschlechtsorgane sind nun sichtbar und der Frauenarzt kann sagen ob es ein Junge oder ein Mädchen ist, was da herranwächst. Dem Bauch sollte nun besonders viel Pflege zukommen. Um den Vater in die Schwangerschaft einzubeziehen, eignen sich kleine Bauchmassagen sehr gut."));};
if (starter._sspass==18) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("17. - 18. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Die Geschlechtsorgane sind nun sichtbar und der Frauenarzt kann sagen ob es ein Junge oder ein Mädchen ist, was da herranwächst. Dem Bauch sollte nun besonders viel Pflege zukommen. Um den Vater in die Schwangerschaft einzubeziehen, eignen sich kleine Bauchmassagen sehr gut."));};
if (starter._sspass==19) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("19. - 20. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("350 Gramm schwer - 20 cm groß... und voller Energie. Das Baby boxt sich durch. Was die Mutter als Kribbeln oder auch schon als tritte empfindet. Es wird Zeit für Umstandsmode. Die Hosen kneifen und die Pullover werden zu eng. Wichtig: auf richtiges Schuhwerk achten, das beugt Rückenproblemen vor. Frische Luft und Bewegung ist nun sehr wichtig."));};
if (starter._sspass==20) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("19. - 20. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("350 Gramm schwer - 20 cm groß... und voller Energie. Das Baby boxt sich durch. Was die Mutter als Kribbeln oder auch schon als tritte empfindet. Es wird Zeit für Umstandsmode. Die Hosen kneifen und die Pullover werden zu eng. Wichtig: auf richtiges Schuhwerk achten, das beugt Rückenproblemen vor. Frische Luft und Bewegung ist nun sehr wichtig."));};
if (starter._sspass==21) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("21. - 22. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Die Kontaktaufnahme beginnt. Das Baby tritt wenn man die Hände auf den Bauch legt. Es erkennt die vertraute Stimme der Mutter. Es Kugelt und spielt mit der Nabelschnur. Seinen Durst löscht es mit Fruchtwasser. Das Kind reagiert nun auf Musik und geräusche. Es ist ratsam, auf eine Weiche Zahnbürste umzusteigen, weil viele Schwangere während der Schwangerschaft unter brüchigen Zähnen leiden. Hervorgerufen durch Kalziummangel."));};
if (starter._sspass==22) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("21. - 22. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Die Kontaktaufnahme beginnt. Das Baby tritt wenn man die Hände auf den Bauch legt. Es erkennt die vertraute Stimme der Mutter. Es Kugelt und spielt mit der Nabelschnur. Seinen Durst löscht es mit Fruchtwasser. Das Kind reagiert nun auf Musik und geräusche. Es ist ratsam, auf eine Weiche Zahnbürste umzusteigen, weil viele Schwangere während der Schwangerschaft unter brüchigen Zähnen leiden. Hervorgerufen durch Kalziummangel."));};
if (starter._sspass==23) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("23. - 24. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Langsam wird es Zeit für einen Geburtsvorbereitungskurs, hier erlernt man die Atemtechniken und wie man den Beckenboden festigt. Von Wassergymnastik bis Schwangerenyoga ist alles möglich. Am Ende des 6. Monats wiegt Ihr Kind bereits ein halbes Kilogramm und misst etwa 28 cm. Die schützende Käseschmiere legt sich über die Haut des Baby´s."));};
if (starter._sspass==24) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("23. - 24. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Langsam wird es Zeit für einen Geburtsvorbereitungskurs, hier erlernt man die Atemtechniken und wie man den Beckenboden festigt. Von Wassergymnastik bis Schwangerenyoga ist alles möglich. Am Ende des 6. Monats wiegt Ihr Kind bereits ein halbes Kilogramm und misst etwa 28 cm. Die schützende Käseschmiere legt sich über die Haut des Baby´s."));};
if (starter._sspass==25) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("25. - 26. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Nun reagiert das Baby auch auf Licht, streckt man den Bauch zur Sonne, wird es lostoben. Es trinkt eifrig Fruchtwasser und fühlt sich Wohl Langsam macht sich Kurzatmigkeit und Rückenschmerzen breit. Dagegen hilft Schwimmen. Kurse hierzu werden bei der Krankenkasse angeboten."));};
if (starter._sspass==26) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("25. - 26. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Nun reagiert das Baby auch auf Licht, streckt man den Bauch zur Sonne, wird es lostoben. Es trinkt eifrig Fruchtwasser und fühlt sich Wohl Langsam macht sich Kurzatmigkeit und Rückenschmerzen breit. Dagegen hilft Schwimmen. Kurse hierzu werden bei der Krankenkasse angeboten."));};
if (starter._sspass==27) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("27. - 28. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Selbst bei einer Frühgeburt, wär das Baby mit 34 cm größe und 1 kg Gewicht, überlebensfähig. Dank der heutigen Medizin schaffen es die meisten Babys, ohne Folgeschäden zu überleben. Das Baby öffnet nun seine Augen und sieht durch das Licht was durch den Bauch dringt, alles in Rosa. Mittlerweile bildet die Brust die Kolostralmilch, die manchmal schon aus die Brustwarzen austritt."));};
if (starter._sspass==28) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("27. - 28. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Selbst bei einer Frühgeburt, wär das Baby mit 34 cm größe und 1 kg Gewicht, überlebensfähig. Dank der heutigen Medizin schaffen es die meisten Babys, ohne Folgeschäden zu überleben. Das Baby öffnet nun seine Augen und sieht durch das Licht was durch den Bauch dringt, alles in Rosa. Mittlerweile bildet die Brust die Kolostralmilch, die manchmal schon aus die Brustwarzen austritt."));};
if (starter._sspass==29) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("29. - 30. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Erinnerungsvermögen entwickelt sich und das Baby kann vernetzt denken. Es kann verschiedene Stimmen auseinanderhalten. Jetzt sollte man soviel wie möglich mit dem Kind reden. Das Kind entwickelt seinen eigenen Schlafrythmus, der nicht immer der der Mutter entsprechen muß. Am Arbeitsplatz sollte man nun einen Gang zurückschalten. Kein langes Stehen oder schweres Heben. Der Arzt stellt gern eine Bescheinigung aus, die über die Tätigkeiten informiert, die man nun noch ausführen darf."));};
if (starter._sspass==30) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("29. - 30. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Erinnerungsvermögen entwickelt sich und das Baby kann vernetzt denken. Es kann verschiedene Stimmen auseinanderhalten. Jetzt sollte man soviel wie möglich mit dem Kind reden. Das Kind entwickelt seinen eigenen Schlafrythmus, der nicht immer der der Mutter entsprechen muß. Am Arbeitsplatz sollte man nun einen Gang zurückschalten. Kein langes Stehen oder schweres Heben. Der Arzt stellt gern eine Bescheinigung aus, die über die Tätigkeiten informiert, die man nun noch ausführen darf."));};
if (starter._sspass==31) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("31. - 32. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Gewicht und Größe des Baby´s liegt nun etwa bei 40 cm und 1500 Gramm. Was man auch am Umfang der Mutter sehen kann. Auf keinen fall diäten machen, das schadet dem Kind mehr als es Fördert. Der Bauch drückt nun auf Organe und auf die Blase, vermehrte Toilettengänge Sind die Folge. Der Geschmackssinn des Baby´s entwickelt sich in den folgenden Tagen. Gegen Sodbrennen hilft ein Glas Milch, Leinsamen lindert Verstopfungen und Magnesium hilft bei kribbeln in den Beinen. Ein 14-tägiger Arztbesuch ist nun Notwendig."));};
if (starter._sspass==32) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("31. - 32. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Gewicht und Größe des Baby´s liegt nun etwa bei 40 cm und 1500 Gramm. Was man auch am Umfang der Mutter sehen kann. Auf keinen fall diäten machen, das schadet dem Kind mehr als es Fördert. Der Bauch drückt nun auf Organe und auf die Blase, vermehrte Toilettengänge Sind die Folge. Der Geschmackssinn des Baby´s entwickelt sich in den folgenden Tagen. Gegen Sodbrennen hilft ein Glas Milch, Leinsamen lindert Verstopfungen und Magnesium hilft bei kribbeln in den Beinen. Ein 14-tägiger Arztbesuch ist nun Notwendig."));};
if (starter._sspass==33) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("33. - 34. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Baby begibt sich in die Startposition. 2 kilo schwer und 40 cm groß, dreht es sich im Bauch und nimmt die Geburtsstellung ein. Das macht sich durch Senkwehen bemerkbar. Der Klinikkoffer sollte nun gepackt werden, bitte nicht vergessen: Personalausweis, Mutterpass, Familienstammbuch oder Geburtsurkunde und Überweisungsschein des Arztes. Es beginnt der Mutterschutz, in dem die Frau nicht mehr Arbeiten gehen darf. So allmählig wird es Zeit, dem Baby einen Namen zu geben. Auch die letzten Einkäufe sollte man erledigen. Kinderwagen, Wäsche, Pflegeutensillien."));};
if (starter._sspass==34) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("33. - 34. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Baby begibt sich in die Startposition. 2 kilo schwer und 40 cm groß, dreht es sich im Bauch und nimmt die Geburtsstellung ein. Das macht sich durch Senkwehen bemerkbar. Der Klinikkoffer sollte nun gepackt werden, bitte nicht vergessen: Personalausweis, Mutterpass, Familienstammbuch oder Geburtsurkunde und Überweisungsschein des Arztes. Es beginnt der Mutterschutz, in dem die Frau nicht mehr Arbeiten gehen darf. So allmählig wird es Zeit, dem Baby einen Namen zu geben. Auch die letzten Einkäufe sollte man erledigen. Kinderwagen, Wäsche, Pflegeutensillien."));};
if (starter._sspass==35) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("35. - 36. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Kind hat kaum noch Platz im Mutterleib, es wird ruhiger. Die Kindsbewegungen nehmen ab und die Mutter kommt zur Ruhe. Wenn es vor der 37. Schwangerschaftswoche zum Blasensprung kommt, Sind sofort Arzt und Hebamme zu informieren."));};
if (starter._sspass==36) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("35. - 36. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Kind hat kaum noch Platz im Mutterleib, es wird ruhiger. Die Kindsbewegungen nehmen ab und die Mutter kommt zur Ruhe. Wenn es vor der 37. Schwangerschaftswoche zum Blasensprung kommt, Sind sofort Arzt und Hebamme zu informieren."));};
if (starter._sspass==37) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("37. - 38. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Der Bauch senkt sich nach unten, die Hüfte weitet sich aus. Die Plazenta produziert eifrig Hormone und Abwehrstoffe, die das Kind später gegen Krankheiten schützt und sein Immunsystem stärkt. Der Arzt beobachtet jetzt die Herztöne besonders und am Wehenschreiber kann man sehen, ob sich Wehen einstellen. Man sollte sich bereits für eine Entbindungsklinik entschieden haben und sich um den Transport kümmern. Wichtig, Benachrichtigung von Freunden oder Verwanten sich für den Tag X bereit zuhalten."));};
if (starter._sspass==38) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("37. - 38. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Der Bauch senkt sich nach unten, die Hüfte weitet sich aus. Die Plazenta produziert eifrig Hormone und Abwehrstoffe, die das Kind später gegen Krankheiten schützt und sein Immunsystem stärkt. Der Arzt beobachtet jetzt die Herztöne besonders und am Wehenschreiber kann man sehen, ob sich Wehen einstellen. Man sollte sich bereits für eine Entbindungsklinik entschieden haben und sich um den Transport kümmern. Wichtig, Benachrichtigung von Freunden oder Verwanten sich für den Tag X bereit zuhalten."));};
// Weeks 39, 40 and 41 all show the last range. Values below 1 or above 41 match no branch, so
// neither label text is set here.
if (starter._sspass==39 || starter._sspass==40 || starter._sspass==41) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("39. - 40. Woche"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Das Baby hat etwa 3,5 Kilo und 50 cm und wartet darauf, geboren zu werden. Auf jedenfall Ruhe bewahren wenn die Wehen einsetzen. Erste Anzeichen Sind: Unwohlsein, Müdigkeit und ein leichtes Ziehen im Rücken oberhalb der Nieren oder im unteren Bauch. Kommen die Wehen in Abständen von 5 - 10 Minuten, wird es Zeit in die Klinik zu fahren. Dort wird eine Hebamme und ein Arzt alles weitere in die Wege leiten."));};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// No pause work is done; the process-level pause logging and hooks in onPause still run.
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}

public static String _process_globals() throws Exception{
return "";
}
/**
 * Finishing the activity leads to onPause with UserClosed true and then to onDestroy, which clears
 * previousOne.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs on each creation through initializeGlobals, so every instance gets new wrappers before
// _activity_create uses them.
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
/**
 * References to other modules of the package; this class does not assign or read any of them.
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
public app.ralbetia.kiwuweb.sswkal _sswkal = null;
public app.ralbetia.kiwuweb.sswwidget _sswwidget = null;
public app.ralbetia.kiwuweb.sswwidgetcode _sswwidgetcode = null;
public app.ralbetia.kiwuweb.subroutinen _subroutinen = null;
public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;
}
