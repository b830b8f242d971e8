package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class informatives extends Activity implements B4AActivity{
	/**
	 * The instance that event subs act on. It is set in onCreate and onResume and cleared in
	 * onPause unless dontPause is set, so it can be null between a pause and the next resume.
	 */
	public static informatives mostCurrent;
	/**
	 * Static, so a new instance resets it to false in onCreate; WaitForLayout stops polling once
	 * it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create has been raised in this process; it is passed to
	 * that event as its first-time flag.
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
     * A weak reference to an instance that paused without finishing. The next onCreate finishes
     * it, so at most one old copy is kept alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Lazily cached answers to subExists, so the lookup runs only on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// processBA is static, so it is built once per process. Later creations keep it and only
		// close the stale previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.informatives");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (informatives).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, which comes a few lines below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
      
		// Clears the stale activity BA until afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is scheduled here only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet, so it checks again after 5 ms until
			// the view is measured.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so the size seen by activity_create
			// stays fixed.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the poll ran; an outdated instance then
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.informatives");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before this screen's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.informatives", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the per-activity globals, and both run before
        // activity_create, so the fields it uses already exist.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (informatives) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because activity_create runs user code; resume is raised only if this is
		// still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (informatives) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the code still loads on API levels below 11, where
				// this method is absent; failures are only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
    }

	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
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
			// Event names are lower-cased so they match the sub names; for example "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     // Only the home button is handled here; other items go to the per-item click listeners set up
     // in onCreateOptionsMenu.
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
		return informatives.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Order: hook first, then the keypress sub, then default Android handling.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, back is posted to the handler and consumed at once; the sub's
            // answer is acted on later in HandleKeyDelayed.run.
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
            // activity. Here _activity_keypress returns False, so a back press also reaches the
            // finish() below.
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
			// Same rule as keypress: null or true consumes the key; false passes it to Android.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so a pause during creation raises no event.
        if (_activity == null)
            return;
        if (this != mostCurrent)
       		return;
		// Closes any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (informatives) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (informatives) Pause event (activity is not paused). **");
        // Reads isFinishing, so activity_pause receives true when the activity is closing.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event still fires, but the runtime stays unpaused and
        // mostCurrent keeps this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused but living instance is kept, so a later onCreate can finish it.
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
        // During first creation activityBA is still null, and afterFirstLayout raises
        // activity_resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	private static class ResumeMessage implements Runnable {
		/**
		 * Held weakly so a queued message does not keep a closed activity alive.
		 */
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			// Drops the resume if another instance became current or this one paused before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (informatives) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Expects grantResults to be at least as long as permissions. 0 is
        // PackageManager.PERMISSION_GRANTED, so each permission is reported with true or false.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0) 
               o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // One activity_permissionresult event per permission; two permissions give two events.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class through
            // reflection; any failure becomes an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The view and helper fields below start null; _globals gives them fresh objects on every create,
 * before _activity_create uses them.
 */
public AdViewWrapper _adview1 = null;
public clsactionbar _ab = null;
public PanelWrapper _pnlab = null;
public QuickAction3D _ac2 = null;
public LabelWrapper _ankeractionview = null;
public LabelWrapper _label1 = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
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
public static String  _process_globals() throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs as the "globals" event, so each new instance gets new wrappers instead of the previous
// instance's views.
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._ab = new clsactionbar();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._ac2 = new QuickAction3D();
mostCurrent._ankeractionview = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _titel = null;
int[] _col = null;
GradientDrawable _gd = null;
// Loads the layout first, because the image views, label and action bar panel used below are only
// usable once it is in place.
mostCurrent._activity.LoadLayout("informatives",mostCurrent.activityBA);
mostCurrent._imageview1.setBitmap(mostCurrent._starter._logo_gfx.getObject());
mostCurrent._imageview2.setBitmap(mostCurrent._starter._back_gfx.getObject());
mostCurrent._imageview3.setBitmap(mostCurrent._starter._baby_gfx.getObject());
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._starter._copyright));
// Admob nur anzeigen, wenn nicht bezahlt
if (mostCurrent._starter._noad==Common.False) { 
// Placed before the menu and action bar setup, so the ad view is added to the activity first.
_admob();};
_titel = new String[]{"FAQ","Feedback","App-Bewerten","Impressum","Datenschutz","Beenden"};
// A pop-up with clicks raised as the AC event and handled by _ac_click.
mostCurrent._ac2.Initialize(processBA,"AC",1);
// Item ids run 1 to 6 and titles come from _titel by id minus one; for example id 4 gets
// "Impressum".
for (int _i = 1; _i <= 6; _i++) {
ActionItem _action = new ActionItem();
_action.Initialize(_i,_titel[_i-1],(android.graphics.drawable.Drawable)(Common.Null));
_action.setSelected(Common.True);
mostCurrent._ac2.AddActionItem(_action);
}
// The action bar is built on the pnlab panel, and its own height is passed in.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,Common.True,Common.True,mostCurrent._pnlab.getHeight(),informatives.getObject());
_col = new int[]{Common.Colors.RGB(255,7,255),Common.Colors.RGB(155,7,155)};
_gd = new GradientDrawable();
// The gradient runs top to bottom from the first colour to the second one.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
mostCurrent._ab._setbackground(_gd.getObject());
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
// Moves the title right by the bar height plus 10 dip; a 112 px bar at density 2 gives a left of
// 112 + 20 = 132.
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+Common.DipToCurrent(10)));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
// share and menu are added after the home button with a different fifth argument than home's 1.
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton(Common.LoadBitmap(Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Back leaves this screen for main. Returning False still lets runDirectly finish the activity.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
return Common.False;
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _admob() throws Exception{
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",mostCurrent._adview1.SIZE_SMART_BANNER);
// The banner starts at 85% of the screen height and spans the full width; on a 1000 px tall screen
// its top is at 850. Its height comes from starter.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),Common.DipToCurrent(0),Common.PerYToCurrent((float) (85),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight);
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
// Thema 1 Kinderwunsch, 2 Schwangerschaft, 3 Geburt, 4 Mein Baby, 5 Gesundheit, 6 Hilfe (so liest es info_auswahl)
public static String  _thema(int _nr) throws Exception{
// The chosen topic is stored in starter before info_auswahl starts, so that screen can read it.
mostCurrent._starter._themanr = _nr;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._info_auswahl.getObject());
return "";
}
public static String  _button1_click() throws Exception{
// Each of the six buttons maps straight to the topic with its own number.
_thema(1);
return "";
}
public static String  _button2_click() throws Exception{
_thema(2);
return "";
}
public static String  _button3_click() throws Exception{
_thema(3);
return "";
}
public static String  _button4_click() throws Exception{
_thema(4);
return "";
}
public static String  _button5_click() throws Exception{
_thema(5);
return "";
}
public static String  _button6_click() throws Exception{
_thema(6);
return "";
}
public static String  _home_click(clsactionbar _actionbar,ConcreteViewWrapper _button) throws Exception{
// Home finishes this screen before starting main, so this screen does not stay on the back stack.
mostCurrent._activity.Finish();
Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
public static String  _share_click(clsactionbar _actionbar,ConcreteViewWrapper _button) throws Exception{
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}
public static String  _menu_click(clsactionbar _actionbar,ConcreteViewWrapper _button) throws Exception{
// The pop-up is anchored to the ankeractionview label.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
/**
 * Empty body. The dialog answer reaches ResumableSub_AC_Click through the WaitFor on this event
 * name.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _ac_click(final int _position,final int _actionitemid) throws Exception{
// parent is null. The body still works because mostCurrent is static, and a static field read
// through a null reference does not throw in Java.
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
/**
 * A state machine: state 0 handles the click and may wait for a dialog, state 1 handles the dialog
 * answer, and -1 ends it.
 */
public static class ResumableSub_AC_Click extends BA.ResumableSub {
public ResumableSub_AC_Click(informatives parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
informatives parent;
int _position;
int _actionitemid;
ActionItem _action = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_action = parent.mostCurrent._ac2.GetActionItem(_position);
// Matches on the item's title rather than its id, so the list order here need not follow _titel,
// where Impressum and Datenschutz are swapped.
switch (BA.switchObjectToInt(_action.getTitle(),"FAQ","Feedback","App-Bewerten","Datenschutz","Impressum","Beenden")) {
case 0: {
// The target address is written into starter before webbasal starts, so webbasal can read it.
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain+"/forum/forums/faq.html";
Common.StartActivity(processBA,parent.mostCurrent._webbasal.getObject());
 break; }
case 1: {
parent.mostCurrent._subroutinen._feedback(parent.mostCurrent.activityBA);
 break; }
case 2: {
parent.mostCurrent._subroutinen._start_market(parent.mostCurrent.activityBA);
 break; }
case 3: {
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain+"/rechtliches/datenschutz.html";
Common.StartActivity(processBA,parent.mostCurrent._webbasal.getObject());
 break; }
case 4: {
// The imprint case sets two starter flags instead of a URL before opening webbasal.
parent.mostCurrent._starter._basaltinfo = Common.False;
parent.mostCurrent._starter._impressum = Common.True;
Common.StartActivity(processBA,parent.mostCurrent._webbasal.getObject());
 break; }
case 5: {
Common.Msgbox2Async(BA.ObjectToCharSequence("M\u00f6chtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap) Common.Null),processBA,Common.False);
// Registers this sub to wait for msgbox_result. Setting state 1 and returning ends this run; the
// dialog answer re-enters resume at case 1.
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return; }
}
// Leaves the switch; the loop then sees state -1 and returns.
if (true) break;

case 1:
this.state = -1;
// The first result element is the dialog button code.
_result = (Integer) result[0];
if (_result==Common.DialogResponse.POSITIVE) { 
parent.mostCurrent._activity.Finish();
// Sets the starter close flag only after a positive answer; "Nein" leaves the screen open.
parent.mostCurrent._starter._forceclose = 1;
 };
if (true) break;

            }
        }
    }
}
}
