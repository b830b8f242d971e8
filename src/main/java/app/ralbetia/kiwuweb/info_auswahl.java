/*
 * Shows a scrolling list of article buttons for one of six topics and opens the chosen article in
 * a web screen, with an action bar offering home, share and a pop-up menu. Android lifecycle
 * callbacks are passed through the shared process BA object to the underscore-prefixed handlers
 * such as _activity_create, _activity_keypress and _ac_click. Creation waits until the root layout
 * has a nonzero width. It then builds the activity BA, runs _globals to reset the view fields and
 * arrays, and only then raises activity_create. _auswahl reads the topic number from starter and
 * fills _menu_eintrag and _menu_url side by side. Each button stores its array index as its tag,
 * so _butt_click can copy the matching URL into starter._url before leaving. The static
 * mostCurrent points at the live instance, and the static handlers reach every view and module
 * field through it.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static fields hold state for the whole process and outlive any one instance. The underscore
 * fields are reached by the static handlers through mostCurrent.
 */
public class info_auswahl extends Activity implements B4AActivity{
	/**
	 * Instance currently in front. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Every static handler below dereferences it, so a handler running
	 * while it is null fails.
	 */
	public static info_auswahl mostCurrent;
	/**
	 * False until WaitForLayout sees a nonzero root width. onCreate resets it, so the setup in
	 * afterFirstLayout runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. afterFirstLayout passes it on and
	 * then clears it, so every recreation sees false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Event hub for the process, built by the first onCreate and reused by later instances. It
	 * dispatches lifecycle and view events to the handler methods registered from this class.
	 */
	public static BA processBA;
    /**
     * BA for this instance, tied to its layout. It stays null until afterFirstLayout, which is why
     * onResume posts a ResumeMessage only once it exists.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on the last instance that was paused without finishing. A later onCreate
     * finishes it so that only one copy stays open; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and leaves the process
     * marked as running.
     */
    public static boolean dontPause;
    /**
     * Caches whether an activity_keypress handler exists. It is null until the first key press, so
     * the lookup runs once per instance; onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AdViewWrapper _adview1 = null;
public ScrollViewWrapper _scv = null;
public PanelWrapper _panel0 = null;
/**
 * Running y offset in pixels for the next row inside _panel0. After _auswahl it equals the total
 * content height.
 */
public static int _paneltop = 0;
public static int _panelheight = 0;
public static int[] _button_width = null;
public clsactionbar _ab = null;
public clsactionbar _ab2 = null;
public HorizontalScrollViewWrapper _hsv = null;
public PanelWrapper _pnlab = null;
public GradientDrawable _gd = null;
/**
 * Two gradient stops for the action bar background: index 0 at the top, index 1 at the bottom.
 */
public static int[] _col = null;
/**
 * Index of the last valid menu entry, so a topic shows _menu_max + 1 buttons. For example, 8 for
 * Kinderwunsch gives nine buttons.
 */
public static int _menu_max = 0;
public QuickAction3D _ac2 = null;
/**
 * Anchor view that the quick-action pop-up is shown against in _menu_click.
 */
public LabelWrapper _ankeractionview = null;
public LabelWrapper _label1 = null;
/**
 * Button captions, kept parallel to _menu_url by index. _globals gives both arrays 20 slots, so
 * _menu_max must stay below 20.
 */
public static String[] _menu_eintrag = null;
public static String[] _menu_url = null;
public LabelWrapper _label2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview1 = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public zykluswidgetcode _zykluswidgetcode = null;
public zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
public webbasal _webbasal = null;
public eisprungkalender _eisprungkalender = null;
public sswkalender _sswkalender = null;
public etrechner _etrechner = null;
public ueber _ueber = null;
public notify _notify = null;
public firebasemessaging _firebasemessaging = null;
public starter _starter = null;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so WaitForLayout and the static handlers see this instance.
        mostCurrent = this;
        // The first instance in the process builds the shared BA and registers the handler methods
        // it finds on this class. Later instances reuse it and instead finish a stale predecessor
        // that is still alive.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "app.ralbetia.kiwuweb",
                    "app.ralbetia.kiwuweb.info_auswahl");
            processBA.loadHtSubs(getClass());
            // Screen density is recorded once per process for layout scaling.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (info_auswahl).");
                previous.finish();
            }
        }
        // The process counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView; Android throws if a window feature is
        // requested after content is set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the handle to the old activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so that the newly created WaitForLayout does its work for this creation.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the helper returns true, the layout poll starts after 5 ms. When it returns false,
        // the runnable stays with the helper and is not posted here.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs when the root has its real size. The mostCurrent check skips an instance that was
     * replaced while it was waiting.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.info_auswahl");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart at 0 for the new layout.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, SHELL is raised on the first run only, and CREATE carries the process
            // and activity objects. The activity wrapper is then rebound.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.info_auswahl", processBA,
                        activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals first, then _globals creates fresh view wrappers, and
            // only then does activity_create use them.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (info_auswahl) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Only the front instance raises its first resume here. Later resumes come through
            // ResumeMessage, posted from onResume.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (info_auswahl) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu is called by reflection and only on API 11 and above. This
                // rebuilds the options menu after activity_create; a failure is only printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily and is read only by onCreateOptionsMenu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection, and only when an
            // activity_actionbarhomeclick handler exists. Any reflection failure is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true owns the menu. Otherwise the items collected by addMenuItem are
        // added in order. With no items collected, false is returned and Android shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Argument 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes into
                            // the action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lower-cased with the BA culture, so an event name Save raises
                // save_click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow raises activity_actionbarhomeclick; every other id goes to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true so the menu stays available, whatever the hook did.
        return true;
    }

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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class handle passed to clsactionbar in _activity_create as the target for button events.
     */
    public static Class<?> getObject() {
        return info_auswahl.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key outright.
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and above, Back is answered true at once and the keypress event runs
                // on a later message loop pass. If the handler returns false there,
                // HandleKeyDelayed finishes the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return true;
                }
                // Other keys, and Back on older versions, are handled inline. A false answer for a
                // key other than Back falls through to the platform.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return true;
                }
            }
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result counts as handled, just like true; only an explicit false passes
                // the key on to the platform.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one that
        // created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the front instance that has finished creation reports a pause. An instance that
        // never reached afterFirstLayout still has _activity null.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (info_auswahl) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (info_auswahl) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // isFinishing tells the handler whether the screen is closing or only going into
                // the background.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            // mostCurrent is cleared so the static handlers stop reaching this paused instance.
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // An instance that is paused but not finishing is remembered, so the next onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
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
        // Claimed again here because onPause cleared it.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume after creation, and afterFirstLayout raises that
        // resume itself. Only later resumes are posted here.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The BA sees the result first; the hook receives only the two codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the globals event. _globals handles it by creating fresh view wrappers and
        // arrays.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so each permission is
            // reported with a true or false flag as its own event. The permission and grant arrays
            // are read by the same index.
            Object[] args = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        // Calls initializeProcessGlobals on the main class, looked up by name from the package at
        // run time. Any failure, including a missing class or method, is rethrown as an unchecked
        // RuntimeException.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Empty body. The answer to the exit dialog is taken by the WaitFor in ResumableSub_AC_Click,
 * which waits on this same event name.
 */
public static void _msgbox_result(int _result) throws Exception{
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("info_auswahl",mostCurrent.activityBA);
mostCurrent._imageview1.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._logo_gfx.getObject()));
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._back_gfx.getObject()));
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._starter._baby_gfx.getObject()));
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._starter._copyright));
_auswahl();
// Admob nur anzeigen, wenn nicht bezahlt
if (mostCurrent._starter._noad==Common.False) { 
_admob();};
// Event prefix AC means that clicks on pop-up items arrive in _ac_click.
mostCurrent._ac2.Initialize(processBA,"AC",1);
{
final int step = 1;
final int limit = (int) (6);
// The loop runs from i = 1 to 6, and each i is both the item id and the switch key, so the default
// branch is never reached.
for (int i = (int) (1) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i += step) {
de.amberhome.quickaction.ActionItem _action = new de.amberhome.quickaction.ActionItem();
switch (i) {
case 1: {
_action.Initialize(i,"FAQ",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
case 2: {
_action.Initialize(i,"Feedback",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
case 3: {
_action.Initialize(i,"App-Bewerten",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
case 4: {
_action.Initialize(i,"Impressum",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
case 5: {
_action.Initialize(i,"Datenschutz",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
case 6: {
_action.Initialize(i,"Beenden",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
default: {
_action.Initialize(i,"",(android.graphics.drawable.Drawable)(Common.Null));
 break; }
}
;
_action.setSelected(Common.True);
// Items are added in loop order, which is the order the pop-up lists them.
mostCurrent._ac2.AddActionItem(_action);
 }
};
// The main bar sits on _pnlab and takes its height. This class is passed in as the owner of the
// button events, such as Home_Click, which _home_click handles.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,Common.True,Common.True,mostCurrent._pnlab.getHeight(),info_auswahl.getObject());
// A horizontal scroll view as wide as _pnlab is added hidden over the whole bar, and the second
// bar _ab2 is built inside its panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent._hsv.setVisible(Common.False);
mostCurrent._pnlab.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent._ab2._initialize(mostCurrent.activityBA,mostCurrent._hsv.getPanel(),Common.True,Common.False,mostCurrent._pnlab.getHeight(),info_auswahl.getObject());
// The gradient runs TOP_BOTTOM from _col[0] at the top to _col[1] at the bottom, with square
// corners.
_col[(int) (1)] = Common.Colors.RGB((int) (155),(int) (7),(int) (155));
_col[(int) (0)] = Common.Colors.RGB((int) (255),(int) (7),(int) (255));
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
mostCurrent._gd.setCornerRadius((float) (Common.DipToCurrent((int) (0))));
mostCurrent._ab._setbackground(mostCurrent._gd.getObject());
mostCurrent._ab._addbutton((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"home.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","");
// The title starts just right of the home button, at the bar panel's height plus 10 dip. With a 48
// px bar at density 1 that is 58 px.
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+Common.DipToCurrent((int) (10))));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
// Share and menu buttons; their clicks are handled by _share_click and _menu_click.
mostCurrent._ab._addbutton((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"share.png").getObject()),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton((android.graphics.Bitmap)(Common.LoadBitmap(Common.File.getDirAssets(),"menu.png").getObject()),"",(byte) (5),(short) (-1),"menu_click","");
return "";
}
/**
 * Back finishes this screen and opens informatives. The false return then makes
 * HandleKeyDelayed.runDirectly call finish() for Back as well. Other keys get false too and fall
 * through to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._informatives.getObject()));
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The banner spans the full width and starts at 85% of the screen height. Its height is
 * starter._adheight, and it loads with the request builder kept in starter.
 */
public static String  _admob() throws Exception{
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",mostCurrent._adview1.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),Common.DipToCurrent((int) (0)),Common.PerYToCurrent((float) (85),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight);
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
/**
 * Starts a resumable run with a null parent. The parent.mostCurrent reads inside still resolve,
 * because mostCurrent is static and Java does not dereference the instance for a static field.
 */
public static void  _ac_click(final int _position,final int _actionitemid) throws Exception{
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
/**
 * State machine for the pop-up choice. Each call to resume runs states until one returns, and
 * state -1 ends the run. Only the exit branch suspends, waiting for the dialog answer.
 */
public static class ResumableSub_AC_Click extends BA.ResumableSub {
public ResumableSub_AC_Click(info_auswahl parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
info_auswahl parent;
int _position;
int _actionitemid;
/**
 * Locals are kept in fields so they survive the suspend in state 18.
 */
de.amberhome.quickaction.ActionItem _action = null;
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_action = new de.amberhome.quickaction.ActionItem();
// Reads the item at the position reported by the pop-up.
_action = parent.mostCurrent._ac2.GetActionItem(_position);
if (true) break;

case 1:
// Dispatch on the title of the chosen menu entry
this.state = 20;
// Matching is by title, not by item id. The index order here differs from the pop-up order: 3 is
// Datenschutz and 4 is Impressum. A title outside the list keeps state 20, which ends the run.
switch (BA.switchObjectToInt(_action.getTitle(),"FAQ","Feedback","App-Bewerten","Datenschutz","Impressum","Beenden")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 6;
if (true) break;
}
case 2: {
this.state = 9;
if (true) break;
}
case 3: {
this.state = 12;
if (true) break;
}
case 4: {
this.state = 15;
if (true) break;
}
case 5: {
this.state = 18;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 20;
// The web screen reads starter._url; the FAQ path is appended to starter._domain.
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain+"/forum/forums/faq.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 6:
this.state = 20;
// Feedback and rating are left to subroutinen, using this activity's BA.
parent.mostCurrent._subroutinen._feedback(parent.mostCurrent.activityBA);
 if (true) break;

case 9:
this.state = 20;
parent.mostCurrent._subroutinen._start_market(parent.mostCurrent.activityBA);
 if (true) break;

case 12:
this.state = 20;
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain+"/rechtliches/datenschutz.html";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 15:
this.state = 20;
// Sets two starter flags instead of a URL before opening webbasal.
parent.mostCurrent._starter._basaltinfo = Common.False;
parent.mostCurrent._starter._impressum = Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 18:
this.state = 20;
// An asynchronous dialog with the buttons Ja and Nein, no icon, and not cancellable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("M\u00f6chtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,anywheresoftware.b4a.keywords.Common.False);
// Registers this sub to resume on msgbox_result. State 21 is set before returning, so the resumed
// pass reads the answer.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 8;
// result[0] holds the dialog response code.
_result = (Integer) result[0];
;
if (true) break;

case 8:
this.state = 19;
// Only the positive button, Ja, finishes the screen. Any other answer goes to state 19 and the run
// ends.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 19;
parent.mostCurrent._activity.Finish();
// The flag is stored in starter, which outlives this activity.
parent.mostCurrent._starter._forceclose = (int) (1);
 if (true) break;

case 19:
this.state = 20;
;
 if (true) break;

case 20:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Fills the menu arrays for the current topic and builds one button row per entry inside a new
 * scroll view. Topic numbers 1 to 6 map to switch cases 0 to 5. Any other number leaves _menu_max
 * at its earlier value, which is 0 after _globals, so a single button with an empty caption is
 * drawn.
 */
public static String  _auswahl() throws Exception{
// Menu entries and target pages for the selected topic
switch (BA.switchObjectToInt(mostCurrent._starter._themanr,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Kinderwunsch"));
// Anzahl Menueeintraege minus EINS
_menu_max = (int) (8);
_button_width[(int) (0)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (0)] = "Toxoplasmose";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/kinderwunsch/toxoplasmose.html";
_button_width[(int) (1)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (1)] = "Frauenmanteltee";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/kinderwunsch/frauenmanteltee.html";
_button_width[(int) (2)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (2)] = "Endometriose";
mostCurrent._menu_url[(int) (2)] = mostCurrent._starter._domain+"/kinderwunsch/endometriose.html";
_button_width[(int) (3)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (3)] = "Progesteron";
mostCurrent._menu_url[(int) (3)] = mostCurrent._starter._domain+"/kinderwunsch/progesteron.html";
_button_width[(int) (4)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (4)] = "IVF Zentren";
mostCurrent._menu_url[(int) (4)] = mostCurrent._starter._domain+"/kinderwunsch/ivf-zentren.html";
_button_width[(int) (5)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (5)] = "Spermiogramm";
mostCurrent._menu_url[(int) (5)] = mostCurrent._starter._domain+"/kinderwunsch/spermiogramm.html";
_button_width[(int) (6)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (6)] = "Unerf\u00fcllter Kinderwunsch";
mostCurrent._menu_url[(int) (6)] = mostCurrent._starter._domain+"/kinderwunsch/unerfuellter-kinderwunsch.html";
_button_width[(int) (7)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (7)] = "K\u00fcnstliche Befruchtung";
mostCurrent._menu_url[(int) (7)] = mostCurrent._starter._domain+"/kinderwunsch/kosten-kuenstliche-befruchtung.html";
_button_width[(int) (8)] = (int) (Double.parseDouble("40"));
mostCurrent._menu_eintrag[(int) (8)] = "Bestellung an den Storch";
mostCurrent._menu_url[(int) (8)] = mostCurrent._starter._domain+"/kinderwunsch/bestellung-an-storch.html";
 break; }
case 1: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Schwangerschaft"));
_menu_max = (int) (7);
mostCurrent._menu_eintrag[(int) (0)] = "Schwangerschaftstests";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/schwangerschaft/schwangerschaftstests.html";
mostCurrent._menu_eintrag[(int) (1)] = "Schwangerschaftsdiabetes";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/schwangerschaft/schwangerschaftsdiabetes.html";
mostCurrent._menu_eintrag[(int) (2)] = "R\u00f6telnschutz";
mostCurrent._menu_url[(int) (2)] = mostCurrent._starter._domain+"/schwangerschaft/roetelnschutz.html";
mostCurrent._menu_eintrag[(int) (3)] = "Ver\u00e4nderung des K\u00f6rpers";
mostCurrent._menu_url[(int) (3)] = mostCurrent._starter._domain+"/schwangerschaft/veraenderungen-d-koerpers.html";
mostCurrent._menu_eintrag[(int) (4)] = "Vorsorgeuntersuchungen";
mostCurrent._menu_url[(int) (4)] = mostCurrent._starter._domain+"/schwangerschaft/vorsorgeuntersuchungen.html";
mostCurrent._menu_eintrag[(int) (5)] = "Fols\u00e4ure";
mostCurrent._menu_url[(int) (5)] = mostCurrent._starter._domain+"/schwangerschaft/folsaeure.html";
mostCurrent._menu_eintrag[(int) (6)] = "Die Schwangerschaft";
mostCurrent._menu_url[(int) (6)] = mostCurrent._starter._domain+"/schwangerschaft/die-schwangerschaft.html";
mostCurrent._menu_eintrag[(int) (7)] = "Schwangerschaftstee";
mostCurrent._menu_url[(int) (7)] = mostCurrent._starter._domain+"/schwangerschaft/schwangerschaftstee.html";
 break; }
case 2: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Geburt"));
_menu_max = (int) (5);
mostCurrent._menu_eintrag[(int) (0)] = "Verh\u00fctung nach der Schwangerschaft";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/geburt/verhuetung-nach-der-ss.html";
mostCurrent._menu_eintrag[(int) (1)] = "Erziehungsgeld";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/geburt/erziehungsgeld.html";
mostCurrent._menu_eintrag[(int) (2)] = "Apgartest";
mostCurrent._menu_url[(int) (2)] = mostCurrent._starter._domain+"/geburt/apgartest.html";
mostCurrent._menu_eintrag[(int) (3)] = "Die Geburt";
mostCurrent._menu_url[(int) (3)] = mostCurrent._starter._domain+"/geburt/geburt.html";
mostCurrent._menu_eintrag[(int) (4)] = "Geburtsh\u00e4user";
mostCurrent._menu_url[(int) (4)] = mostCurrent._starter._domain+"/geburt/geburtshaeuser.html";
mostCurrent._menu_eintrag[(int) (5)] = "Mutterschutz";
mostCurrent._menu_url[(int) (5)] = mostCurrent._starter._domain+"/geburt/mutterschutz.html";
 break; }
case 3: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Mein Baby"));
_menu_max = (int) (6);
mostCurrent._menu_eintrag[(int) (0)] = "Baby Grundausstattung";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/mein-baby/grundausstattung-fuers-baby.html";
mostCurrent._menu_eintrag[(int) (1)] = "Babymassage";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/mein-baby/babymassage.html";
mostCurrent._menu_eintrag[(int) (2)] = "erste Z\u00e4hne";
mostCurrent._menu_url[(int) (2)] = mostCurrent._starter._domain+"/mein-baby/erste-zaehne.html";
mostCurrent._menu_eintrag[(int) (3)] = "Babys erstes Jahr";
mostCurrent._menu_url[(int) (3)] = mostCurrent._starter._domain+"/mein-baby/babys-erstes-jahr.html";
mostCurrent._menu_eintrag[(int) (4)] = "Pump-Stillen";
mostCurrent._menu_url[(int) (4)] = mostCurrent._starter._domain+"/mein-baby/pump-stillen.html";
mostCurrent._menu_eintrag[(int) (5)] = "Flaschennahrung";
mostCurrent._menu_url[(int) (5)] = mostCurrent._starter._domain+"/mein-baby/flaschennahrung.html";
mostCurrent._menu_eintrag[(int) (6)] = "Stillen";
mostCurrent._menu_url[(int) (6)] = mostCurrent._starter._domain+"/mein-baby/stillen.html";
 break; }
case 4: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Gesundheit"));
_menu_max = (int) (14);
mostCurrent._menu_eintrag[(int) (0)] = "Metformin";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/gesundheit/metformin.html";
mostCurrent._menu_eintrag[(int) (1)] = "Wichtige Laborwerte";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/gesundheit/wichtige-laborwerte.html";
mostCurrent._menu_eintrag[(int) (2)] = "Vorhautverengung";
mostCurrent._menu_url[(int) (2)] = mostCurrent._starter._domain+"/gesundheit/vorhautverengung.html";
mostCurrent._menu_eintrag[(int) (3)] = "Herpes";
mostCurrent._menu_url[(int) (3)] = mostCurrent._starter._domain+"/gesundheit/herpes.html";
mostCurrent._menu_eintrag[(int) (4)] = "Pilzinfektion";
mostCurrent._menu_url[(int) (4)] = mostCurrent._starter._domain+"/gesundheit/pilzinfektion.html";
mostCurrent._menu_eintrag[(int) (5)] = "Clamydien";
mostCurrent._menu_url[(int) (5)] = mostCurrent._starter._domain+"/gesundheit/clamydien.html";
mostCurrent._menu_eintrag[(int) (6)] = "Masern";
mostCurrent._menu_url[(int) (6)] = mostCurrent._starter._domain+"/gesundheit/masern.html";
mostCurrent._menu_eintrag[(int) (7)] = "Dr\u00fcsenfieber";
mostCurrent._menu_url[(int) (7)] = mostCurrent._starter._domain+"/gesundheit/druesenfiber.html";
mostCurrent._menu_eintrag[(int) (8)] = "Scharlach";
mostCurrent._menu_url[(int) (8)] = mostCurrent._starter._domain+"/gesundheit/scharlach.html";
mostCurrent._menu_eintrag[(int) (9)] = "Ringelr\u00f6teln";
mostCurrent._menu_url[(int) (9)] = mostCurrent._starter._domain+"/gesundheit/ringelroeteln.html";
mostCurrent._menu_eintrag[(int) (10)] = "Dreitagefieber";
mostCurrent._menu_url[(int) (10)] = mostCurrent._starter._domain+"/gesundheit/dreitagefiber.html";
mostCurrent._menu_eintrag[(int) (11)] = "Windpocken";
mostCurrent._menu_url[(int) (11)] = mostCurrent._starter._domain+"/gesundheit/windpocken.html";
mostCurrent._menu_eintrag[(int) (12)] = "Trisomie 13";
mostCurrent._menu_url[(int) (12)] = mostCurrent._starter._domain+"/gesundheit/trisomie-13.html";
mostCurrent._menu_eintrag[(int) (13)] = "Trisomie 21";
mostCurrent._menu_url[(int) (13)] = mostCurrent._starter._domain+"/gesundheit/trisomie-21.html";
mostCurrent._menu_eintrag[(int) (14)] = "Kr\u00e4uter Tee";
mostCurrent._menu_url[(int) (14)] = mostCurrent._starter._domain+"/gesundheit/kraeutertees.html";
 break; }
case 5: {
mostCurrent._label2.setText(BA.ObjectToCharSequence("Thema: Hilfe"));
_menu_max = (int) (1);
mostCurrent._menu_eintrag[(int) (0)] = "Abk\u00fcrzungsliste";
mostCurrent._menu_url[(int) (0)] = mostCurrent._starter._domain+"/hilfe/abkuerzungsliste.html";
mostCurrent._menu_eintrag[(int) (1)] = "Glossar A-Z";
mostCurrent._menu_url[(int) (1)] = mostCurrent._starter._domain+"/hilfe/glossar-a-z.html";
 break; }
}
;
// Scale factor relative to a 320x430 dip reference screen
double _sclx = 0;
// Example: a 720 x 1280 px screen at density 2 gives (720 + 1280) / (640 + 860) = 1.333, so the
// factor is 1 + 0.5 * 0.333 = 1.167. Buttons then get about 37 dip of height and a text size of
// 12.8.
_sclx = 1+0.5*((double)(Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)(Common.DipToCurrent((int) (320))+Common.DipToCurrent((int) (430)))-1);
// Created with 500 px of inner height; once all rows are added, _panel0 is given the real total
// height.
mostCurrent._scv.Initialize(mostCurrent.activityBA,(int) (500));
_paneltop = (int) (0);
// The scroll view covers the band from 20% to 80% of the screen height, at full width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scv.getObject()),(int) (0),Common.PerYToCurrent((float) (20),mostCurrent.activityBA),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._panel0 = mostCurrent._scv.getPanel();
mostCurrent._panel0.setColor(Common.Colors.Transparent);
{
final int step = 1;
// The loop runs up to and including _menu_max, so a value of 14 produces 15 rows, indexed 0 to 14.
final int limit = _menu_max;
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i += step) {
anywheresoftware.b4a.objects.PanelWrapper _naechstereintrag = new anywheresoftware.b4a.objects.PanelWrapper();
_naechstereintrag.Initialize(mostCurrent.activityBA,"");
// Each row is 14% of the screen width tall, and a 15 px gap follows each row.
_panelheight = Common.PerXToCurrent((float) (14),mostCurrent.activityBA);
mostCurrent._panel0.AddView((android.view.View)(_naechstereintrag.getObject()),(int) (0),_paneltop,mostCurrent._scv.getWidth(),_panelheight);
_naechstereintrag.setColor(Common.Colors.Transparent);
anywheresoftware.b4a.objects.ButtonWrapper _butt = new anywheresoftware.b4a.objects.ButtonWrapper();
_butt.Initialize(mostCurrent.activityBA,"butt");
// This local _gd hides the action bar gradient field; each button gets its own drawable.
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
int[] _dummycolors = new int[(int) (2)];
;
_dummycolors[(int) (0)] = Common.Colors.ARGB((int) (173),(int) (155),(int) (7),(int) (155));
_dummycolors[(int) (1)] = Common.Colors.ARGB((int) (230),(int) (255),(int) (255),(int) (255));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_dummycolors);
_gd.setCornerRadius((float) (Common.DipToCurrent((int) (5))));
;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gdnotacitve = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
int[] _dummycolors2 = new int[(int) (2)];
;
_dummycolors2[(int) (0)] = Common.Colors.ARGB((int) (230),(int) (255),(int) (255),(int) (255));
_dummycolors2[(int) (1)] = Common.Colors.ARGB((int) (173),(int) (155),(int) (7),(int) (155));
_gdnotacitve.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BOTTOM_TOP"),_dummycolors2);
_gdnotacitve.setCornerRadius((float) (Common.DipToCurrent((int) (5))));
;
anywheresoftware.b4a.objects.drawable.StateListDrawable _statelistdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_statelistdrawable.Initialize();
// A disabled button shows _gd. A pressed button shows _gdnotacitve, which has the same two colours
// in reverse order.
_statelistdrawable.AddState((int) (-android.R.attr.state_enabled),(android.graphics.drawable.Drawable)(_gd.getObject()));
_statelistdrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_gdnotacitve.getObject()));
// The button spans 10% to 90% of the width, sits 5 dip below the top of its row, and is 32 dip
// times the scale factor tall.
_naechstereintrag.AddView((android.view.View)(_butt.getObject()),Common.PerXToCurrent((float) (10),mostCurrent.activityBA),Common.DipToCurrent((int) (5)),Common.PerXToCurrent((float) (80),mostCurrent.activityBA),(int) (Common.DipToCurrent((int) (32))*_sclx));
_butt.setBackground((android.graphics.drawable.Drawable)(_statelistdrawable.getObject()));
_butt.setTextColor(Common.Colors.RGB((int) (139),(int) (0),(int) (139)));
// Style 3 is Typeface.BOLD_ITALIC.
_butt.setTypeface(Common.Typeface.CreateNew(Common.Typeface.DEFAULT_BOLD,3));
_butt.setText(BA.ObjectToCharSequence(mostCurrent._menu_eintrag[i]));
_butt.setTextSize((float) (11*_sclx));
// i ist die Position im Array
_butt.setTag((Object)(i));
// Example with a 1000 px wide screen: rows are 140 px tall, so their tops are 0, 155, 310, and so
// on, and nine rows leave _paneltop at 1395.
_paneltop = (int) (_paneltop+_panelheight+15);
}
};
// The inner panel takes the summed row height, so the scroll range fits the list.
mostCurrent._panel0.setHeight(_paneltop);
return "";
}
/**
 * The sender's tag is the array index set in _auswahl. The matching URL goes to starter._url, this
 * screen closes and info_web opens. Tags 0 to 14 are handled, 14 being the largest index any topic
 * uses; any other tag does nothing.
 */
public static String  _butt_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _butt = null;
_butt = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_butt = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(Common.Sender(mostCurrent.activityBA)));
switch ((int) (BA.ObjectToNumber(_butt.getTag()))) {
case 0: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (0)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 1: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (1)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 2: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (2)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 3: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (3)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 4: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (4)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 5: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (5)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 6: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (6)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 7: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (7)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 8: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (8)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 9: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (9)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 10: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (10)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 11: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (11)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 12: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (12)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 13: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (13)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
case 14: {
mostCurrent._starter._url = mostCurrent._menu_url[(int) (14)];
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._info_web.getObject()));
 break; }
}
;
return "";
}
/**
 * Runs on each creation before activity_create. It replaces each view wrapper with a fresh one
 * that is not yet initialized, and reallocates the arrays and counters.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._scv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._panel0 = new anywheresoftware.b4a.objects.PanelWrapper();
_paneltop = 0;
_panelheight = 0;
// Twenty slots, matching the two menu arrays.
_button_width = new int[(int) (20)];
;
mostCurrent._ab = new clsactionbar();
mostCurrent._ab2 = new clsactionbar();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// Two colour stops, which _activity_create fills for the bar gradient.
_col = new int[(int) (2)];
;
_menu_max = 0;
mostCurrent._ac2 = new de.amberhome.quickaction.QuickAction3D();
mostCurrent._ankeractionview = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Both menu arrays start as 20 empty strings, so slots that are never set hold empty text rather
// than null.
mostCurrent._menu_eintrag = new String[(int) (20)];
Arrays.fill(mostCurrent._menu_eintrag,"");
mostCurrent._menu_url = new String[(int) (20)];
Arrays.fill(mostCurrent._menu_url,"");
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Closes this screen and returns to main.
 */
public static String  _home_click(clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
mostCurrent._activity.Finish();
Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _menu_click(clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
// The pop-up opens anchored to _ankeractionview, and the choice arrives in _ac_click.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _share_click(clsactionbar _actionbar,anywheresoftware.b4a.objects.ConcreteViewWrapper _button) throws Exception{
// Sharing is left to subroutinen, using this activity's BA.
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}

    /**
     * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout params to
     * the measured size and runs afterFirstLayout once. It stops without doing anything if that
     * already happened for this creation or if no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!info_auswahl.afterFirstLayout && info_auswahl.mostCurrent != null) {
                if (info_auswahl.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured width and height are written into the layout params as fixed
                    // pixel values.
                    info_auswahl.mostCurrent.layout.getLayoutParams().height = info_auswahl.mostCurrent.layout.getHeight();
                    info_auswahl.mostCurrent.layout.getLayoutParams().width = info_auswahl.mostCurrent.layout.getWidth();
                    info_auswahl.afterFirstLayout = true;
                    info_auswahl.mostCurrent.afterFirstLayout();
                }
            }
        }
    }

    /**
     * Turns an options menu click into an event named eventName plus _click, with the item title
     * as the sender. It always reports the click as consumed.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            info_auswahl.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Raises activity_keypress for one key, either posted with kc set or called inline through
     * runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key is consumed: the handler answered true or null, or it answered
         * false for Back, which finishes the activity. It returns false only for a key other than
         * Back that the handler answered false.
         */
        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) info_auswahl.processBA.raiseEvent2(info_auswahl.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    info_auswahl.this.finish();
                    return true;
                }
            } else {
                return true;
            }
            return false;
        }
    }

    /**
     * Posted by onResume. It raises activity_resume only if the same instance is still current
     * when the message runs, so a resume for an instance that was paused again in between is
     * dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            info_auswahl current = info_auswahl.mostCurrent;
            // The weak reference avoids holding a finished activity while the message waits in the
            // queue.
            if (current != null && current == activity.get()) {
                info_auswahl.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (info_auswahl) Resume **");
                if (current == info_auswahl.mostCurrent) {
                    info_auswahl.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }
}
