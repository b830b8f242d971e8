/*
 * Shows web pages of a fixed set of sites in a WebView, with a custom action bar, two quick-action
 * menus and banner and interstitial ads. Android lifecycle, menu, key and permission callbacks are
 * passed to processBA, which raises named events that reach the underscore-prefixed static
 * handlers further down. onCreate builds the process BA and polls until the first layout; only
 * then are activity_create and activity_resume raised, and later resumes arrive through a posted
 * message. The handlers share state through mostCurrent, the static fields and the starter
 * module's flags (url, basal, eskalender, sskalender, noad and others), which page loads, menu
 * picks and key presses read and rewrite. Handlers that wait for a dialog, a consent answer, a
 * file pick or a sleep are ResumableSub state machines that return and are resumed later with the
 * result.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import thalmy.webviewxtended.xtender;

import uk.co.martinpearman.b4a.httpcookiemanager.B4ACookieManager;

public class webbasal extends Activity implements B4AActivity{
	/**
	 * Instance currently in front; set in onCreate and onResume and cleared in onPause unless
	 * dontPause is set. Every static handler reaches views and modules through it, and
	 * WaitForLayout and ResumeMessage do nothing while it is null.
	 */
	public static webbasal mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout and run afterFirstLayout; each
	 * onCreate resets it, so every new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built by the first onCreate and kept for later instances; all events and
	 * hooks in this class go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the layout; it stays null until afterFirstLayout, and onResume
	 * relies on that to tell a first create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * two copies do not both receive events. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means it has not been
     * looked up yet, so the lookup happens on the first key-down only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public webbasal() {
}
        @Override
 public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            // Created only for the first instance of the process; loadHtSubs reads this class's
            // handler methods so later events can be raised by name.
            processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.webbasal");
            processBA.loadHtSubs(this.getClass());
            // Screen density, for example 2.0 on an xhdpi screen, handed to BALayout for its
            // dip-to-pixel scaling.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A still-living older instance other than this one is finished here, so only the
			// newest copy stays open.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (webbasal).");
				p.finish();
			}
		}
        // The process counts as paused until afterFirstLayout has raised the resume event for this
        // instance.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView; with includeTitle false the window gets
        // no title bar.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the reference to the previous instance's BA; the new one is set only after the
        // first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper; when the helper returns true, polling
        // starts here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout on the current instance once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			
            // Width 0 means the layout has not been measured yet; the runnable posts itself again.
            // For example, a poll at 5 ms may see 0 and the next one 1080, which then proceeds.
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params as fixed pixel values
			// before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, initializes process and instance globals, then raises
	 * activity_create and activity_resume in that order. It returns at once if another instance
	 * became current while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.webbasal");
        
        // The shared BA gets only a weak reference, so it does not keep this activity alive after
        // it is destroyed.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the ViewWrapper id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode SHELL (first run only) and CREATE are raised with the runtime objects, and
        // the activity wrapper is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.webbasal", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Globals must exist before activity_create, because _activity_create uses the wrappers
        // that _globals creates, such as _col, _ab and _gd.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (webbasal) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the event, so every later create of this process passes false.
		isFirst = false;
		// activity_create may finish this screen or start another one; if mostCurrent has changed
		// meanwhile, resume is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (webbasal) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection on API 11 and later, so onCreateOptionsMenu runs again
				// and picks up menu items added during create.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects menu items for onCreateOptionsMenu; the list is created on the first add and keeps
	 * insertion order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is turned on only when a handler for its click exists;
            // reflection failures are printed and ignored.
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
		// Without collected items no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {           
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so marked items go into the action
				        // bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul, so an item whose event is "Save" raises
			// "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action-bar home button; its click becomes
    // activity_actionbarhomeclick and is reported as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Every path returns true, so the menu is shown after the hook has had its chance to change
    // it.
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
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the clicked item's title as sender and reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the Class object; StartActivity, CallSubDelayed and JavaObject use it to address
     * this activity and its static methods.
     */
    public static Class<?> getObject() {
		return webbasal.class;
	}
    /**
     * Runs activity_keypress for one key code; a true or missing answer consumes the key, while a
     * false answer for Back finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
    	int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, which comes back when no value is returned, also counts as handled.
			if (res == null || res == true) {
	            return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
    	
    }
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is posted and reported as handled at once; the handler's
			// answer decides later whether the screen finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.keyCode = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run synchronously, so a false answer can still fall through to the
				// default handling below.
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				if (hkd.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same lazy lookup as for key-down, cached in onKeyUpSubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with key-down, a true or null answer consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so GetStartingIntent in the resume handler sees links that arrive
		// while the screen is already open.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran; no pause event is raised then.
        if (_activity == null)
            return;
		// An older instance pausing after a newer one became current changes nothing.
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (webbasal) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (webbasal) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only covered is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference so a new instance has no older copy left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to BA.handler instead of being raised inline, so it runs after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries the instance that resumed; if another instance is current by the time it runs, the
     * message is dropped.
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
            BA.LogInfo("** Activity (webbasal) Resume **");
			if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        // The result goes to processBA for callbacks waiting on it; the hook receives only the
        // request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    
    private static void initializeGlobals() {
        // Raises the globals event, which creates fresh wrapper objects for this instance.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

public void onRequestPermissionsResult(int requestCode,
   String permissions[], int[] grantResults) {
 // One event per permission; a grant result of 0 is PackageManager.PERMISSION_GRANTED, so two
 // permissions produce two events, each carrying its own true or false.
 for (int i = 0;i < permissions.length;i++) {
   Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
   processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
   
 }
   
}

    /**
     * Looks up the main class of the app's package by name and calls its initializeProcessGlobals;
     * any failure is rethrown unchecked and stops the create.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static fileprovider _provider = null;
public static Phone.ContentChooser _cc = null;
/**
 * Two gradient colors for the action bar, allocated in _globals and filled in _activity_create.
 */
public static int[] _col = null;
/**
 * Last link accepted from a VIEW intent, with any part from "#" on removed.
 */
public static String _uri = "";
/**
 * Set when the interstitial fails to load; the next finished page then reloads it.
 */
public static boolean _iad_fail = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public httpjob _job1 = null;
public WebViewWrapper _webview1 = null;
public clsactionbar _ab = null;
public clsactionbar _ab2 = null;
public HorizontalScrollViewWrapper _hsv = null;
public PanelWrapper _pnlab = null;
public GradientDrawable _gd = null;
/**
 * Main menu; its clicks arrive as the AC event.
 */
public QuickAction3D _ac2 = null;
/**
 * Settings menu; its clicks arrive as the AC_1 event.
 */
public QuickAction3D _ac4 = null;
public PanelWrapper _panel1 = null;
public LabelWrapper _ankeractionview = null;
public LabelWrapper _ankeractionview1 = null;
public IntentWrapper _in = null;
/**
 * Reflection helper whose target is switched between the WebView and its settings object.
 */
public Reflection _obj1 = null;
public xtender _wvx = null;
public AdViewWrapper _adview1 = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public wvswipe _swipe = null;
/**
 * Holds the MyChromeClient instance installed in _config_webview.
 */
public JavaObject _client = null;
public dateutils _dateutils = null;
public main _main = null;
/**
 * Module references; _starter carries the flags, url, domain and ad objects that the handlers here
 * read and write.
 */
public zykluswidgetcode _zykluswidgetcode = null;
public zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
public eisprungkalender _eisprungkalender = null;
public sswkalender _sswkalender = null;
public etrechner _etrechner = null;
public ueber _ueber = null;
public notify _notify = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;
public info_auswahl _info_auswahl = null;
public info_web _info_web = null;
public informatives _informatives = null;
public showeskalender _showeskalender = null;
public sswwidgeteinstellungen _sswwidgeteinstellungen = null;
public sswwidgetinfo _sswwidgetinfo = null;
public sswkal _sswkal = null;
public sswwidget _sswwidget = null;
public sswwidgetcode _sswwidgetcode = null;
public subroutinen _subroutinen = null;
public zykluswidget _zykluswidget = null;
public xuiviewsutils _xuiviewsutils = null;
public httputils2service _httputils2service = null;

public static void  _ac_1_click(int _position,int _actionitemid) throws Exception{
// Starts the resumable handler; it runs up to its first wait or to its end before this method
// returns.
ResumableSub_AC_1_Click rsub = new ResumableSub_AC_1_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
// Settings menu handler; each state is one step, Wait For suspends and resumes at the saved state.
public static class ResumableSub_AC_1_Click extends BA.ResumableSub {
/**
 * parent is passed as null; the handler reaches views through mostCurrent.
 */
public ResumableSub_AC_1_Click(app.ralbetia.kiwuweb.webbasal parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
app.ralbetia.kiwuweb.webbasal parent;
int _position;
int _actionitemid;
/**
 * Dialog answer, filled when the cache message box resumes the handler.
 */
int _result = 0;
ActionItem _action = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each check case first sets the state after its action and switches to the action's case only
    // when its test holds. For example, id 1 steps 1, 3, 4, 7, 10 and so on, while id 2 steps 1,
    // 4, 6, 7 and onward.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_action = new ActionItem();
// Picks the item at the tapped position; the ActionItem created just above is replaced.
_action = mostCurrent._ac4.GetActionItem(_position);
 if (true) break;

case 1:
this.state = 4;
// Ids 1 to 10 are set in _init_menu in title order, so id 1 is the first settings item.
if (_action.getActionId()==Double.parseDouble("1")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Each numbered item loads a page of the forum under the starter domain.
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user.html?i=173");
 if (true) break;

case 4:
this.state = 7;
if (_action.getActionId()==Double.parseDouble("2")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user/signature.html?i=profile");
 if (true) break;

case 7:
this.state = 10;
if (_action.getActionId()==Double.parseDouble("3")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user/reg_details.html?i=profile");
 if (true) break;

case 10:
this.state = 13;
if (_action.getActionId()==Double.parseDouble("4")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user.html?i=174");
 if (true) break;

case 13:
this.state = 16;
if (_action.getActionId()==Double.parseDouble("5")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user/view.html?i=prefs");
 if (true) break;

case 16:
this.state = 19;
if (_action.getActionId()==Double.parseDouble("6")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user.html?i=176");
 if (true) break;

case 19:
this.state = 22;
if (_action.getActionId()==Double.parseDouble("7")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user/attachments.html?i=attachments");
 if (true) break;

case 22:
this.state = 25;
if (_action.getActionId()==Double.parseDouble("8")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/user/delete_cookies.html");
 if (true) break;

case 25:
this.state = 32;
if (_action.getActionId()==Double.parseDouble("9")) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
// Reflection calls clearCache on the WebView with false for includeDiskFiles, so only the
// in-memory cache is cleared.
mostCurrent._obj1.Target = (Object)(mostCurrent._webview1.getObject());
mostCurrent._obj1.RunMethod2("clearCache","False","java.lang.boolean");
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Der Cache wurde gelöscht, die Seite wird neu geladen."),BA.ObjectToCharSequence(""),"OK","","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
// Suspends until the box is closed; the next resume enters state 36 with the button code in
// result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 36;
return;
case 36:
this.state = 28;
_result = (Integer) result[0];
;
 if (true) break;

case 28:
this.state = 31;
// DialogResponse.POSITIVE comes from the "OK" button; closing the box any other way skips the
// reload.
if (_result==DialogResponse.POSITIVE) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums.html");
 if (true) break;

case 31:
this.state = 32;
;
 if (true) break;

case 32:
this.state = 35;
if (_action.getActionId()==Double.parseDouble("10")) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
// Id 10 only shows a toast.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("not implemented"),anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 35:
// State -1 ends the handler; another resume would return at once.
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; the msgbox_result event is delivered to the handler waiting for it.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _ac_click(int _position,int _actionitemid) throws Exception{
// Same start pattern as _ac_1_click, for the main menu.
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
// Main menu handler; each state is one step, Wait For suspends and resumes at the saved state.
public static class ResumableSub_AC_Click extends BA.ResumableSub {
public ResumableSub_AC_Click(app.ralbetia.kiwuweb.webbasal parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
app.ralbetia.kiwuweb.webbasal parent;
int _position;
int _actionitemid;
ActionItem _action = null;
/**
 * Answer of the quit dialog, filled on resume at state 26.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_action = new ActionItem();
// Items come from _ac2, the main menu filled in _init_menu.
_action = mostCurrent._ac2.GetActionItem(_position);
 if (true) break;

case 1:
this.state = 4;
// Only the first item is matched by id; the others are matched by title, so these strings must
// equal the titles in _init_menu exactly.
if (_action.getActionId()==Double.parseDouble("1")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/faq.html");
 if (true) break;

case 4:
this.state = 7;
if (_action.getTitle().equals("Feedback")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Feedback and rating are handled by the subroutinen module.
mostCurrent._subroutinen._feedback(mostCurrent.activityBA);
 if (true) break;

case 7:
this.state = 10;
if (_action.getTitle().equals("App-Bewerten")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
mostCurrent._subroutinen._start_market(mostCurrent.activityBA);
 if (true) break;

case 10:
this.state = 13;
if (_action.getTitle().equals("Datenschutz")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/rechtliches/datenschutz.html");
 if (true) break;

case 13:
this.state = 16;
if (_action.getTitle().equals("Impressum")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// The imprint is fixed HTML written straight into the WebView, so no request is made.
mostCurrent._starter._basaltinfo  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._impressum  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._webview1.LoadHtml("<html><body style='background-color:#ffe1f8;'> <font size=2><br><b>Impressum:</b><br><b>Inhaltlich Verantwortlicher gemäß TMG:</b><br><br>Max Mustermann<br>Musterstraße 1<br>12345 Musterstadt<br><br> E-Mail: <a href='mailto:kontakt@sunbeam-forum.example'>kontakt@sunbeam-forum.example</a><br><br><font size=1>Alle hier verwendeten Namen, Begriffe, Zeichen und Grafiken können Marken- oder Warenzeichen im Besitze ihrer rechtlichen Eigentümer sein. Die Rechte aller erwähnten und benutzten Marken- und Warenzeichen liegen ausschließlich bei deren Besitzern. Für Inhalte, die von Nutzern der Plattform generiert wurden, sind ausschließlich die Nutzer selbst verantwortlich. Sollten Teile unseres Internetangebotes rechtliche Mängel aufweisen, bitten wir Sie uns eine direkte Mitteilung (z.B. via Email) zu senden. Wir werden dann die erforderlichen Schritte einleiten. Bei ungerechtfertigten und betrügerischen Abmahnungen behalten wir uns vor, durch einen Anwalt eine negative Feststellungsklage zu erheben.</font></b></font><br><br></body></html>");
mostCurrent._starter._impressum  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 16:
this.state = 25;
if (_action.getTitle().equals("Beenden")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Two-button dialog with Ja as positive and Nein as negative; the answer resumes the handler at
// state 26.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),processBA,false);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 19;
_result = (Integer) result[0];
;
if (true) break;

case 19:
this.state = 24;
// Only Ja leads to state 21; any other answer goes to state 23, which does nothing.
if (_result==DialogResponse.POSITIVE) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 24;
// Finishes this screen and sets the starter's forceclose flag to 1.
mostCurrent._activity.Finish();
mostCurrent._starter._forceclose  = (int) (1);
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 25;
;
 if (true) break;

case 25:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Closing a quick-action menu needs no work.
 */
public static String  _ac_dismiss() throws Exception{
return "";
}
/**
 * Accepts an own-site link from a VIEW intent, sends analytics for the active mode flags, loads
 * the layout and builds the action bar. Config_webview, init_menu, Admob_Consent and web_load are
 * queued with CallSubDelayed and run after this method returns.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._in = mostCurrent._activity.GetStartingIntent();
// A link is taken only for the VIEW action and only when _isownsiteurl accepts it.
if (mostCurrent._in.getAction().equals("android.intent.action.VIEW") && _isownsiteurl(mostCurrent._in.GetData())) { 
_uri = mostCurrent._in.GetData();
// The fragment is dropped, for example "a/b.html#p12" becomes "a/b.html".
if (_uri.contains("#")) { 
_uri = _uri.substring((int) (0),_uri.indexOf("#"));
 };
Common.LogImpl("23997709",_uri,0);
// The link becomes the start url; the other mode flags are cleared and emailstart marks this
// start.
mostCurrent._starter._url  = _uri;
mostCurrent._starter._basaltinfo  = Common.False;
mostCurrent._starter._eskalender  = Common.False;
mostCurrent._starter._sskalender  = Common.False;
mostCurrent._starter._basal  = Common.False;
mostCurrent._starter._emailstart  = Common.True;
// The link is handled once; a resume opens only a link that came after it.
mostCurrent._in.setAction("");
 };
// One analytics event for each mode flag that is set.
if (mostCurrent._starter._basaltinfo) { 
mostCurrent._starter._analytics.SendEvent("Kurven-Info",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 };
if (mostCurrent._starter._eskalender) { 
mostCurrent._starter._analytics.SendEvent("ES-Kalender",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 };
if (mostCurrent._starter._sskalender) { 
mostCurrent._starter._analytics.SendEvent("SS-Kalender",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 };
if (mostCurrent._starter._basal) { 
mostCurrent._starter._analytics.SendEvent("Kurven",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 };
if (mostCurrent._starter._emailstart) { 
mostCurrent._starter._analytics.SendEvent("Mailstart",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 };
// The layout has to be loaded before the code below reads _pnlab and changes _webview1.
mostCurrent._activity.LoadLayout("Webbasal",mostCurrent.activityBA);
if (mostCurrent._starter._noad) { 
// Without ads the WebView is set to 96 percent of the screen height.
mostCurrent._webview1.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (96),mostCurrent.activityBA));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,webbasal.getObject(),"Config_webview");
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,webbasal.getObject(),"init_menu");
// Without a url from a link or another screen, the forum start page is used.
if ((mostCurrent._starter._url).equals("")) { 
mostCurrent._starter._url  = "https://www.sunbeam-forum.example/forum/forums.html";
 };
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("KiWuWeb"));
// The visible bar is built on _pnlab; a second bar is built inside a hidden horizontal scroll view
// that fills the same panel.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,Common.True,Common.True,mostCurrent._pnlab.getHeight(),webbasal.getObject());
mostCurrent._hsv.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlab.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent._ab2._initialize(mostCurrent.activityBA,mostCurrent._hsv.getPanel(),Common.True,Common.False,mostCurrent._pnlab.getHeight(),webbasal.getObject());
// With TOP_BOTTOM the gradient runs from _col[0] (255,7,255) at the top to the darker _col[1]
// (155,7,155) at the bottom.
_col[(int) (1)] = Colors.RGB((int) (155),(int) (7),(int) (155));
_col[(int) (0)] = Colors.RGB((int) (255),(int) (7),(int) (255));
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
// A radius of 0 dip gives square corners.
mostCurrent._gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._ab._setbackground(mostCurrent._gd.getObject());
mostCurrent._ab._addbutton(Common.LoadBitmap(File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
// The title starts 10 dip past a distance equal to the bar's height; a bar 48 dip high puts it at
// 58 dip.
mostCurrent._ab._title.setLeft(mostCurrent._ab._aspanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
// Settings and search buttons are added only when no calendar or basal mode is active.
if (mostCurrent._starter._eskalender ==anywheresoftware.b4a.keywords.Common.False && mostCurrent._starter._sskalender ==anywheresoftware.b4a.keywords.Common.False && mostCurrent._starter._basal ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ab._addbutton(Common.LoadBitmap(File.getDirAssets(),"settings.png").getObject(),"",(byte) (5),(short) (-1),"setting_click","");
mostCurrent._ab._addbutton(Common.LoadBitmap(File.getDirAssets(),"search.png").getObject(),"",(byte) (5),(short) (-1),"search_click","");
 };
mostCurrent._ab._addbutton(Common.LoadBitmap(File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton(Common.LoadBitmap(File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
if (mostCurrent._starter._noad ==anywheresoftware.b4a.keywords.Common.False) { 
// The banner height is computed before Admob_Consent, which uses it to place the banner.
mostCurrent._starter._adheight  = _getaddviewheight();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,webbasal.getObject(),"Admob_Consent");
 };
// Queued last, so the page load starts after the WebView has been configured.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,webbasal.getObject(),"web_load");
return "";
}
// Only http(s) addresses of the own sites are opened from a VIEW intent.
private static boolean _isownsiteurl(String _url) {
// No address means no match.
if (_url == null) return false;
Uri _parsed = Uri.parse(_url);
String _scheme = _parsed.getScheme();
String _host = _parsed.getHost();
// Addresses without a scheme or host, such as relative paths or mailto links, are rejected.
if (_scheme == null || _host == null) return false;
_scheme = _scheme.toLowerCase(BA.cul);
if (!_scheme.equals("http") && !_scheme.equals("https")) return false;
_host = _host.toLowerCase(BA.cul);
for (String _site : new String[]{"sunbeam-forum.", "babywish-web.", "wishchild-web."}) {
if (_host.startsWith(_site) || _host.contains("." + _site)) return true;
}
return false;
}
/**
 * Back is always consumed: in forum mode it steps back in the WebView; otherwise it steps back
 * unless basal mode is set, and a page opened from a calendar returns to that calendar. The menu
 * key leaves for main.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._starter._forum) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Lade..."),Common.False);
mostCurrent._webview1.Back();
 }else { 
// In basal mode Back does not step back in the WebView.
if (mostCurrent._starter._basal ==Common.False) { 
mostCurrent._webview1.Back();
 };
// The calendar flag is cleared before the calendar activity is started again, so the next Back
// does not repeat this.
if (mostCurrent._starter._eskalender) { 
mostCurrent._starter._eskalender  = Common.False;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(eisprungkalender.getObject()));
 };
if (mostCurrent._starter._sskalender) { 
mostCurrent._starter._sskalender  = Common.False;
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(sswkalender.getObject()));
 };
 };
return Common.True;
 }else { 
// The menu key clears all mode flags and starts main after finishing this screen.
if (_keycode==KeyCodes.KEYCODE_MENU) { 
mostCurrent._activity.Finish();
mostCurrent._starter._eskalender  = Common.False;
mostCurrent._starter._sskalender  = Common.False;
mostCurrent._starter._basal  = Common.False;
Common.StartActivity(processBA,(Object)(main.getObject()));
 };
// False for every key other than Back, so HandleKeyDelayed reports it unhandled and the key
// reaches the default handling.
return Common.False;
 }
}
/**
 * Pausing needs no work; state lives in the starter module.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static void  _activity_resume() throws Exception{
// Starts the resume handler, which continues after the consent request answers.
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
// Requests the ad consent state, then handles a VIEW intent and sends the analytics events.
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(app.ralbetia.kiwuweb.webbasal parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.webbasal parent;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Starts the consent request and suspends; the answer resumes the handler at state 48 with a
// success flag.
mostCurrent._starter._consent.Initialize(processBA,"consent");
mostCurrent._starter._consent.RequestInfoUpdate(Common.ArrayToList(new Object[]{"YOUR_PUBLISHER_ID"}));
Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 48;
return;
case 48:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
// A failed request is only logged with the last exception; the rest of resume still runs.
if (_success==Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("24128775","Error getting consent state: "+Common.SmartStringFormatter("",(Object)(Common.LastException(mostCurrent.activityBA).getObject())),0);
 if (true) break;

case 4:
this.state = 5;
// Reads the intent stored by setIntent in onNewIntent, so a link arriving while the screen is open
// is picked up here.
mostCurrent._in = mostCurrent._activity.GetStartingIntent();
 if (true) break;

case 5:
this.state = 18;
// Same acceptance test as in create: VIEW action and an own-site address.
if (mostCurrent._in.getAction().equals("android.intent.action.VIEW") && _isownsiteurl(mostCurrent._in.GetData())) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
_uri = mostCurrent._in.GetData();
 if (true) break;

case 8:
this.state = 11;
if (_uri.contains("#")) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
_uri = _uri.substring((int) (0),_uri.indexOf("#"));
 if (true) break;

case 11:
this.state = 12;
mostCurrent._starter._url  = _uri;
mostCurrent._starter._basaltinfo  = Common.False;
mostCurrent._starter._eskalender  = Common.False;
mostCurrent._starter._sskalender  = Common.False;
mostCurrent._starter._basal  = Common.False;
mostCurrent._starter._emailstart  = Common.True;
mostCurrent._in.setAction("");
// Resume has to queue its own page load, because web_load is queued only by create.
Common.CallSubDelayed(processBA,webbasal.getObject(),"web_load");
 if (true) break;

case 12:
this.state = 17;
// No ads jumps to state 18 and skips BringToFront; an uninitialized banner is created in state 14;
// an existing one only loads a new ad in state 16.
if (mostCurrent._starter._noad) { 
this.state = 18;
}else if (mostCurrent._adview1.IsInitialized()==Common.False) { 
this.state = 14;
}else {
this.state = 16;
}if (true) break;

case 14:
this.state = 17;
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_SMART_BANNER);
// Placed at 90 percent of the screen height, full width, with the computed banner height; on a
// 2000 px screen its top is at 1800 px.
mostCurrent._activity.AddView((View)(mostCurrent._adview1.getObject()),Common.DipToCurrent((int) (0)),Common.PerYToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight);
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
 if (true) break;

case 16:
this.state = 17;
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
 if (true) break;

case 17:
this.state = 18;
// Keeps the banner above views added after it.
mostCurrent._adview1.BringToFront();
 if (true) break;

case 18:
this.state = 23;
// The same analytics events as in create, one per set flag, run in states 18 to 47.
if (mostCurrent._starter._basaltinfo) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
mostCurrent._starter._analytics.SendEvent("Kurven-Info",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 if (true) break;

case 23:
this.state = 24;
;
 if (true) break;

case 24:
this.state = 29;
if (mostCurrent._starter._eskalender) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 29;
mostCurrent._starter._analytics.SendEvent("ES-Kalender",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 if (true) break;

case 29:
this.state = 30;
;
 if (true) break;

case 30:
this.state = 35;
if (mostCurrent._starter._sskalender) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 35;
mostCurrent._starter._analytics.SendEvent("SS-Kalender",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 if (true) break;

case 35:
this.state = 36;
;
 if (true) break;

case 36:
this.state = 41;
if (mostCurrent._starter._basal) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 41;
mostCurrent._starter._analytics.SendEvent("Kurven",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 if (true) break;

case 41:
this.state = 42;
;
 if (true) break;

case 42:
this.state = 47;
if (mostCurrent._starter._emailstart) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 47;
mostCurrent._starter._analytics.SendEvent("Mailstart",(Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) Common.Null));
 if (true) break;

case 47:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; consent_infoupdated goes to the waiting resume handler.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
/**
 * Adds the banner at the bottom edge, with its top at the screen height minus the banner height;
 * with 1920 px and a 150 px banner that is 1770 px. The interstitial is set up here and loaded in
 * the WebView url handler.
 */
public static String  _admob_consent() throws Exception{
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","YOUR_BANNER_AD_UNIT_ID",mostCurrent._adview1.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._starter._adheight ),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight );
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
return "";
}
/**
 * Banner load results need no work.
 */
public static String  _adview1_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
public static String  _adview1_receivead() throws Exception{
return "";
}
/**
 * Turns on JavaScript and zoom, sets the user agent, installs MyChromeClient for file inputs, adds
 * swipe-to-refresh when enabled and makes the WebView accept cookies.
 */
public static String  _config_webview() throws Exception{
anywheresoftware.b4j.object.JavaObject _jobject = null;
_jobject = new anywheresoftware.b4j.object.JavaObject();
_jobject = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(mostCurrent._webview1.getObject())));
mostCurrent._webview1.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._obj1.Target = (Object)(mostCurrent._webview1.getObject());
// The reflection target becomes the WebSettings object, so the next call sets the user agent on
// it.
mostCurrent._obj1.Target = mostCurrent._obj1.RunMethod("getSettings");
mostCurrent._obj1.RunMethod2("setUserAgentString",mostCurrent._starter._useragent ,"java.lang.String");
// The name is the nested class's binary name, package plus "webbasal$MyChromeClient", and must
// match the class at the end of this activity.
mostCurrent._client.InitializeNewInstance(B4AApplication.getPackageName()+".webbasal$MyChromeClient",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_jobject.RunMethod("setWebChromeClient",new Object[]{(Object)(mostCurrent._client.getObject())});
if (mostCurrent._starter._swipe_to_refresh ) { 
mostCurrent._swipe._initialize (mostCurrent.activityBA,mostCurrent._webview1);
mostCurrent._swipe._setprogress_color ((int) (-4049955));
 };
xtender.setAcceptCookie(mostCurrent._webview1.getObject(),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static int  _getaddviewheight() throws Exception{
int _height = 0;
_height = (int) (0);
// Banner height depends on the screen height in dip.
float _displayheight = 0f;
// Height in dip is the pixel height divided by the scale; 1920 px at scale 3 gives 640.
_displayheight = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Up to 400 dip gives 32 dip, up to 720 gives 50 dip and above that 90 dip; the 640 dip example
// gives 50 dip, which is 150 px at scale 3.
if (_displayheight<=400) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_displayheight>400 && _displayheight<=720) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_displayheight>720) { 
_height = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return _height;
}
/**
 * Queries the content uri with no projection, filter or order, and returns the display name or ""
 * when no such column is found.
 */
public static String  _getnamefromuri(String _uri) throws Exception{
SQL.CursorWrapper _cursor1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper _contentresolver1 = null;
anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _myuri = null;
String _newname = "";
_cursor1 = new SQL.CursorWrapper();
_contentresolver1 = new anywheresoftware.b4a.objects.ContentResolverWrapper();
_myuri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
_contentresolver1.Initialize("");
_newname = "";
_myuri.Parse(_uri);
// The cursor is closed in the finally block below, even when reading a column throws.
_cursor1 = _contentresolver1.Query(_myuri,(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),(String[]) anywheresoftware.b4a.keywords.Common.Null,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null));
try {
_cursor1.setPosition((int) (0));
// The display name is looked for in every column of the answer; only its last part is kept, so the
// copy stays in the shared folder.
{
final int step29 = 1;
final int limit29 = (int) (_cursor1.getColumnCount()-1);
for (int _i = (int) (0) ; (step29 > 0 && _i <= limit29) || (step29 < 0 && _i >= limit29); _i = ((int)(0 + _i + step29)) ) {
if (_cursor1.GetColumnName(_i).equals("_display_name")) { 
// For example, a display name "a/b/photo.jpg" becomes "photo.jpg".
_newname = new java.io.File(_cursor1.GetString(_cursor1.GetColumnName(_i))).getName();
 };
 }
};
} finally {
_cursor1.Close();
}
return _newname;
}
/**
 * When no forum id is known, it is read from the forum's session cookie and stored in
 * preferences.dat. Once a real id is known and updatepush is set, the push token is registered
 * with a single POST.
 */
public static String  _getuserid() throws Exception{
keyvaluestore _kvs = null;
B4ACookieManager _cookiemanager = null;
String _cookie = "";
int _end = 0;
_kvs = new keyvaluestore();
// The empty string and "1" are both treated as having no id.
if ((mostCurrent._starter._forum_id ).equals("") || (mostCurrent._starter._forum_id ).equals("1")) { 
_cookiemanager = new B4ACookieManager();
_cookie = _cookiemanager.GetCookie("https://sunbeam-forum.example/forum/forums.html");
if (_cookie!= null && _cookie.contains("phpbb3_kls_u=")) { 
// The value runs to the next ";" or to the end of the cookie string when it is the last entry.
_end = _cookie.indexOf(";",_cookie.indexOf("phpbb3_kls_u="));
if (_end < 0) { 
_end = _cookie.length();
 };
// 13 is the length of "phpbb3_kls_u=", so "a=1; phpbb3_kls_u=42; b=2" yields "42".
mostCurrent._starter._forum_id  = _cookie.substring((int) (_cookie.indexOf("phpbb3_kls_u=")+13),_end);
// The store is opened, written and closed for this single value.
_kvs._initialize (processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"preferences.dat");
_kvs._put ("user_id",(Object)(mostCurrent._starter._forum_id ));
_kvs._close ();
 };
 };
if ((mostCurrent._starter._forum_id ).equals("") == false && (mostCurrent._starter._forum_id ).equals("1") == false && mostCurrent._starter._updatepush ) { 
// The flag is cleared before the request, so the POST is sent at most once for each time the flag
// is set.
mostCurrent._starter._updatepush  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._job1._initialize (processBA,"Job1",webbasal.getObject());
// The reply arrives in _jobdone as Job1.
mostCurrent._job1._poststring ("https://sunbeam-forum.example/community/App/add_push_id.php","forum_id="+mostCurrent._starter._forum_id +"&UniqueID="+mostCurrent._starter._unique_app_id +"&pushtoken="+mostCurrent._starter._pushtoken +"&request=check");
 };
return "";
}
/**
 * Creates new wrappers for this instance; it runs in afterFirstLayout before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._job1 = new httpjob();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._ab = new clsactionbar();
mostCurrent._ab2 = new clsactionbar();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two slots, filled with the gradient colors in _activity_create.
_col = new int[(int) (2)];
;
mostCurrent._ac2 = new QuickAction3D();
mostCurrent._ac4 = new QuickAction3D();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ankeractionview = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ankeractionview1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._in = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._wvx = new thalmy.webviewxtended.xtender();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_iad_fail = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._swipe = new wvswipe();
mostCurrent._client = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * Clears the mode flags and returns to main after finishing this screen.
 */
public static String  _home_click(clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
mostCurrent._activity.Finish();
mostCurrent._starter._eskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._basal  = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
// The next finished page reloads the interstitial when this is set.
_iad_fail = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _iad_receivead() throws Exception{
_iad_fail = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Fills the main menu (event AC, six items) and the settings menu (event AC_1, ten items); each
 * item's id is the loop counter, which the two click handlers compare against.
 */
public static String  _init_menu() throws Exception{
int _i = 0;
ActionItem _action = null;
String _title = "";
_i = 0;
_title = "";
mostCurrent._ac2.Initialize(processBA,"AC",(int) (1));
{
final int step4 = 1;
final int limit4 = (int) (6);
for (_i = (int) (1) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_action = new ActionItem();
// switchObjectToInt returns the position of the matching value, so i = 1 selects case 0, "FAQ",
// and i = 4 selects "Impressum".
switch (BA.switchObjectToInt(_i,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_title = "FAQ";
 break; }
case 1: {
_title = "Feedback";
 break; }
case 2: {
_title = "App-Bewerten";
 break; }
case 3: {
_title = "Impressum";
 break; }
case 4: {
_title = "Datenschutz";
 break; }
case 5: {
_title = "Beenden";
 break; }
default: {
_title = "";
 break; }
}
;
// Id equals i, for example 6 for "Beenden".
_action.Initialize(_i,_title,(Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_action.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac2.AddActionItem(_action);
 }
};
mostCurrent._ac4.Initialize(processBA,"AC_1",(int) (1));
{
final int step17 = 1;
final int limit17 = (int) (10);
for (_i = (int) (1) ; (step17 > 0 && _i <= limit17) || (step17 < 0 && _i >= limit17); _i = ((int)(0 + _i + step17)) ) {
_action = new ActionItem();
switch (BA.switchObjectToInt(_i,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8),(int) (9),(int) (10))) {
case 0: {
_title = "Profil ändern";
 break; }
case 1: {
_title = "Signatur ändern";
 break; }
case 2: {
_title = "Registrierungs-Details ändern";
 break; }
case 3: {
_title = "Persönliche Einstellungen";
 break; }
case 4: {
_title = "Anzeigeoptionen ändern";
 break; }
case 5: {
_title = "Benutzergruppen";
 break; }
case 6: {
_title = "Dateianhänge verwalten";
 break; }
case 7: {
_title = "Cookies löschen";
 break; }
case 8: {
_title = "Cache löschen";
 break; }
case 9: {
_title = "Push Nachrichten";
 break; }
}
;
_action.Initialize(_i,_title,(Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_action.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac4.AddActionItem(_action);
 }
};
return "";
}
/**
 * Logs the body of Job1 on success and the error text otherwise; the job is released in both
 * cases.
 */
public static String  _jobdone(httpjob _job) throws Exception{
if (_job._success ) { 
switch (BA.switchObjectToInt(_job._jobname ,"Job1")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("25701638",_job._getstring (),0);
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("25701641","Error: "+_job._errormessage ,0);
 };
_job._release ();
return "";
}
public static String  _menu_click(clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
// Opens the main menu anchored at a label view.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
/**
 * Runs once per process: the file provider and content chooser are shared by every instance.
 */
public static String  _process_globals() throws Exception{
_provider = new app.ralbetia.kiwuweb.fileprovider();
_cc = new anywheresoftware.b4a.phone.Phone.ContentChooser();
return "";
}
public static String  _search_click(clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
mostCurrent._webview1.LoadUrl(mostCurrent._starter._domain +"/forum/forums/search.html");
return "";
}
public static String  _setting_click(clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
// Opens the settings menu anchored at its own label.
mostCurrent._ac4.Show((android.view.View)(mostCurrent._ankeractionview1.getObject()));
return "";
}
public static String  _share_click(clsactionbar _ab,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}
public static void  _showfile_chooser(Object _filepathcallback,Object _filechooserparams) throws Exception{
// Raised by MyChromeClient when a page opens a file input.
ResumableSub_ShowFile_Chooser rsub = new ResumableSub_ShowFile_Chooser(null,_filepathcallback,_filechooserparams);
rsub.resume(processBA, null);
}
// Lets the user pick an image and hands its shared uri back to the web page's file input.
public static class ResumableSub_ShowFile_Chooser extends BA.ResumableSub {
public ResumableSub_ShowFile_Chooser(app.ralbetia.kiwuweb.webbasal parent,Object _filepathcallback,Object _filechooserparams) {
this.parent = parent;
this._filepathcallback = _filepathcallback;
this._filechooserparams = _filechooserparams;
}
app.ralbetia.kiwuweb.webbasal parent;
Object _filepathcallback;
Object _filechooserparams;
boolean _success = false;
String _dir = "";
String _filename = "";
anywheresoftware.b4j.object.JavaObject _jo = null;
String _fn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Shows an image picker and suspends; cc_result resumes at state 7 with success, folder and file
// name.
parent._cc.Initialize("CC");
parent._cc.Show(processBA,"image/*","Choose File");
anywheresoftware.b4a.keywords.Common.WaitFor("cc_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_success = (Boolean) result[0];
_dir = (String) result[1];
_filename = (String) result[2];
;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps this activity's Class, so RunMethod calls the static SendResult below.
_jo = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(webbasal.getObject())));
_fn = "";
if (true) break;

case 1:
this.state = 6;
if (_success) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// The picked file is copied into the provider's shared folder under its display name, and the
// provider uri for that copy goes back to the page.
_fn = _getnamefromuri(_filename);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,parent.mostCurrent._starter._provider ._sharedfolder ,_fn);
_jo.RunMethod("SendResult",new Object[]{(Object)(parent.mostCurrent._starter._provider ._getfileuri (_fn)),_filepathcallback});
 if (true) break;

case 5:
this.state = 6;
// A cancelled pick sends null, so the callback is answered in both branches.
_jo.RunMethod("SendResult",new Object[]{anywheresoftware.b4a.keywords.Common.Null,_filepathcallback});
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Empty; cc_result goes to the waiting file chooser handler.
 */
public static void  _cc_result(boolean _success,String _dir,String _filename) throws Exception{
}
public static void  _web_load() throws Exception{
ResumableSub_web_load rsub = new ResumableSub_web_load(null);
rsub.resume(processBA, null);
}
/**
 * Shows a progress dialog, then writes the imprint HTML when its flag is set; otherwise it yields
 * once with Sleep(0), resumes at state 7 and loads the starter url.
 */
public static class ResumableSub_web_load extends BA.ResumableSub {
public ResumableSub_web_load(app.ralbetia.kiwuweb.webbasal parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.webbasal parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Lade ..."));
 if (true) break;

case 1:
this.state = 6;
// The imprint flag is cleared after use, so the next load goes to the url again.
if (mostCurrent._starter._impressum ) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._webview1.LoadHtml("<html><body style='background-color:#ffe1f8;'> <font size=2><br><b>Impressum:</b><br><b>Inhaltlich Verantwortlicher gemäß TMG:</b><br><br>Max Mustermann<br>Musterstraße 1<br>12345 Musterstadt<br><br> E-Mail: <a href='mailto:kontakt@sunbeam-forum.example'>kontakt@sunbeam-forum.example</a><br><br><font size=1>Alle hier verwendeten Namen, Begriffe, Zeichen und Grafiken können Marken- oder Warenzeichen im Besitze ihrer rechtlichen Eigentümer sein. Die Rechte aller erwähnten und benutzten Marken- und Warenzeichen liegen ausschließlich bei deren Besitzern. Für Inhalte, die von Nutzern der Plattform generiert wurden, sind ausschließlich die Nutzer selbst verantwortlich. Sollten Teile unseres Internetangebotes rechtliche Mängel aufweisen, bitten wir Sie uns eine direkte Mitteilung (z.B. via Email) zu senden. Wir werden dann die erforderlichen Schritte einleiten. Bei ungerechtfertigten und betrügerischen Abmahnungen behalten wir uns vor, durch einen Anwalt eine negative Feststellungsklage zu erheben.</font></b></font><br><br></body></html>");
mostCurrent._starter._impressum  = anywheresoftware.b4a.keywords.Common.False;
 if (true) break;

case 5:
this.state = 6;
// Sleep(0) returns control to the message loop once before LoadUrl runs.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = 6;
;
mostCurrent._webview1.LoadUrl(mostCurrent._starter._url );
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Returning true keeps the WebView from loading the address itself. Mail links go to a mail app,
 * own-site pages load in the WebView, and other addresses open in the browser.
 */
public static boolean  _webview1_overrideurl(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
// A pull indicator is shown only when the swipe layer exists and swipe-to-refresh is enabled.
if (mostCurrent._swipe.IsInitialized()) { 
if (mostCurrent._starter._swipe_to_refresh ) { 
mostCurrent._swipe._pull_immediately ();
 };
 };
if (mostCurrent._starter._noad ==anywheresoftware.b4a.keywords.Common.False) { 
// Every navigation loads an interstitial when ads are on; a finished page shows it if it is ready.
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
 };
if (_url.startsWith("mailto:")) { 
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
// Shown for web addresses; _webview1_pagefinished hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Lade ..."));
// Pages outside the own sites are opened in the external browser.
if (_isownsiteurl(_url)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(_url)));
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
 }
// Reached only for mail links, which the WebView must not load.
return true;
}
/**
 * After each page: reads the user id, ends the refresh animation, retries or shows the
 * interstitial, hides the progress dialog and sets the mode and buttons from the url.
 */
public static String  _webview1_pagefinished(String _url) throws Exception{
_getuserid();
if (mostCurrent._swipe.IsInitialized()) { 
if (mostCurrent._starter._swipe_to_refresh ) { 
mostCurrent._swipe._refreshcompleted ();
 };
 };
if (mostCurrent._starter._noad ==anywheresoftware.b4a.keywords.Common.False) { 
// A failed interstitial is requested again; one that is ready is shown now.
if (_iad_fail) { 
_iad_fail = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
 };
if (mostCurrent._iad.getReady()) { 
mostCurrent._iad.Show();};
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._panel1.SendToBack();
// Forum pages lie below /forum/; the own domain's name holds "forum" as well.
if (_url.contains("/forum/")) { 
// Forum pages clear every mode flag and rebuild the full button set.
mostCurrent._starter._basal  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._basaltinfo  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._eskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ab._removeallbuttons ();
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.png").getObject(),"",(byte) (5),(short) (-1),"setting_click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"search.png").getObject(),"",(byte) (5),(short) (-1),"search_click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
 };
// A url containing "kinderwunsch" switches to basal mode with home, share and menu only; since
// this check runs second, a url that also contains "/forum/" ends up in basal mode.
if (_url.contains("kinderwunsch")) { 
mostCurrent._starter._basal  = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._basaltinfo  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._eskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sskalender  = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ab._removeallbuttons ();
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton (anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
 };
return "";
}
// Passes the chosen file (or null when cancelled) to the WebView's file chooser callback.
public static void SendResult(Uri uri, ValueCallback<Uri[]> callback) {
    // The WebView gets a one-element array for a pick and null for a cancel.
    if (uri != null) {
        callback.onReceiveValue(new Uri[]{uri});
    } else {
        callback.onReceiveValue(null);
    }
}
/**
 * Created by name in _config_webview; it raises showfile_chooser with the callback and returns
 * true, so the page waits until SendResult answers it.
 */
public static class MyChromeClient extends WebChromeClient {
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback,
            WebChromeClient.FileChooserParams params) {
        processBA.raiseEventFromUI(this, "showfile_chooser", callback, params);
        return true;
    }
}

}
