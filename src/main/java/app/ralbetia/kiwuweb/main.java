/*
 * Runs the app's start screen as an Android Activity on top of the B4A BA runtime. Android
 * lifecycle callbacks become named events such as activity_create, activity_resume, activity_pause
 * and the key and menu events, and the static subs further down handle them. Creation waits until
 * the root layout has a nonzero size. It then builds the per-activity BA, runs the process-wide
 * and per-activity global initialisers, and raises activity_create followed by activity_resume.
 * mostCurrent holds the visible instance, and the static subs reach views, the key-value store and
 * the starter module's shared flags through it. The async flows (dialogs, billing, consent, rating
 * prompt) are ResumableSub state machines that return at each Sleep or WaitFor and re-enter resume
 * with the awaited event's result.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so that menu items can be registered through addMenuItem. fullScreen and
 * includeTitle are fixed to false as constants.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. WaitForLayout, ResumeMessage and afterFirstLayout compare against
	 * it so that work for a stale instance is dropped.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout has seen a nonzero layout width. Each onCreate resets it, so the
	 * poll runs again for every new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised, and passed to that
	 * event as its first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so that the module process globals are set up once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, built by the first onCreate and reused by later instances. Events,
	 * hooks and sub lookups all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout, which is
	 * how onResume tells a first creation apart from a normal resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items gathered through addMenuItem. The list is created on first use and turned into
     * real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it, so
     * only one main instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark the
     * process as paused.
     */
    public static boolean dontPause;
    /**
     * Cached results of subExists for activity_keypress and activity_keyup. Null means not yet
     * looked up, so each lookup runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set by the Google Werbung menu entry so that ConsentStateAvailable shows the consent dialog even
 * when consent is already known. That dialog clears it again, and _globals resets it on each
 * creation.
 */
public static boolean _changead = false;
/**
 * Read by _admob_consent, which exits the application when it is true. _globals resets it to false
 * on each creation.
 */
public static boolean _closeapp = false;
public app.ralbetia.kiwuweb.keyvaluestore _kva = null;
public com.quadania.inappreview.wrapper.InaAppReviewWrapper _inappreview = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _mobileads = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * The label, panel and radio button fields here are filled when a layout is loaded into a dialog
 * panel. The app_settings, consent and cookie dialogs all write texts and heights into lblappname,
 * the lblinfo labels and pnladmobconsens.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblappname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnladmobconsens = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ankeractionview = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
/**
 * Quick action popup. _menubar fills it with seven entries, menu_click shows it, and AC_Click
 * reacts to the chosen entry's title.
 */
public de.amberhome.quickaction.QuickAction3D _ac2 = null;
/**
 * In the app_settings dialog, b4xswitch1 holds swipe-to-refresh and b4xswitch2 holds the push
 * setting.
 */
public app.ralbetia.kiwuweb.b4xswitch _b4xswitch1 = null;
public app.ralbetia.kiwuweb.b4xswitch _b4xswitch2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnremoveads = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references. The subs read shared state through them, above all _starter for urls, screen
 * flags, the ad builder, consent and billing.
 */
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
public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process builds processBA, loads the sub table from this
		// class and records the display density used to scale layouts.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
				previous.finish();
			}
		}
        // Kept paused until afterFirstLayout calls setActivityPaused(false) after activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so the title is removed here and
        // the layout is set only afterwards.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the shared weak reference to the previous BA until afterFirstLayout stores the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls for this instance's layout even if an earlier instance
		// had already completed its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted from here only when the starter helper returns true. The 5 ms
        // delay gives the view time for a first layout pass.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a width, then fixes the layout params to the
	 * measured size and continues creation. Example: a layout measured at 1080 by 2200 pixels gets
	 * exactly those values as its width and height params.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns without rescheduling when creation already completed or no instance is
			// current, which ends the poll.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check is scheduled again.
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
    /**
     * Finishes creation. A stale instance returns at once. Otherwise the activity BA is built,
     * globals are initialised, and activity_create and activity_resume are raised in that order.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.main");
		
        // Stored weakly in the shared process BA, replacing the null that onCreate set.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime learns of creation through the SHELL event (first time only)
        // and the CREATE event, and the activity wrapper is then reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
            processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, once per process. The globals event then creates this
        // instance's field objects before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst, which is true only for the first creation in the
        // process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, so resume runs only if it
		// is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");

        // invalidateOptionsMenu exists from API 11 on. It is called through reflection so the menu
        // is rebuilt with items added during creation. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	/**
	 * Keeps items in call order, which is also their order in the options menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button only when activity_actionbarhomeclick has a handler. A
	 * hook returning true takes over menu creation. With no items, false is returned and no menu
	 * appears.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is used only for items
				        // flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its event name plus _click, lowercased with the runtime culture.
			// Example: an item with event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * Only the action bar home button is handled here, as activity_actionbarhomeclick. Other items
  * use the click listeners set in onCreateOptionsMenu.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
     if (item.getItemId() == android.R.id.home) {
         processBA.raiseEvent(null, "activity_actionbarhomeclick");
         return true;
     }
     else
         return super.onOptionsItemSelected(item); 
}
/**
 * Always returns true so the menu can show. A hook may change the menu first.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only forward to registered hooks.
  */
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state, but only when a handler exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the item's event, with the item title as sender. It always reports
	 * the click as handled.
	 */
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
    /**
     * Class handle passed to CallSubDelayed, the title bar and HttpJob so they can address this
     * activity's subs.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Returns true when the key is consumed and null when Android's default handling should run.
     * It never returns false. A hook can consume the key first. With a keypress handler on API 18
     * or later, the back key is consumed at once and handled on a later message loop pass. Other
     * keys are handled synchronously and fall through to the default when the handler answers
     * false.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once and cached, so later key presses skip the lookup.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return null;
	}
	/**
	 * kc carries the key code into the posted run, which then goes through the same logic as
	 * runDirectly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for the back key finishes the
			// activity, so a handler answering false keeps the usual back behaviour. Example:
			// false for KEYCODE_BACK calls finish and returns true.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res ==  true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Null from the handler means Android's own onKeyDown decides.
        Boolean res = onKeyDownHandler(keyCode, event);
        if (res != null)
            return res;
        else
            return super.onKeyDown(keyCode, event);
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern for activity_keyup, without the delayed back path: null or true consumes
        // the key, and false goes to the default.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res ==  true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it, then notifies the hooks.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // Ignores a pause that comes before creation finished (no _activity yet), and a pause of
        // an instance that is no longer current.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing: true when the activity is closing rather than going
        // to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the instance stops being current, which isAnyActivityVisible reports.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Otherwise the resume is posted so it runs after this lifecycle
        // call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs. A resume for an instance that paused again in between is dropped.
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
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The process BA delivers the result to whatever started the request. The hooks receive
		// only the two codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals to create fresh field objects on mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	// Raises one activity_permissionresult event per permission, with true when its grant result
	// is 0, which is PackageManager.PERMISSION_GRANTED. Example: two permissions with results [0,
	// -1] raise (first, true) and then (second, false).
	for (int i = 0;i < permissions.length;i++) {
		Object[] o;
		if (grantResults[i] == 0)
			o = new Object[] {permissions[i], true};
		else
			o = new Object[] {permissions[i], false};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
	}
	
}

/**
 * True when at least one of the listed activity classes has a non-null mostCurrent. main clears
 * its own in onPause, so for main this reflects whether it is in front.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (zykluswidgeteinstellungen.mostCurrent != null);
vis = vis | (webbasal.mostCurrent != null);
vis = vis | (eisprungkalender.mostCurrent != null);
vis = vis | (sswkalender.mostCurrent != null);
vis = vis | (etrechner.mostCurrent != null);
vis = vis | (ueber.mostCurrent != null);
vis = vis | (info_auswahl.mostCurrent != null);
vis = vis | (info_web.mostCurrent != null);
vis = vis | (informatives.mostCurrent != null);
vis = vis | (showeskalender.mostCurrent != null);
vis = vis | (sswwidgeteinstellungen.mostCurrent != null);
vis = vis | (sswwidgetinfo.mostCurrent != null);
vis = vis | (sswkal.mostCurrent != null);
return vis;}
/**
 * Click handler for the quick action popup. It starts the resumable sub with the tapped position
 * and item id.
 */
public static void  _ac_click(int _position,int _actionitemid) throws Exception{
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
/**
 * State machine for AC_Click. Each title test either moves to its action state or skips to the
 * next test. The titles differ, so at most one action runs. The Beenden branch suspends on a
 * confirmation box and resumes in state 29 with the pressed button.
 */
public static class ResumableSub_AC_Click extends BA.ResumableSub {
public ResumableSub_AC_Click(app.ralbetia.kiwuweb.main parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
/**
 * parent is passed as null at every construction in this class. mostCurrent and _changead are
 * static, so Java still resolves parent.mostCurrent and parent._changead to the class fields.
 */
app.ralbetia.kiwuweb.main parent;
int _position;
int _actionitemid;
de.amberhome.quickaction.ActionItem _action = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_action = new de.amberhome.quickaction.ActionItem();
// The newly created ActionItem is replaced at once by the item at the tapped position of _ac2.
_action = parent.mostCurrent._ac2.GetActionItem(_position);
if (true) break;

case 1:
this.state = 4;
// Titles are compared exactly with the texts set in _menubar. Renaming an entry there without
// changing it here leaves that entry with no action.
if (_action.getTitle().equals("FAQ")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/forum/forums/faq.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
if (true) break;

case 4:
this.state = 7;
if (_action.getTitle().equals("Feedback")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._subroutinen._feedback(mostCurrent.activityBA);
if (true) break;

case 7:
this.state = 10;
if (_action.getTitle().equals("App-Bewerten")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._inappreview.LaunchReview();
if (true) break;

case 10:
this.state = 13;
if (_action.getTitle().equals("Datenschutz")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/rechtliches/datenschutz.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
if (true) break;

case 13:
this.state = 16;
if (_action.getTitle().equals("Impressum")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
// Impressum opens webbasal with flags instead of a url: basaltinfo off, impressum on.
parent.mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._impressum = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
if (true) break;

case 16:
this.state = 19;
if (_action.getTitle().equals("Google Werbung")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Forces ConsentStateAvailable to show the consent dialog again even if consent is already known.
parent._changead = anywheresoftware.b4a.keywords.Common.True;
_consentstateavailable();
if (true) break;

case 19:
this.state = 28;
if (_action.getTitle().equals("Beenden")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Asks for confirmation. Ja is the positive button, Nein the negative one, and there is no cancel
// button.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
// Suspends until msgbox_result arrives. State 29 then reads the pressed button from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 22;
_result = (int) result[0];
if (true) break;

case 22:
this.state = 27;
// Only the positive answer finishes the activity. Any other answer returns and ends the sub.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
parent.mostCurrent._activity.Finish();
if (true) break;

case 26:
this.state = 27;
return;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _ac_dismiss() throws Exception{
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Loads the Main layout, yields once, reads the push preference, then sets up views, the title bar
 * and the WebView. Unless ads are off, it also creates the banner and the interstitial.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(app.ralbetia.kiwuweb.main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
app.ralbetia.kiwuweb.main parent;
boolean _firsttime;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
parent.mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("2131074","sleep start",0);
// Sleep(0) returns to the message loop once so the loaded layout is processed before the rest
// runs. Resumption continues in state 9.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 9;
return;
case 9:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("2131076","sleep stop",0);
// Opens preferences.dat in internal storage. It stays open through the push check and is closed in
// state 4.
parent.mostCurrent._kva._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"preferences.dat");
if (true) break;

case 1:
this.state = 4;
// The notify service starts only when the stored push value equals True.
if ((parent.mostCurrent._kva._get("push")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(parent.mostCurrent._notify.getObject()));
 if (true) break;

case 4:
this.state = 5;
parent.mostCurrent._kva._close();
// Review results arrive as the InAppReview events, handled by _inappreview_oncomplete and
// _inappreview_onerror.
parent.mostCurrent._inappreview.Initialize(mostCurrent.activityBA,"InAppReview",anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._starter._analytics.SendEvent("Main",(anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(anywheresoftware.b4a.keywords.Common.Null)));
// The remove-ads button starts disabled, hidden and behind the other views.
parent.mostCurrent._btnremoveads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnremoveads.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._btnremoveads.SendToBack();
parent.mostCurrent._imageview1.setBitmap(parent.mostCurrent._starter._logo_gfx.getObject());
parent.mostCurrent._imageview2.setBitmap(parent.mostCurrent._starter._back_gfx.getObject());
parent.mostCurrent._imageview3.setBitmap(parent.mostCurrent._starter._baby_gfx.getObject());
// _mailstart also runs the rating counter, so each creation of main counts as one start.
_mailstart();
_menubar();
// emailstart goes off and forceclose goes to 0, so Activity_Resume does not finish this new
// screen.
parent.mostCurrent._starter._emailstart = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._forceclose = (int) (0);
parent.mostCurrent._label1.setText(BA.ObjectToCharSequence(parent.mostCurrent._starter._copyright));
parent.mostCurrent._webview1.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._webview1.setZoomEnabled(anywheresoftware.b4a.keywords.Common.False);
// The user agent is set on the WebView's settings object via reflection.
parent.mostCurrent._obj1.Target = (Object)(parent.mostCurrent._webview1.getObject());
// Target is replaced by the WebView's settings object, so the next RunMethod2 runs on that object
// instead of the WebView.
parent.mostCurrent._obj1.Target = parent.mostCurrent._obj1.RunMethod("getSettings");
parent.mostCurrent._obj1.RunMethod2("setUserAgentString",parent.mostCurrent._starter._useragent,"java.lang.String");
if (true) break;

case 5:
this.state = 8;
// Ads are set up only while starter._noad is False.
if (parent.mostCurrent._starter._noad==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
parent.mostCurrent._mobileads.Initialize();
// Smart banner. Its computed height is also stored in starter._adheight.
parent.mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-0000000000000000/0000000000",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
parent.mostCurrent._starter._adheight = _getaddviewheight();
// Places the banner at the bottom across the full width, with its top at 100%y minus the ad
// height. Example: with 100%y = 2000 px and a 50 dip banner at density 3 (150 px), the top is
// 1850.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getaddviewheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getaddviewheight());
_loadad();
parent.mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","ca-app-pub-0000000000000000/1111111111");
// Preloads the interstitial. _iad_adclosed loads the next one after each close.
_load_iad();
 if (true) break;

case 8:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _activity_keypress(int _keycode) throws Exception{
ResumableSub_Activity_KeyPress rsub = new ResumableSub_Activity_KeyPress(null,_keycode);
rsub.resume(processBA, null);
}
/**
 * On the back key, asks for confirmation and finishes main on Ja. Any other key goes straight to
 * the end state.
 */
public static class ResumableSub_Activity_KeyPress extends BA.ResumableSub {
public ResumableSub_Activity_KeyPress(app.ralbetia.kiwuweb.main parent,int _keycode) {
this.parent = parent;
this._keycode = _keycode;
}
app.ralbetia.kiwuweb.main parent;
int _keycode;
int _result = 0;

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
this.state = 10;
// Only KEYCODE_BACK shows the dialog.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 9;
// A negative answer returns at once and leaves main open.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 6;
}else {
this.state = 8;
}if (true) break;

case 6:
this.state = 9;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 8:
this.state = 9;
 return;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = -1;
return;

            }
        }
    }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Nothing is saved or stopped when main pauses.
return "";
}
public static void  _activity_resume() throws Exception{
ResumableSub_Activity_Resume rsub = new ResumableSub_Activity_Resume(null);
rsub.resume(processBA, null);
}
/**
 * Waits 100 ms, clears the starter's screen flags, and finishes main when forceclose is 1. With
 * ads enabled it then checks the consent state and cookie acceptance and reloads the banner.
 */
public static class ResumableSub_Activity_Resume extends BA.ResumableSub {
public ResumableSub_Activity_Resume(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Resumes in state 15 after 100 ms.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 1;
// basaltinfo, eskalender, sskalender and forum are cleared, so a screen opened next from here
// starts without a leftover selection.
parent.mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._eskalender = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._sskalender = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._forum = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 1:
this.state = 4;
// forceclose equal to 1 finishes main, but the ad steps below still run in this same pass.
if (parent.mostCurrent._starter._forceclose==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 4:
this.state = 14;
if (parent.mostCurrent._starter._noad==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("2983052","resume",0);
// Logs the raw consent state on each resume with ads enabled.
anywheresoftware.b4a.keywords.Common.LogImpl("2983053",parent.mostCurrent._starter._consent.getConsentState(),0);
if (true) break;

case 7:
this.state = 10;
// Unknown consent schedules ConsentStateAvailable through CallSubDelayed, so it runs after this
// sub ends rather than nested inside it.
if (parent.mostCurrent._starter._consent.getConsentState().equals(parent.mostCurrent._starter._consent.STATE_UNKNOWN)) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");
 if (true) break;

case 10:
this.state = 13;
// Cookie consent not yet given schedules the datenschutz dialog in the same delayed way.
if (parent.mostCurrent._starter._cookie_accept==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,main.getObject(),"datenschutz");
 if (true) break;

case 13:
this.state = 14;
// With ads enabled, the banner is reloaded on every resume.
_loadad();
 if (true) break;

case 14:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorreason) throws Exception{
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
public static String  _admob_consent() throws Exception{
// Exits the whole process when _closeapp is True. Otherwise it does nothing.
if (_closeapp==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _adview1_failedtoreceivead(String _errorreason) throws Exception{
return "";
}
public static String  _adview1_receivead() throws Exception{
return "";
}
public static void  _app_settings(app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
ResumableSub_app_settings rsub = new ResumableSub_app_settings(null,_actionbar,_btn);
rsub.resume(processBA, null);
}
/**
 * Settings dialog. It waits for the dialog panel, fills the switches from starter state, then
 * waits for OK or Abbruch. Abbruch restores the switches. OK registers or unregisters push when
 * that switch changed, then saves both switches.
 */
public static class ResumableSub_app_settings extends BA.ResumableSub {
public ResumableSub_app_settings(app.ralbetia.kiwuweb.main parent,app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) {
this.parent = parent;
this._actionbar = _actionbar;
this._btn = _btn;
}
app.ralbetia.kiwuweb.main parent;
app.ralbetia.kiwuweb.clsactionbar _actionbar;
anywheresoftware.b4a.objects.ConcreteViewWrapper _btn;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _result = 0;
app.ralbetia.kiwuweb.httpjob _job1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
// ShowAsync returns a sender object. Both WaitFor calls pass it, so only this dialog's
// dialog_ready and dialog_result resume this sub.
_sf = _dialog.ShowAsync("","OK","Abbruch","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 36;
return;
case 36:
this.state = 1;
// result[0] of dialog_ready is the dialog's content panel. The app_settings layout loaded into it
// supplies the switches and labels used below.
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
_dialogpanel.LoadLayout("app_settings",mostCurrent.activityBA);
if (true) break;

case 1:
this.state = 6;
// The switches start from the values held in starter, not from the preferences file.
if (parent.mostCurrent._starter._swipe_to_refresh) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._b4xswitch1._setvalue(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 5:
this.state = 6;
parent.mostCurrent._b4xswitch1._setvalue(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 6:
this.state = 11;
if (parent.mostCurrent._starter._push_active) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._b4xswitch2._setvalue(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._b4xswitch2._setvalue(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 11:
this.state = 12;
// Preferences stay open while the dialog is shown. Both the Abbruch path and the OK path close
// them.
parent.mostCurrent._kva._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"preferences.dat");
if (true) break;

case 12:
this.state = 21;
// Push can be switched on only for a stored user_id above 1. With no user_id the switch is forced
// off and disabled. A user_id of 1 or less leaves the switch as the layout set it.
if (parent.mostCurrent._kva._containskey("user_id")) { 
this.state = 14;
}else {
this.state = 20;
}if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
// ObjectToNumber converts the stored value, so a stored 57 compares as the number 57 and enables
// the switch.
if (BA.ObjectToNumber(parent.mostCurrent._kva._get("user_id"))>1) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
parent.mostCurrent._b4xswitch2._setenabled(anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
parent.mostCurrent._b4xswitch2._setvalue(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._b4xswitch2._setenabled(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 21:
this.state = 22;
parent.mostCurrent._lblappname.setText(BA.ObjectToCharSequence("APP-Einstellungen"));
parent.mostCurrent._lblinfo1.setText(BA.ObjectToCharSequence("Swipe-to-refresh"));
parent.mostCurrent._lblinfo2.setText(BA.ObjectToCharSequence("Push Benachrichtigung"));
parent.mostCurrent._lblinfo3.setText(BA.ObjectToCharSequence(" "));
// The panel is made 80%x tall. The dialog is 95%x wide and 80 dip taller than the panel. Example:
// a 1080 px wide screen gives an 864 px panel and a 1026 px wide dialog.
parent.mostCurrent._pnladmobconsens.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
_dialog.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (95),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))+parent.mostCurrent._pnladmobconsens.getHeight());
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 37;
return;
case 37:
this.state = 22;
_result = (int) result[0];
if (true) break;

case 22:
this.state = 25;
// Abbruch resets the switches to the starter values and closes preferences without writing
// anything.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.CANCEL) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
parent.mostCurrent._b4xswitch1._setvalue(parent.mostCurrent._starter._swipe_to_refresh);
parent.mostCurrent._b4xswitch2._setvalue(parent.mostCurrent._starter._push_active);
parent.mostCurrent._kva._close();
 if (true) break;

case 25:
this.state = 35;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 27;
}if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 31;
// Turning push on means the switch is on while the stored value is False. This copies user_id into
// starter._forum_id, sets sendafterconfig and starts the notify service.
if (parent.mostCurrent._b4xswitch2._getvalue()==anywheresoftware.b4a.keywords.Common.True && (parent.mostCurrent._kva._get("push")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
_job1 = new app.ralbetia.kiwuweb.httpjob();
_job1._initialize(processBA,"Job1",main.getObject());
parent.mostCurrent._starter._forum_id = BA.ObjectToString(parent.mostCurrent._kva._get("user_id"));
parent.mostCurrent._starter._sendafterconfig = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)("notify"));
 if (true) break;

case 31:
this.state = 34;
// Turning push off posts a remove request with the forum id, app id and push token, then stops the
// notify service. The reply arrives in _jobdone as Job1.
if (parent.mostCurrent._b4xswitch2._getvalue()==anywheresoftware.b4a.keywords.Common.False && (parent.mostCurrent._kva._get("push")).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
_job1 = new app.ralbetia.kiwuweb.httpjob();
_job1._initialize(processBA,"Job1",main.getObject());
parent.mostCurrent._starter._forum_id = BA.ObjectToString(parent.mostCurrent._kva._get("user_id"));
_job1._poststring("https://push-backend.example/community/App/add_push_id.php","forum_id="+parent.mostCurrent._starter._forum_id+"&UniqueID="+parent.mostCurrent._starter._unique_app_id+"&pushtoken="+parent.mostCurrent._starter._pushtoken+"&request=remove");
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)("notify"));
 if (true) break;

case 34:
this.state = 35;
// Both switch values are saved and copied into starter on OK, whether or not push changed.
parent.mostCurrent._kva._put("push",parent.mostCurrent._b4xswitch2._getvalue());
parent.mostCurrent._kva._put("swipe",parent.mostCurrent._b4xswitch1._getvalue());
parent.mostCurrent._kva._close();
parent.mostCurrent._starter._push_active = parent.mostCurrent._b4xswitch2._getvalue();
parent.mostCurrent._starter._swipe_to_refresh = parent.mostCurrent._b4xswitch1._getvalue();
 if (true) break;

case 35:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static void  _dialog_ready(anywheresoftware.b4a.objects.PanelWrapper _dialogpanel) throws Exception{
}
public static void  _dialog_result(int _result) throws Exception{
}
public static void  _btnremoveads_click() throws Exception{
ResumableSub_btnRemoveAds_Click rsub = new ResumableSub_btnRemoveAds_Click(null);
rsub.resume(processBA, null);
}
/**
 * Purchase flow. It connects billing if needed, queries the single in-app product
 * starter._ads_sdk_id and launches its billing flow. Success returns in state 9. Every failure
 * path falls through to state 14, which shows the error toast.
 */
public static class ResumableSub_btnRemoveAds_Click extends BA.ResumableSub {
public ResumableSub_btnRemoveAds_Click(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
anywheresoftware.b4a.objects.collections.List _skudetails = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// ConnectIfNeeded returns the sender that billing_connected is matched against. Resumption
// continues in state 15 with the connection result.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_connected", processBA, this, parent.mostCurrent._starter._billing.ConnectIfNeeded(main.processBA));
this.state = 15;
return;
case 15:
this.state = 1;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 14;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// The query asks for exactly one product id. WaitFor resumes in state 16 with the result and the
// list of product details.
_sf = parent.mostCurrent._starter._billing.QuerySkuDetails(main.processBA,"inapp",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(parent.mostCurrent._starter._ads_sdk_id)}));
anywheresoftware.b4a.keywords.Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
this.state = 16;
return;
case 16:
this.state = 4;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (anywheresoftware.b4a.objects.collections.List) result[1];
if (true) break;

case 4:
this.state = 13;
// The query must succeed and return exactly one product. Zero or several results count as failure.
if (_result.getIsSuccess() && _skudetails.getSize()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
anywheresoftware.b4a.keywords.Common.LogImpl("23014665","success",0);
// The only SkuDetails is wrapped and used to start the purchase. The launch result replaces
// _result for the next check.
_result = parent.mostCurrent._starter._billing.LaunchBillingFlow(main.processBA,(anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.SkuDetailsWrapper(), (com.android.billingclient.api.SkuDetails)(_skudetails.Get((int) (0)))));
if (true) break;

case 7:
this.state = 12;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
// Billing flow started, so no error toast.
this.state = 12;
 return;

case 12:
this.state = 13;
 if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Error starting billing process"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

            }
        }
    }
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_skuquerycompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _skudetails) throws Exception{
}
public static String  _button1_click() throws Exception{
// Finishes main before starting the next screen, so main is not kept below it. Most navigation
// buttons here follow this pattern.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._eisprungkalender.getObject()));
return "";
}
/**
 * Closes the panel2 overlay by sending it back and re-enables the nine main buttons. It then
 * clears the WebView cache once and records the current app version in new.txt.
 */
public static String  _button10_click() throws Exception{
mostCurrent._panel2.SendToBack();
mostCurrent._button1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button9.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cleancache();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"new.txt",mostCurrent._starter._app_version);
return "";
}
public static String  _button2_click() throws Exception{
mostCurrent._activity.Finish();
// Sets the starter flags so that only forum is on, points the url at the forum index and opens
// webbasal.
mostCurrent._starter._basal = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._eskalender = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sskalender = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._forum = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._url = mostCurrent._starter._domain +"/forum/forums.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._webbasal.getObject()));
return "";
}
public static String  _button3_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sswkalender.getObject()));
return "";
}
public static String  _button4_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._etrechner.getObject()));
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._activity.Finish();
// Same pattern as button2, but with basal on instead of forum, and the curve page as the url.
mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._eskalender = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._sskalender = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._forum = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._starter._basal = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._starter._url = mostCurrent._starter._domain +"/kinderwunsch/kurve-bearbeiten.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._webbasal.getObject()));
return "";
}
public static String  _button6_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ueber.getObject()));
return "";
}
/**
 * Exit button. It uses the same confirmation as the back key and the Beenden menu entry.
 */
public static void  _button7_click() throws Exception{
ResumableSub_Button7_Click rsub = new ResumableSub_Button7_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Button7_Click extends BA.ResumableSub {
public ResumableSub_Button7_Click(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_result = (int) result[0];
if (true) break;

case 1:
this.state = 6;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 5:
this.state = 6;
 return;

case 6:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _button8_click() throws Exception{
mostCurrent._activity.Finish();
// basaltinfo is switched on before opening ueber. Button9 does the same before opening
// informatives.
mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ueber.getObject()));
return "";
}
public static String  _button9_click() throws Exception{
mostCurrent._activity.Finish();
mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._informatives.getObject()));
return "";
}
public static void  _check_bewertung() throws Exception{
ResumableSub_check_bewertung rsub = new ResumableSub_check_bewertung(null);
rsub.resume(processBA, null);
}
// Counts app starts and asks for a rating once the count reaches 20.
public static class ResumableSub_check_bewertung extends BA.ResumableSub {
public ResumableSub_check_bewertung(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;
int _startcount = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
// Starts from 0, so a missing counter file makes this start the first one.
_startcount = (int) (0);
if (true) break;

case 1:
this.state = 4;
// A counter left in external storage is copied to internal storage and deleted there. The internal
// copy is then read again below.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"kiwuwebmarket.txt")) { 
this.state = 3;
}if (true) break;

case 3:
// Moves the counter file from external to internal storage.
this.state = 4;
// The file text is parsed as a double and truncated, so 7 and 7.0 both give 7. Text that is not a
// number throws.
_startcount = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"kiwuwebmarket.txt")));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kiwuwebmarket.txt",BA.NumberToString(_startcount));
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"kiwuwebmarket.txt");
 if (true) break;

case 4:
this.state = 7;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kiwuwebmarket.txt")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_startcount = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kiwuwebmarket.txt")));
 if (true) break;

case 7:
this.state = 8;
_startcount = (int) (_startcount+1);
if (true) break;

case 8:
this.state = 13;
// At 21 the file is not written, so it keeps 20 after a positive answer. Every later start reads
// 20, counts 21, and skips both the write and the prompt. Example: the file holds 19, this start
// makes it 20, writes it and prompts. After OK, the next start counts 21 and the file stays at 20.
if (_startcount==21) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_startcount = (int) (21);
 if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kiwuwebmarket.txt",BA.NumberToString(_startcount));
 if (true) break;

case 13:
this.state = 22;
// The prompt appears only on the start that makes the count exactly 20.
if (_startcount==20) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Du hast diese APP jetzt einige Zeit verwendet. Wir würden uns sehr freuen, wenn du nun Diese APP Positiv bewerten würdest."),BA.ObjectToCharSequence("Bewertung:"),"OK","Später","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 16;
_result = (int) result[0];
if (true) break;

case 16:
this.state = 21;
// OK opens the store page through subroutinen. Später resets the counter to 0 and writes it, so
// the prompt returns after 20 more starts.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
parent.mostCurrent._subroutinen._start_market(mostCurrent.activityBA);
 if (true) break;

case 20:
this.state = 21;
_startcount = (int) (0);
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"kiwuwebmarket.txt",BA.NumberToString(_startcount));
 if (true) break;

case 21:
this.state = 22;
 if (true) break;

case 22:
this.state = -1;
if (true) break;

            }
        }
    }
}
public static String  _cleancache() throws Exception{
// Clears the WebView cache once per installation. ffirstrun.txt in internal storage marks that
// this has already run.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ffirstrun.txt")==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._obj1.Target = (Object)(mostCurrent._webview1.getObject());
// Calls the WebView's clearCache through reflection with true, which also removes cached disk
// files.
mostCurrent._obj1.RunMethod2("clearCache","True","java.lang.boolean");
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ffirstrun.txt","ok");
 };
return "";
}
public static void  _consentstateavailable() throws Exception{
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}
/**
 * Shows the ad consent dialog when consent is unknown and the user is in or possibly in the EEA,
 * or when _changead forces it. It stores the chosen state and exits on the no-ads choice. Every
 * path that does not throw ends by loading the banner in state 12.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _result = 0;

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
this.state = 12;
if ((parent.mostCurrent._starter._consent.getConsentState().equals(parent.mostCurrent._starter._consent.STATE_UNKNOWN) && parent.mostCurrent._starter._consent.getIsRequestLocationInEeaOrUnknown()) || parent._changead==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// Cleared before the dialog shows, so one forced request produces one dialog.
parent._changead = anywheresoftware.b4a.keywords.Common.False;
_stu = new anywheresoftware.b4a.objects.StringUtils();
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
// Only an OK button is offered. The choice is read from the radio buttons, not from the dialog
// result.
_sf = _dialog.ShowAsync("","OK","","",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 13;
return;
case 13:
this.state = 4;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
_dialogpanel.LoadLayout("frmAdmobConsens",mostCurrent.activityBA);
parent.mostCurrent._lblappname.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
parent.mostCurrent._lblinfo1.setText(BA.ObjectToCharSequence("Wir kümmern uns um Deine Privatsphäre und Datensicherheit. Wir halten diese App kostenfrei, indem wir Anzeigen schalten."));
parent.mostCurrent._lblinfo2.setText(BA.ObjectToCharSequence("Können wir Deine Daten weiterhin verwenden, um Anzeigen für dich anzupassen?"));
parent.mostCurrent._lblinfo3.setText(BA.ObjectToCharSequence("Du kannst deine Auswahl jederzeit für "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+" in den App-Einstellungen ändern. Unsere Partner sammeln Daten und verwenden eine eindeutige Kennung auf deinem Gerät, um dir Anzeigen zu zeigen."));
// Each label's height is measured from its text plus 10 dip, and the labels and radio buttons are
// then stacked top to bottom. Example: at density 3, lblinfo1 at top 40 with a measured 110 px
// gets height 140, so lblinfo2 starts at 180.
parent.mostCurrent._lblinfo1.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo1.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo2.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo2.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo2.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo3.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo3.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo3.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo2.setTop(parent.mostCurrent._lblinfo1.getTop()+parent.mostCurrent._lblinfo1.getHeight());
parent.mostCurrent._lblinfo3.setTop(parent.mostCurrent._lblinfo2.getTop()+parent.mostCurrent._lblinfo2.getHeight());
parent.mostCurrent._radiobutton1.setTop(parent.mostCurrent._lblinfo3.getTop()+parent.mostCurrent._lblinfo3.getHeight());
parent.mostCurrent._radiobutton2.setTop(parent.mostCurrent._radiobutton1.getTop()+parent.mostCurrent._radiobutton1.getHeight());
parent.mostCurrent._radiobutton3.setTop(parent.mostCurrent._radiobutton2.getTop()+parent.mostCurrent._radiobutton2.getHeight());
parent.mostCurrent._radiobutton1.setText(BA.ObjectToCharSequence("Ja, weiterhin relevante Anzeigen sehen"));
parent.mostCurrent._radiobutton2.setText(BA.ObjectToCharSequence("Nein, nur Anzeigen die weniger relevant sind"));
parent.mostCurrent._radiobutton3.setText(BA.ObjectToCharSequence("Keine Anzeigen (App wird beendet)"));
// The panel height is the sum of the title, the three labels and the three radio buttons plus 10
// dip. The dialog is full width and 80 dip taller than the panel.
parent.mostCurrent._pnladmobconsens.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+parent.mostCurrent._lblappname.getHeight()+parent.mostCurrent._lblinfo1.getHeight()+parent.mostCurrent._lblinfo2.getHeight()+parent.mostCurrent._lblinfo3.getHeight()+parent.mostCurrent._radiobutton1.getHeight()+parent.mostCurrent._radiobutton2.getHeight()+parent.mostCurrent._radiobutton3.getHeight()));
_dialog.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))+parent.mostCurrent._pnladmobconsens.getHeight());
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 14;
return;
case 14:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 11;
// The first checked radio button decides. With none checked, the consent state is left unchanged.
if (parent.mostCurrent._radiobutton1.getChecked()) { 
this.state = 6;
}else if(parent.mostCurrent._radiobutton2.getChecked()) {
this.state = 8;
}else if(parent.mostCurrent._radiobutton3.getChecked()) {
this.state = 10;
}if (true) break;

case 6:
this.state = 11;
parent.mostCurrent._starter._consent.setConsentState(parent.mostCurrent._starter._consent.STATE_PERSONALIZED);
// Pauses 100 ms after storing the choice, then resumes in state 15 before logging and loading the
// banner.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 15;
return;
case 15:
this.state = 11;
 if (true) break;

case 8:
this.state = 11;
parent.mostCurrent._starter._consent.setConsentState(parent.mostCurrent._starter._consent.STATE_NON_PERSONALIZED);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 16;
return;
case 16:
this.state = 11;
 if (true) break;

case 10:
this.state = 11;
// The no-ads choice sets the state back to unknown and exits the application after 250 ms.
parent.mostCurrent._starter._consent.setConsentState(parent.mostCurrent._starter._consent.STATE_UNKNOWN);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (250));
this.state = 17;
return;
case 17:
this.state = 11;
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("22818087","Consent form result: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",parent.mostCurrent._starter._consent.getConsentState()),anywheresoftware.b4a.keywords.Common.Colors.Red);
 if (true) break;

case 12:
this.state = -1;
_loadad();
if (true) break;

            }
        }
    }
}
public static void  _datenschutz() throws Exception{
ResumableSub_datenschutz rsub = new ResumableSub_datenschutz(null);
rsub.resume(processBA, null);
}
/**
 * Cookie consent dialog. After yielding once, it shows the cookie layout only when
 * starter._cookie_accept is False. Ablehnen finishes main. Akzeptieren stores cookie=True in
 * preferences and in starter.
 */
public static class ResumableSub_datenschutz extends BA.ResumableSub {
public ResumableSub_datenschutz(app.ralbetia.kiwuweb.main parent) {
this.parent = parent;
}
app.ralbetia.kiwuweb.main parent;
anywheresoftware.b4a.objects.StringUtils _stu = null;
anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
anywheresoftware.b4a.objects.PanelWrapper _dialogpanel = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 12;
return;
case 12:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("22883586","Starter cookie: "+BA.ObjectToString(parent.mostCurrent._starter._cookie_accept),0);
if (true) break;

case 1:
this.state = 11;
if (parent.mostCurrent._starter._cookie_accept==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
parent._changead = anywheresoftware.b4a.keywords.Common.False;
_stu = new anywheresoftware.b4a.objects.StringUtils();
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomLayoutDialog();
// Akzeptieren is the positive button and Ablehnen the negative one. There is no cancel button.
_sf = _dialog.ShowAsync("","Akzeptieren","","Ablehnen",mostCurrent.activityBA,(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_ready", processBA, this, _sf);
this.state = 13;
return;
case 13:
this.state = 4;
_dialogpanel = (anywheresoftware.b4a.objects.PanelWrapper) result[0];
_dialogpanel.LoadLayout("cookie",mostCurrent.activityBA);
parent.mostCurrent._lblappname.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Application.getLabelName()));
parent.mostCurrent._lblinfo1.setText(BA.ObjectToCharSequence("Cookie's"));
parent.mostCurrent._lblinfo2.setText(BA.ObjectToCharSequence("Wir verwenden Cookies, um Dir die beste Nutzererfahrung in unserer App zu ermöglichen."));
parent.mostCurrent._lblinfo3.setText(BA.ObjectToCharSequence("Hierfür benötigen wir deine Zustimmung. Des Weiteren ist es notwendig, dass du dich kostenlos registrierst damit du z.b. Unsere Temp. Kurven und unsere Community nutzen kannst. "));
parent.mostCurrent._lblinfo1.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo1.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo1.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo2.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo2.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo2.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo3.setHeight((int) (_stu.MeasureMultilineTextHeight((android.widget.TextView)(parent.mostCurrent._lblinfo3.getObject()),BA.ObjectToCharSequence(parent.mostCurrent._lblinfo3.getText()))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
parent.mostCurrent._lblinfo2.setTop(parent.mostCurrent._lblinfo1.getTop()+parent.mostCurrent._lblinfo1.getHeight());
parent.mostCurrent._lblinfo3.setTop(parent.mostCurrent._lblinfo2.getTop()+parent.mostCurrent._lblinfo2.getHeight());
parent.mostCurrent._pnladmobconsens.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+parent.mostCurrent._lblappname.getHeight()+parent.mostCurrent._lblinfo1.getHeight()+parent.mostCurrent._lblinfo2.getHeight()+parent.mostCurrent._lblinfo3.getHeight()));
_dialog.SetSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))+parent.mostCurrent._pnladmobconsens.getHeight());
anywheresoftware.b4a.keywords.Common.WaitFor("dialog_result", processBA, this, _sf);
this.state = 14;
return;
case 14:
this.state = 4;
_result = (int) result[0];
if (true) break;

case 4:
this.state = 7;
// Declining finishes main. Activity_Resume schedules this dialog again for as long as the cookie
// flag stays False.
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.NEGATIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._activity.Finish();
 if (true) break;

case 7:
this.state = 10;
if (_result==anywheresoftware.b4a.keywords.constants.DialogResponse.POSITIVE) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._kva._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"preferences.dat");
parent.mostCurrent._kva._put("cookie",(Object)(anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._starter._cookie_accept = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._kva._close();
// After saving, the dialog panel's views are removed.
_dialogpanel.RemoveAllViews();
 if (true) break;

case 10:
this.state = 11;
if (true) break;

case 11:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Picks the banner height from the screen height in dp: up to 400 dp gives 32 dip, up to 720 dp
 * gives 50, and above that 90. The value is returned in pixels. Example: 2400 px at scale 3 is 800
 * dp, giving 90 dip, which is 270 px.
 */
public static int  _getaddviewheight() throws Exception{
int _ret = 0;
float _screenheightdp = 0f;
_ret = (int) (0);
_screenheightdp = 0f;
// Height in pixels divided by the scale gives the height in dp. At exactly 400 dp the result is 32
// dip, and at exactly 720 dp it is 50 dip.
_screenheightdp = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
if (_screenheightdp<=400) { 
_ret = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else if(_screenheightdp>400 && _screenheightdp<=720) { 
_ret = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else if(_screenheightdp>720) { 
_ret = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return _ret;
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for the view and helper fields of the current instance and resets
// _changead and _closeapp. It runs for each creation before activity_create, so the Main layout
// loaded there binds to these new objects.
mostCurrent._kva = new app.ralbetia.kiwuweb.keyvaluestore();
mostCurrent._inappreview = new com.quadania.inappreview.wrapper.InaAppReviewWrapper();
mostCurrent._mobileads = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
_changead = false;
_closeapp = false;
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._lblappname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinfo3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnladmobconsens = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ankeractionview = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac2 = new de.amberhome.quickaction.QuickAction3D();
mostCurrent._b4xswitch1 = new app.ralbetia.kiwuweb.b4xswitch();
mostCurrent._b4xswitch2 = new app.ralbetia.kiwuweb.b4xswitch();
mostCurrent._btnremoveads = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _home_click(app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
return "";
}
public static String  _iad_adclosed() throws Exception{
// Loads the next interstitial with the shared starter builder as soon as one is closed.
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
public static String  _iad_adfailedtoload(String _errorreason) throws Exception{
return "";
}
public static String  _iad_adloaded() throws Exception{
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
public static String  _iad_failedtoreceivead(String _errorreason) throws Exception{
return "";
}
public static String  _inappreview_oncomplete() throws Exception{
// Both review callbacks show a toast with the outcome and write it to the log.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("OnComplete"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("2262149","OnComplete",0);
return "";
}
public static String  _inappreview_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("OnError: "+_error),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("2196610","OnError: "+_error,0);
return "";
}
/**
 * Handles HttpJob completion. It logs the name and success, logs the body of a successful Job1 or
 * the error message of a failed job, and releases the job in every case.
 */
public static String  _jobdone(app.ralbetia.kiwuweb.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("23145729","JobName = "+_job._jobname+", Success = "+BA.ObjectToString(_job._success),0);
if (_job._success) { 
// Only the name Job1 matches a case. Other successful jobs are only logged by name.
switch (BA.switchObjectToInt(_job._jobname,"Job1")) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("23145734",_job._getstring(),0);
 break; }
}
;
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("23145737","Error: "+_job._errormessage,0);
 };
_job._release();
return "";
}
public static String  _load_iad() throws Exception{
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
public static String  _loadad() throws Exception{
// Shows a banner only while starter._noad is False, so after _updateadsstate it does nothing.
if (mostCurrent._starter._noad==anywheresoftware.b4a.keywords.Common.False) { 
_showad();
 };
return "";
}
public static String  _mailstart() throws Exception{
mostCurrent._button1.BringToFront();
mostCurrent._button2.BringToFront();
mostCurrent._button3.BringToFront();
mostCurrent._button4.BringToFront();
mostCurrent._button5.BringToFront();
mostCurrent._button6.BringToFront();
mostCurrent._button7.BringToFront();
mostCurrent._button8.BringToFront();
mostCurrent._button9.BringToFront();
mostCurrent._imageview1.BringToFront();
mostCurrent._imageview4.BringToFront();
mostCurrent._label1.BringToFront();
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlab.BringToFront();
_check_bewertung();
return "";
}
public static String  _menu_click(app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
// Shows the quick action popup anchored at ankeractionview.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
// Builds the quick action menu and the title bar.
public static String  _menubar() throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colors = null;
app.ralbetia.kiwuweb.clsactionbar _tbar = null;
int _i = 0;
de.amberhome.quickaction.ActionItem _action = null;
String _itext = "";
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colors = new int[(int) (2)];
_tbar = new app.ralbetia.kiwuweb.clsactionbar();
// With the AC prefix, clicks go to _ac_click and dismissals to _ac_dismiss.
mostCurrent._ac2.Initialize(processBA,"AC",1);
{
final int step11 = 1;
final int limit11 = (int) (7);
_i = (int) (1) ;
// Seven entries with ids 1 to 7. AC_Click matches these titles, so both places must use the same
// text.
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_action = new de.amberhome.quickaction.ActionItem();
switch (_i) {
case 1: {
_itext = "FAQ";
 break; }
case 2: {
_itext = "Feedback";
 break; }
case 3: {
_itext = "App-Bewerten";
 break; }
case 4: {
_itext = "Impressum";
 break; }
case 5: {
_itext = "Datenschutz";
 break; }
case 6: {
_itext = "Google Werbung";
 break; }
case 7: {
_itext = "Beenden";
 break; }
default: {
_itext = "";
 break; }
}
_action.Initialize((int) (_i),_itext,(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_action.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac2.AddActionItem(_action);
 }
};
// The title bar is built inside pnlab and takes its height from it.
_tbar._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),getObject());
// colors[0] is the start of a TOP_BOTTOM gradient, so the bar fades from RGB(255,7,255) at the top
// to RGB(155,7,155) at the bottom.
_colors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (7),(int) (155));
_colors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (7),(int) (255));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
_tbar._setbackground(_gd.getObject());
// Each button names the sub its click calls: Home_Click here, then app_settings, share_click and
// menu_click.
_tbar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
// The title starts right of the home icon.
_tbar._title.setLeft(_tbar._aspanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_tbar._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
_tbar._title.setTextSize((float) (15));
_tbar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"settings.png").getObject(),"",(byte) (5),(short) (-1),"app_settings","");
_tbar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
_tbar._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
return "";
}
public static void initializeProcessGlobals() {
    
     // Runs each module's _process_globals once per process. The flag is set before the calls, so
     // a failing module is not retried, and its exception is rethrown as an unchecked
     // RuntimeException.
     if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        dateutils._process_globals();
main._process_globals();
zykluswidgetcode._process_globals();
zykluswidgeteinstellungen._process_globals();
webbasal._process_globals();
eisprungkalender._process_globals();
sswkalender._process_globals();
etrechner._process_globals();
ueber._process_globals();
notify._process_globals();
firebasemessaging._process_globals();
starter._process_globals();
info_auswahl._process_globals();
info_web._process_globals();
informatives._process_globals();
showeskalender._process_globals();
sswwidgeteinstellungen._process_globals();
sswwidgetinfo._process_globals();
sswkal._process_globals();
sswwidget._process_globals();
sswwidgetcode._process_globals();
subroutinen._process_globals();
zykluswidget._process_globals();
xuiviewsutils._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setting_click(app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
return "";
}
public static String  _share_click(app.ralbetia.kiwuweb.clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn) throws Exception{
// Delegates sharing to subroutinen with this activity's BA.
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}
public static String  _showad() throws Exception{
// Requests a banner with the shared starter builder and brings it in front of the other views.
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
mostCurrent._adview1.BringToFront();
return "";
}
public static String  _updateadsstate() throws Exception{
// Turns ads off by setting starter._noad, so _loadad and Activity_Resume skip ads. It also hides,
// disables and sends back the banner.
mostCurrent._starter._noad = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._adview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._adview1.SendToBack();
return "";
}
}
