/*
 * Shows one calendar month as a grid of 37 day cells and writes under each day its pregnancy week
 * and day, counted from a start 280 days before starter._entbindungstermin. The lifecycle methods
 * host the BA runtime: onCreate sets up the layout, and WaitForLayout polls until it has a width.
 * afterFirstLayout then creates the activity BA and raises globals, activity_create and
 * activity_resume, in that order. _activity_create builds the cell arrays, quick-action menu and
 * action bar, picks the current month and calls _kalenderzeigen, which the two arrow labels call
 * again after moving _monat1 and _jahr. Every static sub reaches the widgets through mostCurrent.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sswkal extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub reads widgets through it, so those subs must only run while an instance is current.
	 */
	public static sswkal mostCurrent;
	/**
	 * Reset in every onCreate and set once the layout has a size, so WaitForLayout fires
	 * afterFirstLayout only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process, which receives it as its
	 * first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. onCreate finishes it when a different
     * instance is being created, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Cached answers, filled on the first key event, to whether activity_keypress and
     * activity_keyup exist.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The process BA and the device scale are set up only on the first creation in the
		// process; later creations reuse them.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.sswkal");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (sswkal).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires requestFeature to be called before content is set, so this comes
        	// before setContentView.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
      
		// Drops the reference to the old activity BA; afterFirstLayout stores the new one once it
		// exists.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling starts here only when the helper returns true; otherwise the helper is handed wl
        // to run later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the check repeats every
			// 5 ms. The measured size is then written into the layout params, which fixes the
			// layout at that size.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that is no longer current, for example one replaced before its layout
        // finished, does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.sswkal");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.sswkal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals allocates the fresh widget wrappers that LoadLayout in
        // activity_create fills, so it must run before the create event.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (sswkal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, resume is not raised for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (sswkal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and later, so the options menu is rebuilt with any items
        // added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	/**
	 * Collects the items that onCreateOptionsMenu later turns into menu entries.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // The home button is enabled only when activity_actionbarhomeclick exists, which
                // is the event onOptionsItemSelected raises for it.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook that returns true has built the menu itself, so the collected items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// Each click raises "<eventName>_click" in lower case, with the item title as the
			// sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return sswkal.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and later, a back press is consumed at once and handled in a later handler
            // post. Other keys are handled directly and fall through to the default handling when
            // they are not consumed.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            // A null or true result consumes the key. A false result on back finishes the
            // activity; a false result on any other key returns false, so onKeyDown passes the key
            // to the default handling.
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
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Keeps getIntent returning the newest intent rather than the one that first started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing happens before afterFirstLayout has built _activity, or for an instance that is
        // no longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
       		return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity stays current and
        // unpaused.
        if (!dontPause)
            BA.LogInfo("** Activity (sswkal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (sswkal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that paused without finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Skipped when the activity paused again, or was replaced, before the post ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (sswkal) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        // Results go to processBA; the hook only receives the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, passing true when its grant result
        // is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0) 
               o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // A failure to find or run main.initializeProcessGlobals is rethrown unchecked, which
            // stops the activity start.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public clsactionbar _ab = null;
public PanelWrapper _pnlab = null;
public GradientDrawable _gd = null;
/**
 * Two gradient colours: the TOP_BOTTOM gradient draws index 0 at the top of the action bar and
 * index 1 at the bottom.
 */
public static int[] _col = null;
public QuickAction3D _ac2 = null;
public LabelWrapper _ankeractionview = null;
/**
 * Month names indexed 1 to 12; index 0 holds a placeholder, so _monat1 can index the array
 * directly.
 */
public static String[] _monatname = null;
/**
 * Static loop index shared by both loops in _kalenderzeigen.
 */
public static int _i = 0;
/**
 * The month shown (1 to 12) and its year; the arrow labels change them and carry the year over
 * when the month wraps.
 */
public static int _monat1 = 0;
public static int _jahr = 0;
/**
 * Ticks of the first day of the shown month.
 */
public static long _starttag = 0L;
/**
 * The cell holding the 1st of the month (0 to 6) and the cell holding its last day.
 */
public static int _kalenderstart = 0;
public static int _kalenderende = 0;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public LabelWrapper _monat = null;
public LabelWrapper _label45 = null;
public LabelWrapper _label46 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public PanelWrapper _panel45 = null;
public PanelWrapper _panel8 = null;
public PanelWrapper _panel9 = null;
public PanelWrapper _panel10 = null;
public PanelWrapper _panel11 = null;
public PanelWrapper _panel12 = null;
public PanelWrapper _panel13 = null;
public PanelWrapper _panel14 = null;
public PanelWrapper _panel15 = null;
public PanelWrapper _panel16 = null;
public PanelWrapper _panel17 = null;
public PanelWrapper _panel18 = null;
public PanelWrapper _panel19 = null;
public PanelWrapper _panel20 = null;
public PanelWrapper _panel21 = null;
public PanelWrapper _panel22 = null;
public PanelWrapper _panel23 = null;
public PanelWrapper _panel24 = null;
public PanelWrapper _panel25 = null;
public PanelWrapper _panel26 = null;
public PanelWrapper _panel27 = null;
public PanelWrapper _panel28 = null;
public PanelWrapper _panel29 = null;
public PanelWrapper _panel30 = null;
public PanelWrapper _panel31 = null;
public PanelWrapper _panel32 = null;
public PanelWrapper _panel33 = null;
public PanelWrapper _panel34 = null;
public PanelWrapper _panel35 = null;
public PanelWrapper _panel36 = null;
public PanelWrapper _panel37 = null;
public PanelWrapper _panel38 = null;
public PanelWrapper _panel39 = null;
public PanelWrapper _panel40 = null;
public PanelWrapper _panel41 = null;
public PanelWrapper _panel42 = null;
public PanelWrapper _panel43 = null;
public PanelWrapper _panel44 = null;
public LabelWrapper _label8 = null;
public LabelWrapper _label9 = null;
public LabelWrapper _label10 = null;
public LabelWrapper _label11 = null;
public LabelWrapper _label12 = null;
public LabelWrapper _label13 = null;
public LabelWrapper _label14 = null;
public LabelWrapper _label15 = null;
public LabelWrapper _label16 = null;
public LabelWrapper _label17 = null;
public LabelWrapper _label18 = null;
public LabelWrapper _label19 = null;
public LabelWrapper _label20 = null;
public LabelWrapper _label21 = null;
public LabelWrapper _label22 = null;
public LabelWrapper _label23 = null;
public LabelWrapper _label24 = null;
public LabelWrapper _label25 = null;
public LabelWrapper _label26 = null;
public LabelWrapper _label27 = null;
public LabelWrapper _label28 = null;
public LabelWrapper _label29 = null;
public LabelWrapper _label30 = null;
public LabelWrapper _label31 = null;
public LabelWrapper _label32 = null;
public LabelWrapper _label33 = null;
public LabelWrapper _label34 = null;
public LabelWrapper _label35 = null;
public LabelWrapper _label36 = null;
public LabelWrapper _label37 = null;
public LabelWrapper _label38 = null;
public LabelWrapper _label39 = null;
public LabelWrapper _label40 = null;
public LabelWrapper _label41 = null;
public LabelWrapper _label42 = null;
public LabelWrapper _label43 = null;
public LabelWrapper _label44 = null;
public LabelWrapper _label57 = null;
public LabelWrapper _label58 = null;
public LabelWrapper _label59 = null;
public LabelWrapper _label60 = null;
public LabelWrapper _label61 = null;
public LabelWrapper _label62 = null;
public LabelWrapper _label63 = null;
public LabelWrapper _label64 = null;
public LabelWrapper _label65 = null;
public LabelWrapper _label66 = null;
public LabelWrapper _label67 = null;
public LabelWrapper _label68 = null;
public LabelWrapper _label69 = null;
public LabelWrapper _label70 = null;
public LabelWrapper _label71 = null;
public LabelWrapper _label72 = null;
public LabelWrapper _label73 = null;
public LabelWrapper _label74 = null;
public LabelWrapper _label75 = null;
public LabelWrapper _label76 = null;
public LabelWrapper _label77 = null;
public LabelWrapper _label78 = null;
public LabelWrapper _label79 = null;
public LabelWrapper _label80 = null;
public LabelWrapper _label81 = null;
public LabelWrapper _label82 = null;
public LabelWrapper _label83 = null;
public LabelWrapper _label84 = null;
public LabelWrapper _label85 = null;
public LabelWrapper _label86 = null;
public LabelWrapper _label87 = null;
public LabelWrapper _label88 = null;
public LabelWrapper _label89 = null;
public LabelWrapper _label90 = null;
public LabelWrapper _label91 = null;
public LabelWrapper _label92 = null;
public LabelWrapper _label93 = null;
/**
 * Filled with 37 entries in _activity_create; the same index picks a cell's panel, its day label
 * and its week label.
 */
public PanelWrapper[] _dayspanel = null;
public LabelWrapper[] _days = null;
public LabelWrapper[] _wochen = null;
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
public app.ralbetia.kiwuweb.sswwidget _sswwidget = null;
public app.ralbetia.kiwuweb.sswwidgetcode _sswwidgetcode = null;
public app.ralbetia.kiwuweb.subroutinen _subroutinen = null;
public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;
/**
 * Month and year stay 0 until _activity_create sets them to today's month.
 */
public static String  _process_globals() throws Exception{
_monat1 = 0;
_jahr = 0;
return "";
}
/**
 * Only allocates empty wrappers. The cell arrays have length 0 until _activity_create replaces
 * them with 37 entries, so _kalenderzeigen must not run before that.
 */
public static String  _globals() throws Exception{
mostCurrent._ab = new clsactionbar();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._gd = new GradientDrawable();
_col = new int[(int) (2)];
;
mostCurrent._ac2 = new QuickAction3D();
mostCurrent._ankeractionview = new LabelWrapper();
mostCurrent._monatname = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._monatname,"");
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._monat = new LabelWrapper();
mostCurrent._label45 = new LabelWrapper();
mostCurrent._label46 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._panel45 = new PanelWrapper();
mostCurrent._panel8 = new PanelWrapper();
mostCurrent._panel9 = new PanelWrapper();
mostCurrent._panel10 = new PanelWrapper();
mostCurrent._panel11 = new PanelWrapper();
mostCurrent._panel12 = new PanelWrapper();
mostCurrent._panel13 = new PanelWrapper();
mostCurrent._panel14 = new PanelWrapper();
mostCurrent._panel15 = new PanelWrapper();
mostCurrent._panel16 = new PanelWrapper();
mostCurrent._panel17 = new PanelWrapper();
mostCurrent._panel18 = new PanelWrapper();
mostCurrent._panel19 = new PanelWrapper();
mostCurrent._panel20 = new PanelWrapper();
mostCurrent._panel21 = new PanelWrapper();
mostCurrent._panel22 = new PanelWrapper();
mostCurrent._panel23 = new PanelWrapper();
mostCurrent._panel24 = new PanelWrapper();
mostCurrent._panel25 = new PanelWrapper();
mostCurrent._panel26 = new PanelWrapper();
mostCurrent._panel27 = new PanelWrapper();
mostCurrent._panel28 = new PanelWrapper();
mostCurrent._panel29 = new PanelWrapper();
mostCurrent._panel30 = new PanelWrapper();
mostCurrent._panel31 = new PanelWrapper();
mostCurrent._panel32 = new PanelWrapper();
mostCurrent._panel33 = new PanelWrapper();
mostCurrent._panel34 = new PanelWrapper();
mostCurrent._panel35 = new PanelWrapper();
mostCurrent._panel36 = new PanelWrapper();
mostCurrent._panel37 = new PanelWrapper();
mostCurrent._panel38 = new PanelWrapper();
mostCurrent._panel39 = new PanelWrapper();
mostCurrent._panel40 = new PanelWrapper();
mostCurrent._panel41 = new PanelWrapper();
mostCurrent._panel42 = new PanelWrapper();
mostCurrent._panel43 = new PanelWrapper();
mostCurrent._panel44 = new PanelWrapper();
mostCurrent._label8 = new LabelWrapper();
mostCurrent._label9 = new LabelWrapper();
mostCurrent._label10 = new LabelWrapper();
mostCurrent._label11 = new LabelWrapper();
mostCurrent._label12 = new LabelWrapper();
mostCurrent._label13 = new LabelWrapper();
mostCurrent._label14 = new LabelWrapper();
mostCurrent._label15 = new LabelWrapper();
mostCurrent._label16 = new LabelWrapper();
mostCurrent._label17 = new LabelWrapper();
mostCurrent._label18 = new LabelWrapper();
mostCurrent._label19 = new LabelWrapper();
mostCurrent._label20 = new LabelWrapper();
mostCurrent._label21 = new LabelWrapper();
mostCurrent._label22 = new LabelWrapper();
mostCurrent._label23 = new LabelWrapper();
mostCurrent._label24 = new LabelWrapper();
mostCurrent._label25 = new LabelWrapper();
mostCurrent._label26 = new LabelWrapper();
mostCurrent._label27 = new LabelWrapper();
mostCurrent._label28 = new LabelWrapper();
mostCurrent._label29 = new LabelWrapper();
mostCurrent._label30 = new LabelWrapper();
mostCurrent._label31 = new LabelWrapper();
mostCurrent._label32 = new LabelWrapper();
mostCurrent._label33 = new LabelWrapper();
mostCurrent._label34 = new LabelWrapper();
mostCurrent._label35 = new LabelWrapper();
mostCurrent._label36 = new LabelWrapper();
mostCurrent._label37 = new LabelWrapper();
mostCurrent._label38 = new LabelWrapper();
mostCurrent._label39 = new LabelWrapper();
mostCurrent._label40 = new LabelWrapper();
mostCurrent._label41 = new LabelWrapper();
mostCurrent._label42 = new LabelWrapper();
mostCurrent._label43 = new LabelWrapper();
mostCurrent._label44 = new LabelWrapper();
mostCurrent._label57 = new LabelWrapper();
mostCurrent._label58 = new LabelWrapper();
mostCurrent._label59 = new LabelWrapper();
mostCurrent._label60 = new LabelWrapper();
mostCurrent._label61 = new LabelWrapper();
mostCurrent._label62 = new LabelWrapper();
mostCurrent._label63 = new LabelWrapper();
mostCurrent._label64 = new LabelWrapper();
mostCurrent._label65 = new LabelWrapper();
mostCurrent._label66 = new LabelWrapper();
mostCurrent._label67 = new LabelWrapper();
mostCurrent._label68 = new LabelWrapper();
mostCurrent._label69 = new LabelWrapper();
mostCurrent._label70 = new LabelWrapper();
mostCurrent._label71 = new LabelWrapper();
mostCurrent._label72 = new LabelWrapper();
mostCurrent._label73 = new LabelWrapper();
mostCurrent._label74 = new LabelWrapper();
mostCurrent._label75 = new LabelWrapper();
mostCurrent._label76 = new LabelWrapper();
mostCurrent._label77 = new LabelWrapper();
mostCurrent._label78 = new LabelWrapper();
mostCurrent._label79 = new LabelWrapper();
mostCurrent._label80 = new LabelWrapper();
mostCurrent._label81 = new LabelWrapper();
mostCurrent._label82 = new LabelWrapper();
mostCurrent._label83 = new LabelWrapper();
mostCurrent._label84 = new LabelWrapper();
mostCurrent._label85 = new LabelWrapper();
mostCurrent._label86 = new LabelWrapper();
mostCurrent._label87 = new LabelWrapper();
mostCurrent._label88 = new LabelWrapper();
mostCurrent._label89 = new LabelWrapper();
mostCurrent._label90 = new LabelWrapper();
mostCurrent._label91 = new LabelWrapper();
mostCurrent._label92 = new LabelWrapper();
mostCurrent._label93 = new LabelWrapper();
mostCurrent._dayspanel = new PanelWrapper[(int) (0)];
mostCurrent._days = new LabelWrapper[(int) (0)];
mostCurrent._wochen = new LabelWrapper[(int) (0)];
_i = 0;
_starttag = 0L;
_kalenderstart = 0;
_kalenderende = 0;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _titel = null;
// _ac_click matches against the order of these titles, and action ids 1 to 6 follow the same
// order.
_titel = new String[]{"FAQ","Feedback","App-Bewerten","Impressum","Datenschutz","Beenden"};
// Loading the layout binds the wrappers allocated in _globals to the views that the lines below
// use.
mostCurrent._activity.LoadLayout("sswochenkalender",mostCurrent.activityBA);
// Both images come from bitmaps held in starter.
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._logo_gfx.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._back_gfx.getObject()));
// cell 0 to 36 of the grid: its panel, its day number (labels 8-44) and its week (labels 57-93)
mostCurrent._dayspanel = new PanelWrapper[]{mostCurrent._panel8,mostCurrent._panel9,mostCurrent._panel10,mostCurrent._panel11,mostCurrent._panel12,mostCurrent._panel13,mostCurrent._panel14,mostCurrent._panel15,mostCurrent._panel16,mostCurrent._panel17,mostCurrent._panel18,mostCurrent._panel19,mostCurrent._panel20,mostCurrent._panel21,mostCurrent._panel22,mostCurrent._panel23,mostCurrent._panel24,mostCurrent._panel25,mostCurrent._panel26,mostCurrent._panel27,mostCurrent._panel28,mostCurrent._panel29,mostCurrent._panel30,mostCurrent._panel31,mostCurrent._panel32,mostCurrent._panel33,mostCurrent._panel34,mostCurrent._panel35,mostCurrent._panel36,mostCurrent._panel37,mostCurrent._panel38,mostCurrent._panel39,mostCurrent._panel40,mostCurrent._panel41,mostCurrent._panel42,mostCurrent._panel43,mostCurrent._panel44};
mostCurrent._days = new LabelWrapper[]{mostCurrent._label8,mostCurrent._label9,mostCurrent._label10,mostCurrent._label11,mostCurrent._label12,mostCurrent._label13,mostCurrent._label14,mostCurrent._label15,mostCurrent._label16,mostCurrent._label17,mostCurrent._label18,mostCurrent._label19,mostCurrent._label20,mostCurrent._label21,mostCurrent._label22,mostCurrent._label23,mostCurrent._label24,mostCurrent._label25,mostCurrent._label26,mostCurrent._label27,mostCurrent._label28,mostCurrent._label29,mostCurrent._label30,mostCurrent._label31,mostCurrent._label32,mostCurrent._label33,mostCurrent._label34,mostCurrent._label35,mostCurrent._label36,mostCurrent._label37,mostCurrent._label38,mostCurrent._label39,mostCurrent._label40,mostCurrent._label41,mostCurrent._label42,mostCurrent._label43,mostCurrent._label44};
mostCurrent._wochen = new LabelWrapper[]{mostCurrent._label57,mostCurrent._label58,mostCurrent._label59,mostCurrent._label60,mostCurrent._label61,mostCurrent._label62,mostCurrent._label63,mostCurrent._label64,mostCurrent._label65,mostCurrent._label66,mostCurrent._label67,mostCurrent._label68,mostCurrent._label69,mostCurrent._label70,mostCurrent._label71,mostCurrent._label72,mostCurrent._label73,mostCurrent._label74,mostCurrent._label75,mostCurrent._label76,mostCurrent._label77,mostCurrent._label78,mostCurrent._label79,mostCurrent._label80,mostCurrent._label81,mostCurrent._label82,mostCurrent._label83,mostCurrent._label84,mostCurrent._label85,mostCurrent._label86,mostCurrent._label87,mostCurrent._label88,mostCurrent._label89,mostCurrent._label90,mostCurrent._label91,mostCurrent._label92,mostCurrent._label93};
mostCurrent._monatname = new String[]{"frei","Januar","Februar","März","April","Mai","Juni","Juli","August","September","Oktober","November","Dezember"};
// Clicks on the quick-action items arrive in _ac_click through the event prefix "AC".
mostCurrent._ac2.Initialize(processBA,"AC",1);
{
final int step = 1;
final int limit = (int) (6);
// Adds six items with ids 1 to 6, where item i is titled _titel[i-1].
for (int _i = (int) (1) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
de.amberhome.quickaction.ActionItem _action = new de.amberhome.quickaction.ActionItem();
_action.Initialize(_i,_titel[(int) (_i-1)],(android.graphics.drawable.Drawable)(Common.Null));
_action.setSelected(Common.True);
mostCurrent._ac2.AddActionItem(_action);
 }
};
// Builds the action bar inside _pnlab, using the panel's height from the layout, and sends its
// button events to this activity's subs.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,Common.True,Common.True,mostCurrent._pnlab.getHeight(),sswkal.getObject());
// Index 1, the bottom colour, is the darker of the two.
_col[(int) (1)] = Common.Colors.RGB((int) (155),(int) (7),(int) (155));
_col[(int) (0)] = Common.Colors.RGB((int) (255),(int) (7),(int) (255));
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
mostCurrent._gd.setCornerRadius((float) (Common.DipToCurrent((int) (0))));
mostCurrent._ab._setbackground(mostCurrent._gd.getObject());
// The home button sits at the left, and the title then starts one action-bar height plus 10 dip
// from the left edge.
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
// The share and menu buttons raise share_click and menu_click, which match the subs below.
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
// _kalenderzeigen builds "01.<month>.<year>" for DateParse, which reads dates in this format, so
// the format must be set before that call.
DateTime.setDateFormat("dd.MM.yyyy");
sswwidgetcode._load_data(processBA);
// pregnancy starts 280 days before the due date, as in sswwidgetcode._berechnung
mostCurrent._starter._startdatum = DateTime.Add(mostCurrent._starter._entbindungstermin,(int) (0),(int) (0),(int) (-280));
// The grid opens on the current month.
_monat1 = DateTime.GetMonth(DateTime.getNow());
_jahr = DateTime.GetYear(DateTime.getNow());
_kalenderzeigen();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Returns false for every key. After back has finished this activity and started sswkalender,
// HandleKeyDelayed therefore still calls finish, and other keys go to the default handling.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._sswkalender.getObject()));
 };
return false;
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _kalenderzeigen() throws Exception{
_starttag = DateTime.DateParse("01."+BA.NumberToString(_monat1)+"."+BA.NumberToString(_jahr));
// Sunday-first column and month length as showeskalender._setupkalender
_kalenderstart = (int) (DateTime.GetDayOfWeek(_starttag)-1);
// Example: for a 30-day month whose 1st falls on a Tuesday, the day of week is 3, so
// _kalenderstart is 2 and _kalenderende is 2 + 30 - 1 = 31. A 31-day month starting in column 6
// ends at cell 36, the last cell of the grid.
_kalenderende = (int) (mostCurrent._showeskalender._daysofmonth(_jahr,_monat1)+_kalenderstart-1);
{
final int step = 1;
final int limit = (int) (36);
// All 37 cells are cleared first so nothing from the previous month remains, and only cells from
// _kalenderstart to _kalenderende stay visible. In the example, cells 0, 1 and 32 to 36 are
// hidden.
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._days[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._wochen[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._dayspanel[_i].setVisible(_i>=_kalenderstart && _i<=_kalenderende);
 }
};
{
final int step = 1;
final int limit = _kalenderende;
// Cell _i shows day _i+1-_kalenderstart, followed by a space, and the pregnancy week of the date
// _i-_kalenderstart days after the 1st. In the example, cell 2 shows day 1 and cell 31 shows day
// 30.
for (_i = _kalenderstart ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
mostCurrent._days[_i].setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1-_kalenderstart)+" "));
mostCurrent._wochen[_i].setText(BA.ObjectToCharSequence(_ssw(mostCurrent._starter._startdatum,DateTime.Add(_starttag,(int) (0),(int) (0),(int) (_i-_kalenderstart)))));
 }
};
// _monatname is indexed directly with _monat1, which runs from 1 to 12.
mostCurrent._monat.setText(BA.ObjectToCharSequence(mostCurrent._monatname[_monat1]+" "+BA.NumberToString(_jahr)));
return "";
}
// Days from the pregnancy start to a day, rounded so that a daylight-saving hour does not count.
public static int  _sstage(long _start,long _tag) throws Exception{
// Example: ten days that include a clock change forward are 239 hours, or 9.96 days, which rounds
// to 10.
return (int) (Common.Round((_tag-_start)/(double)DateTime.TicksPerDay));
}
// Completed weeks and days ("9+3") from the start up to the due date, 280 days later; "" outside.
public static String  _ssw(long _start,long _tag) throws Exception{
int _tage = 0;
_tage = _sstage(_start,_tag);
// Example: 45 days gives 45/7 = 6.43, cut to 6, and 45 % 7 = 3, so "6+3". Day 0 gives "0+0" and
// day 280 gives "40+0". Days before the start or past 280 give "".
if (_tage<0 || _tage>280) { 
return "";};
return BA.NumberToString((int) (_tage/(double)7))+"+"+BA.NumberToString(_tage%7);
}
public static String  _label45_click() throws Exception{
// January steps back to December of the previous year.
_monat1 = (int) (_monat1-1);
if (_monat1==0) { 
_monat1 = (int) (12);
_jahr = (int) (_jahr-1);
 };
_kalenderzeigen();
return "";
}
public static String  _label46_click() throws Exception{
// December steps forward to January of the next year.
_monat1 = (int) (_monat1+1);
if (_monat1==13) { 
_monat1 = (int) (1);
_jahr = (int) (_jahr+1);
 };
_kalenderzeigen();
return "";
}
public static String  _button1_click() throws Exception{
// While panel45 is in front, the arrow labels are disabled so the month cannot change beneath it,
// and button2 is enabled to close the panel; _button2_click reverses all three.
mostCurrent._label45.setEnabled(Common.False);
mostCurrent._label46.setEnabled(Common.False);
mostCurrent._button2.setEnabled(Common.True);
mostCurrent._panel45.BringToFront();
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._panel45.SendToBack();
mostCurrent._label45.setEnabled(Common.True);
mostCurrent._label46.setEnabled(Common.True);
mostCurrent._button2.setEnabled(Common.False);
return "";
}
public static String  _home_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
// Finishes this activity before starting main, so it is not left on the back stack.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _menu_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
// Shows the six-item menu built in _activity_create, anchored at _ankeractionview.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
public static String  _share_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}
public static String  _ac_click(int _position,int _actionitemid) throws Exception{
de.amberhome.quickaction.ActionItem _action = null;
_action = mostCurrent._ac2.GetActionItem(_position);
// Items are matched by title, so these titles must stay equal to _titel; a title that matches none
// of them falls out of the switch and nothing happens.
switch (BA.switchObjectToInt(_action.getTitle(),"FAQ","Feedback","App-Bewerten","Impressum","Datenschutz","Beenden")) {
case 0: {
// webbasal receives the page address through starter._url, which is built from starter._domain.
mostCurrent._starter._url = mostCurrent._starter._domain+"/forum/forums/faq.html";
Common.StartActivity(processBA,(Object)(mostCurrent._webbasal.getObject()));
 break; }
case 1: {
mostCurrent._subroutinen._feedback(mostCurrent.activityBA);
 break; }
case 2: {
mostCurrent._subroutinen._start_market(mostCurrent.activityBA);
 break; }
case 3: {
// The imprint page is selected through starter flags instead of a URL.
mostCurrent._starter._basaltinfo = Common.False;
mostCurrent._starter._impressum = Common.True;
Common.StartActivity(processBA,(Object)(mostCurrent._webbasal.getObject()));
 break; }
case 4: {
mostCurrent._starter._url = mostCurrent._starter._domain+"/rechtliches/datenschutz.html";
Common.StartActivity(processBA,(Object)(mostCurrent._webbasal.getObject()));
 break; }
case 5: {
// Asks with "Ja" and "Nein"; the box is async and not cancelable, and the answer arrives later in
// _msgbox_result.
Common.Msgbox2Async(BA.ObjectToCharSequence("M\u00f6chtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) Common.Null),processBA,Common.False);
 break; }
}
;
return "";
}
public static String  _msgbox_result(int _result) throws Exception{
// Only the positive answer finishes the activity and sets starter._forceclose to 1; any other
// answer leaves the activity open.
if (_result==Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
mostCurrent._starter._forceclose = (int) (1);
 };
return "";
}
}
