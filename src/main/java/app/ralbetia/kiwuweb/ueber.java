/*
 * Runs an information screen for the app. On creation it waits for the first layout pass, then
 * builds the UI in _activity_create and raises resume. The body text is an about text with version
 * fields from _starter, or a basal temperature guide when _starter._basaltinfo is set, and that
 * flag is cleared after one use. An action bar offers home, share and menu buttons. The menu opens
 * a six-item quick-action list, and a resumable state machine handles clicks on it by starting
 * webbasal with a URL, calling _subroutinen helpers, or asking before closing. Static mostCurrent
 * and processBA are shared across instances, so the lifecycle callbacks first check that they act
 * on the current instance.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity shell that passes Android lifecycle, menu and key callbacks into B4A events through
 * processBA; the static subs further down handle those events.
 */
public class ueber extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set. The event subs reach every view through it, so they assume it is
	 * non-null.
	 */
	public static ueber mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and run afterFirstLayout; each
	 * onCreate resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag. It is true only for the first creation in
	 * this process and is set to false right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by all instances. Only the first onCreate creates it, so later
	 * instances reuse the subs it has already loaded.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it,
     * so only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
        /**
         * Null until the first key press, then caches whether the activity_keypress sub exists, so
         * the lookup runs only once.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On the first creation in this process this builds processBA, loads its subs from this
		// class and records the display density for layout scaling. On later creations any older
		// live instance is finished instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.ueber");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ueber).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout has raised activity_create
        // and activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title feature is requested before setContentView, which Android requires for
		// requestFeature.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Clears the shared activity BA until afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted only when startFromActivity returns true; the 5 ms delay starts
        // its polling.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then pins the layout params
	 * to the measured size, so the percent-based sizing that follows has real dimensions, and runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops when the work is already done, or when no instance is current, for example
			// after onPause cleared mostCurrent.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;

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
	 * Builds activityBA and the ActivityWrapper, runs the process and activity globals, then
	 * raises activity_create and activity_resume. Globals must run before create, because
	 * _activity_create uses the wrappers that _globals allocates, such as the two-slot _col array.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; in that case
        // nothing is built.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.ueber");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.ueber", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (ueber) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later creation receives false.
		isFirst = false;
		// activity_create may finish this instance or start another one, which can change
		// mostCurrent; in that case the resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ueber) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11. It is called by reflection so the menu is
        // rebuilt with any items queued during create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Class token used as the StartActivity target and passed to both action bars as their event
	 * target.
	 */
	public static Class<?> getObject() {
		return ueber.class;
	}

public Common __c = null;
public AdViewWrapper _adview1 = null;
public LabelWrapper _ankeractionview = null;
public LabelWrapper _label1 = null;
public ScrollViewWrapper _scvtext = null;
public LabelWrapper _lbltext = null;
/**
 * Body text: _loadtext fills it and _settext shows it.
 */
public static String _txt = "";
public StringUtils _strutil = null;
public clsactionbar _ab = null;
public clsactionbar _ab2 = null;
public HorizontalScrollViewWrapper _hsv = null;
public PanelWrapper _pnlab = null;
public GradientDrawable _gd = null;
/**
 * Two gradient stops for the action bar background. _globals allocates the array and
 * _activity_create fills it.
 */
public static int[] _col = null;
/**
 * Quick-action popup opened by the menu button; picking an item calls _ac_click.
 */
public QuickAction3D _ac2 = null;
/**
 * _delta, _rate and _scale drive the text scaling computed in _activity_create.
 */
public static double _delta = 0;
public static double _rate = 0;
public static double _scale = 0;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
/**
 * References to the app's other modules. Here _starter holds shared settings, and _webbasal and
 * _main serve as StartActivity targets.
 */
public dateutils _dateutils = null;
public main _main = null;
public zykluswidgetcode _zykluswidgetcode = null;
public zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
public webbasal _webbasal = null;
public eisprungkalender _eisprungkalender = null;
public sswkalender _sswkalender = null;
public etrechner _etrechner = null;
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

/**
 * Runs when a quick-action item is picked. It starts the resumable sub, which may suspend at the
 * exit dialog and carry on later.
 */
public static void _ac_click (final int _position,final int _actionitemid) throws Exception{
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
// State machine for the AC_Click sub; it suspends while the exit dialog waits for an answer.
public static class ResumableSub_AC_Click extends BA.ResumableSub {
/**
 * parent arrives as null from _ac_click. parent.mostCurrent still works, because mostCurrent is
 * static and Java resolves static access without dereferencing the reference.
 */
public ResumableSub_AC_Click(ueber parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
ueber parent;
int _position;
int _actionitemid;
ActionItem _action = null;
/**
 * Keeps the dialog answer across the suspension.
 */
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before breaking, so the loop walks the title checks in order.
    // Returning leaves the sub, either at the end (state -1) or while it waits in state 26.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_action = new ActionItem();
// The item is looked up by the position passed to the click, replacing the fresh ActionItem
// created just above.
_action = parent.mostCurrent._ac2.GetActionItem(_position);
 if (true) break;

case 1:
this.state = 4;
// Titles, not ids, select the action, so they must match the strings built in _activity_create. A
// title that matches no check runs through to state 25 and ends.
if ((_action.getTitle()).equals("FAQ")) { 
this.state = 3;
;}
if (true) break;

case 3:
this.state = 4;
// The target page is stored in the shared _starter._url before webbasal is started.
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/forum/forums/faq.html";
anywheresoftware.b4a.keywords.Common.StartActivity(ueber.processBA,parent.mostCurrent._webbasal.getObject());
 if (true) break;

case 4:
this.state = 7;
if ((_action.getTitle()).equals("Feedback")) { 
this.state = 6;
;}
if (true) break;

case 6:
this.state = 7;
// Feedback and rating are delegated to subroutinen, with this activity's BA passed in.
parent.mostCurrent._subroutinen._feedback(ueber.mostCurrent.activityBA);
 if (true) break;

case 7:
this.state = 10;
if ((_action.getTitle()).equals("App-Bewerten")) { 
this.state = 9;
;}
if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._subroutinen._start_market(ueber.mostCurrent.activityBA);
 if (true) break;

case 10:
this.state = 13;
if ((_action.getTitle()).equals("Datenschutz")) { 
this.state = 12;
;}
if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/rechtliches/datenschutz.html";
anywheresoftware.b4a.keywords.Common.StartActivity(ueber.processBA,parent.mostCurrent._webbasal.getObject());
 if (true) break;

case 13:
this.state = 16;
if ((_action.getTitle()).equals("Impressum")) { 
this.state = 15;
;}
if (true) break;

case 15:
this.state = 16;
// Clears _basaltinfo and sets _impressum on the shared starter before starting webbasal.
// _basaltinfo also decides which text _loadtext shows on this screen.
parent.mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._impressum = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(ueber.processBA,parent.mostCurrent._webbasal.getObject());
 if (true) break;

case 16:
this.state = 25;
// The exit item opens a confirmation dialog instead of acting at once, and the state machine
// returns while it waits.
if ((_action.getTitle()).equals("Beenden")) { 
this.state = 18;
;}
if (true) break;

case 18:
this.state = 19;
// Shows a dialog with positive "Ja" and negative "Nein" buttons, an empty cancel label and no
// icon; the last argument makes it not cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),ueber.processBA,false);
// WaitFor registers this object for msgbox_result. State 26 is stored before returning, so the
// next resume reads the answer from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ueber.processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 19;
_result = (Integer) result[0];
;
 if (true) break;

case 19:
this.state = 24;
// Only the positive answer closes; any other answer goes to the empty state 23.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 21;
;}
else {
this.state = 23;
;}if (true) break;

case 21:
this.state = 24;
parent.mostCurrent._activity.Finish();
parent.mostCurrent._starter._forceclose = (int) (1);
 if (true) break;

case 23:
this.state = 24;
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
 * Target of the msgbox_result event; the answer reaches the waiting state machine through WaitFor,
 * not through this body.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._starter._os.Initialize(processBA,"OS");
// The views used next without their own Initialize call (the image views, _label1, _pnlab and
// _ankeractionview) must come from this layout.
mostCurrent._activity.LoadLayout("ueber",mostCurrent.activityBA);
mostCurrent._imageview1.setBitmap(mostCurrent._starter._logo_gfx.getObject());
mostCurrent._imageview2.setBitmap(mostCurrent._starter._back_gfx.getObject());
mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._starter._copyright));
mostCurrent._ac2.Initialize(processBA,"AC",1);
{
final int step11 = 1;
final int limit11 = (int) (6);
// The step is +1, so the loop runs _i = 1 to 6 and each pass names one item. Each item's id equals
// _i, but the click handler matches items by title.
for (int _i = (int) (1); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
ActionItem _action = new ActionItem();
String _title = "";
switch (_i) {
case 1: {
_title = "FAQ";
 break; }
case 2: {
_title = "Feedback";
 break; }
case 3: {
_title = "App-Bewerten";
 break; }
case 4: {
_title = "Impressum";
 break; }
case 5: {
_title = "Datenschutz";
 break; }
case 6: {
_title = "Beenden";
 break; }
}
;
_action.Initialize(_i,_title,(Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_action.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac2.AddActionItem(_action);
 }
};
// Text scale relative to a 320 x 430 dip reference screen.
_delta = ((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (430))))-1;
// Worked example: a 360 x 640 dip area at density 2 gives (720 + 1280) / (640 + 860) - 1 = 0.333.
// Then _scale = 1 + 0.4 * 0.333 = 1.133, and the body text size is 12 * 1.133 = 13.6. A 320 x 430
// dip area gives _delta 0, so the size stays 12.
_rate = 0.4;
_scale = 1+_rate*_delta;
// The banner is added only when ads are not turned off. Its top sits at 85 % of the height, and
// its height comes from _starter._adheight.
if (mostCurrent._starter._noad ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight);
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
 };
// The scroll view starts with a 100 px inner panel, which _settext later resizes to the text. It
// sits 5 % from the left and 20 % from the top, and is 90 % wide and 60 % tall.
mostCurrent._scvtext.Initialize(mostCurrent.activityBA,(int) (100));
mostCurrent._activity.AddView(mostCurrent._scvtext.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (60),mostCurrent.activityBA));
mostCurrent._lbltext.Initialize(mostCurrent.activityBA,"");
// The label starts at 80 % of the height; _settext replaces that with the measured text height.
mostCurrent._scvtext.getPanel().AddView(mostCurrent._lbltext.getObject(),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA));
// Semi-transparent grey background (alpha 180) behind purple text.
mostCurrent._lbltext.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (200),(int) (200),(int) (200)));
mostCurrent._lbltext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (129),(int) (24),(int) (119)));
// The text size must be set before _settext, because the height measurement uses the label's
// current font.
mostCurrent._lbltext.setTextSize((float) (12*_scale));
// _loadtext fills _txt first, and _settext then shows and measures it.
_loadtext();
_settext();
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("KiWuWeb"));
// Main bar drawn on _pnlab, with this activity as the event target. Its height is read from
// _pnlab, so _pnlab must already carry its size from the layout.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),ueber.getObject());
// _hsv is hidden and fills _pnlab, and the second bar _ab2 is hosted inside its panel.
mostCurrent._hsv.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlab.AddView(mostCurrent._hsv.getObject(),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent._ab2._initialize(mostCurrent.activityBA,mostCurrent._hsv.getPanel(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._pnlab.getHeight(),ueber.getObject());
// The gradient runs top to bottom, from the brighter _col[0] to the darker _col[1]. Both indexes
// need the length of 2 set in _globals.
_col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (7),(int) (155));
_col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (7),(int) (255));
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
mostCurrent._gd.setCornerRadius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._ab._setbackground(mostCurrent._gd.getObject());
// The event names Home_Click, share_click and menu_click reach the lowercase subs _home_click,
// _share_click and _menu_click below.
mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject(),"",(byte) (5),(short) (1),"Home_Click","");
// The title's left edge is the bar height plus 10 dip; for example, a 56 px bar at density 2 puts
// it at 56 + 20 = 76 px.
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject(),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject(),"",(byte) (5),(short) (-1),"menu_click","");
_admob();
return "";
}
/**
 * Menu and back both finish this screen and start main. Returning False tells
 * HandleKeyDelayed.runDirectly that the key was not consumed. For back it then calls finish()
 * itself; for menu, onKeyDown falls through to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * No work is done on pause; the text and layout are built only in _activity_create.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _admob() throws Exception{
return "";
}
/**
 * Raised as the globals event from afterFirstLayout, before activity_create. It allocates fresh
 * wrappers for the new instance and resets the static _col, _delta, _rate and _scale.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._ankeractionview = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._scvtext = new ScrollViewWrapper();
mostCurrent._lbltext = new LabelWrapper();
mostCurrent._txt = "";
mostCurrent._strutil = new StringUtils();
mostCurrent._ab = new clsactionbar();
mostCurrent._ab2 = new clsactionbar();
mostCurrent._hsv = new HorizontalScrollViewWrapper();
mostCurrent._pnlab = new PanelWrapper();
mostCurrent._gd = new GradientDrawable();
// _col is static and is reallocated with two slots each time globals run.
_col = new int[(int) (2)];
;
mostCurrent._ac2 = new QuickAction3D();
_delta = 0;
_rate = 0;
_scale = 0;
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
return "";
}
/**
 * Same effect as the back key: finish this screen and start main.
 */
public static String  _home_click(clsactionbar _bar,ConcreteViewWrapper _vw) throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
/**
 * Picks the body text. With _basaltinfo false it builds the about text, ending with the version,
 * build, build date and Android version taken from _starter; otherwise it builds the basal
 * temperature guide.
 */
public static String  _loadtext() throws Exception{
if (mostCurrent._starter._basaltinfo ==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._txt = "Die KiWuWeb APP enthält eine Auswahl von Anwendungen rund um den Kinderwunsch und die Schwangerschaft."+"\n"+"\n"+"- Basal-Temperaturkurven erstellen und auswerten lassen, unsere Temperaturkurven Software Berechnet dir Automatisch deinen Eisprung, nicht Mens Tag und den Tag an dem du einen Test machen kannst. Des weiteren kannst du deine Basal-Temperaturkurve in unserem Forum kostenlos auswerten lassen."+"\n"+"\n"+"- Eisprung-Kalender zur Berechnung deiner Fruchtbaren Tage."+"\n"+"\n"+"- Entbindungs-Rechner zur Berechnung des Geburt's Termin."+"\n"+"\n"+"- Schwangerschafts-Wochen-Rechner."+"\n"+"\n"+"Des weiteren hast du mit Dieser APP die Möglichkeit unser Forum Mobil zu nutzen."+"\n"+"\n"+"Die inhalte des KiWuWeb dienen nur zu Informationszwecken, und können einen Arztbesuch nicht ersetzen."+"\n"+"\n"+"Damit du alle Funktionen dieser App. nutzen kannst wird eine Kostenlose Registrierung in unserer Community vorausgesetzt."+"\n"+"\n"+"Bitte beachte das Diese APP eine Internetverbindung nutzt durch die weitere kosten entstehen können!"+"\n"+"\n"+"Warum muss man sich registrieren?"+"\n"+"Das hat folgenden Grund:"+"\n"+"1. damit du unser Forum nutzen kannst."+"\n"+"2. Die Daten, die du bei den Basal Temperaturkurven eingibst, werden nicht auf deinem Smartphone gespeichert, sondern In einer Datenbank auf unserem Server. Dies hat den Vorteil, dass du deine Kurven auf Deinem Smartphone und an deinem PC bearbeiten kannst (z. B. zum Drucken deiner Kurve), ohne das du erst Daten hin und her Trans-ferieren musst."+"\n"+"\n"+"Personenbezogene Daten"+"\n"+"\n"+"Personenbezogene Daten Sind Informationen, die dazu genutzt werden können, die Identität zu erfahren. Darunter fallen Informationen wie richtiger Name, Adresse, Postanschrift, Telefonnummer. Informationen, die nicht direkt mit der wirklichen Identität In Verbindung gebracht werden (wie zum Beispiel favorisierte Webseiten oder Anzahl der Nutzer einer Site) fallen nicht darunter. Man kann unser Online-Angebot grundsätzlich ohne Offenlegung der Identität nutzen. Wenn man sich für eine Registrierung entscheidet, sich also als Mitglied (registrierter Benutzer) anmeldet, kann man im individuellen Benutzerprofil persönlichen Informationen hinterlegen. Es unterliegt der freien Entscheidung, ob diese Daten eingegeben werden. Da versucht wird, für eine Nutzung des Angebots so wenig wie möglich personenbezogene Daten zu erheben, reicht für eine Registrierung die Angabe eines Namens - unter dem man als Mitglied geführt wird und der nicht mit dem realen Namen übereinstimmen muss - und die Angabe der E-Mail-Adresse, an die das Kennwort geschickt wird, aus. In Verbindung mit dem Zugriff auf unsere Seiten werden serverseitig Daten (zum Beispiel IP-Adresse, Datum, Uhrzeit und betrachtete Seiten) gespeichert. Es findet keine personenbezogene Verwertung statt. Die statistische Auswertung anonymisierter Datensätze bleibt vorbehalten. Wir nutzen die persönlichen Daten zu Zwecken der technischen Administration der Webseiten und zur Kundenverwaltung nur im jeweils dafür erforderlichen Umfang. Darüber hinaus werden persönliche Daten nur dann gespeichert, wenn diese freiwillig angegeben werden."+"\n"+"\n"+"Weitergabe personenbezogener Daten"+"\n"+"\n"+"Wir verwenden personenbezogene Informationen nur für diese Webseite. Wir geben die Informationen nicht ohne ausdrückliches Einverständnis an Dritte weiter. Sollten im Rahmen der Auftragsdatenverarbeitung Daten an Dienstleister weitergegeben werden, so Sind diese an das Bundesdatenschutzgesetz BDSG, andere gesetzliche Vorschriften und an diese Privacy Policy gebunden. Erhebungen beziehungsweise übermittlungen persönlicher Daten an staatliche Einrichtungen und Behörden erfolgen nur im Rahmen zwingender Rechtsvorschriften."+"\n"+"\n"+"Du hast ein Fehler gefunden? oder hast Anregungen oder Wünsche? Dann sende mir eine E-Mail an:"+"\n"+"support@mail.example"+"\n"+"\n"+"KiWuWeb App Version: "+mostCurrent._starter._app_version +"\n"+"Build: "+mostCurrent._starter._app_build +"\n"+"Build Date :"+mostCurrent._starter._app_build_date +"\n"+"Android Version: "+mostCurrent._starter._android +"\n"+"\n"; }
else {
// The flag is cleared as soon as it is read, so the guide shows once and the next opening shows
// the about text.
mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._txt = "Die Basaltemperatur-Methode"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Nach jedem Eisprung wird ab der Zyklusmitte das Geschlechtshormon Gestagen gebildet. Dieses hat die Eigenschaft, auf das Wärmeregulationszentrum des Körpers einzuwirken und die Körpertemperatur um etwa 0,4° C bis 0,6° C zu erhöhen. Die Temperatur steigt etwa zwei Tage nach dem Eisprung an. Das Temperaturniveau der ersten Zyklushälfte liegt also nach einem Eisprung niedriger als das der zweiten (biphasischer Temperaturverlauf). Da das Gestagen nur gebildet werden kann, wenn ein Eisprung vorausgegangen ist, kann der Temperaturanstieg als ein ziemlich sicheres Zeichen für einen Eisprung gewertet werden. Die Phase der erhöhten Temperatur dauert etwa 13 bis 14 Tage. Kurz vor Beginn der Menstruation sinkt die Temperatur wieder um etwa 0,3° C. Bleibt das Temperaturniveau während des ganzen Zyklus gleich niedrig (monophasisch), dann ist es wahrscheinlich nicht zu einem Eisprung gekommen. Mit der Temperaturmessung kann man zwar den Zeitpunkt des Eisprungs nicht voraussagen, aber mit ziemlicher Sicherheit feststellen, ob er stattgefunden hat. Je mehr Zyklen hindurch gemessen wird, desto zuverlässiger kann auch eine Prognose gewagt werden, wann der Eisprung wohl stattfinden wird. Die Weltgesundheitsorganisation (WHO) hat folgende Kriterien genannt, um von der Basaltemperatur auf einen Eisprung schließen zu können:"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Findet ein Eisprung statt, dann erfolgt ein Temperaturanstieg innerhalb von 48 Stunden oder weniger. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Die Temperaturen von drei aufeinander folgenden Tagen sollten um mindestens 0,2° C höher liegen, als in den vorangehenden sechs Tagen. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"Wie man die Temperatur misst: "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Man kann jederzeit mit dem Messen anfangen "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"– am sinnvollsten ist es, wenn du zu am ersten Tag deiner Menstruation mit dem Messen anfängst. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Miss die Temperatur immer an derselben Stelle "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"– und zwar im Mund (oral), in der Scheide (vaginal) oder im Darm (rectaal) "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- unter der Achsel oder im Ohr ist es zu ungenau. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Miss die Temperatur immer morgens gleich nach dem Aufwachen, bevor du aufgestanden bist. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Ein mindestens fünf- bis sechsstündiger Schlaf sollte der Messung vorausgegangen sein. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Die Messung sollte immer zur selben Zeit durchgeführt werden. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Wenn du ein Quecksilberthermometer hast: Schlag schon abends das Thermometer herunter, denn schon die Anstrengung des Herunterschlagens könnte zu Messfehlern führen. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Die Messwerte solltest du in die Basaltemperaturtabelle eintragen. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Ortswechsel und Reisen können die Temperatur verfälschen. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Bei fieberhaften Erkrankungen und leichten Erkältungen kann das Messen ausgesetzt werden. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Medikamente können die Temperaturwerte verfälschen. Schlafmittel, Psychopharmaka und hormonhaltige Präparate verändern die Körpertemperatur. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Während der Einnahme einer Antibabypille ist das Messen der Basaltemperatur völlig sinnlos. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+"- Nach größerem Alkoholkonsum ist die Körpertemperatur verändert. "+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF;
 };
return "";
}
/**
 * Opens the six-item popup anchored at _ankeractionview, which must come from the layout.
 */
public static String  _menu_click(clsactionbar _bar,ConcreteViewWrapper _vw) throws Exception{
mostCurrent._ac2.Show(mostCurrent._ankeractionview.getObject());
return "";
}
/**
 * The four mwadi_ handlers return at once.
 */
public static String  _mwadi_adclosed() throws Exception{
return "";
}
public static String  _mwadi_adfailedtoload(String _reason) throws Exception{
return "";
}
public static String  _mwadi_adloaded() throws Exception{
return "";
}
public static String  _mwadi_adopened() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Puts _txt into the label and measures its wrapped height using the label's width and font. It
 * sizes both the label and the scroll panel to that height, then scrolls to the top. For example,
 * a text measured at 4200 px makes the inner panel 4200 px tall inside the 60 %-high scroll view.
 */
public static String  _settext() throws Exception{
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(mostCurrent._txt));
float _h = mostCurrent._strutil.MeasureMultilineTextHeight(mostCurrent._lbltext.getObject(),BA.ObjectToCharSequence(mostCurrent._txt));
// The inner panel must match the text height, or the scroll range would stay at its initial 100
// px.
mostCurrent._scvtext.getPanel().setHeight((int) (_h));
mostCurrent._lbltext.setHeight((int) (_h));
mostCurrent._scvtext.setScrollPosition((int) (0));
return "";
}
public static String  _share_click(clsactionbar _bar,ConcreteViewWrapper _vw) throws Exception{
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}

/**
 * Routes a native options-menu click to the sub named eventName + "_click", passing the item title
 * as sender; returning true marks the click handled.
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
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled by reflection only when an
            // activity_actionbarhomeclick sub exists; any error is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            } 
         } catch (Exception e) {
            e.printStackTrace();
            }
        // A hook that returns true takes over the menu, and the queued items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no queued items, no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item on
				        // the action bar when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul to match the sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action-bar home button.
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
       // activity_windowfocuschanged is raised only when that sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs activity_keypress either posted (the back key on API 18+) or inline; kc holds the key
	 * for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true counts as handled. A false result on the back key makes this method
			// finish the activity itself.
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
 	public boolean onKeyDown(int keyCode, KeyEvent event)  {
        
        // Hooks run first and can consume the key.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18+ the back key is always consumed here and the sub runs on a later handler
			// turn, so the default back handling never runs; runDirectly's own finish() covers a
			// false result.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run inline, and a false result lets the default onKeyDown handle the
				// key.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
 	public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching as onKeySubExist, for activity_keyup.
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
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so getIntent returns it afterwards.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Skips pause work when afterFirstLayout never ran (no wrapper yet) or when a newer
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ueber) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ueber) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the event is still raised but the instance stays current and
        // unpaused.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance left alive in the background is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destroy there is nothing left for the next onCreate to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume only if the instance it was built for is still current when it runs.
     * The weak reference does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            ueber mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ueber) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results go to processBA first; the hook then receives only the request and result codes,
		// not the Intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its own
            // activity_permissionresult event with its name and a granted flag.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Calls the main module's initializeProcessGlobals by reflection, with the class name built from
 * the package name. Any failure, including a missing class, is rethrown unchecked and propagates
 * out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
}
