/*
 * Shows a month grid of 37 day cells and marks the dates of a repeating cycle in it, one asset
 * image per event day. The user can page forward and back through months. _activity_create binds
 * the layout views into the parallel arrays _days, _bilder and _dayspanel. _setupkalender places
 * the shown month in the grid and calls _zykluskalender, which derives the fourteen dates in
 * _events from _startdatum and the cycle length kept in the starter module. _kalendershowmonatvor
 * walks the visible days, moving the shared pointer _periodencount through _events and starting
 * the next cycle once the last entry is passed. The rest bridges Android lifecycle, key and menu
 * callbacks to the event subs through processBA.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time. Instance view fields are reached from the
 * static subs through mostCurrent, and every static field below is shared by all instances in the
 * process.
 */
public class showeskalender extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. WaitForLayout,
	 * afterFirstLayout and ResumeMessage compare against it so that late callbacks for a replaced
	 * instance do nothing.
	 */
	public static showeskalender mostCurrent;
	/**
	 * Reset to false by every onCreate. Set once WaitForLayout has seen a measured layout, so
	 * later polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument. It is cleared right after that event,
	 * so it is true only for the first creation in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null in onCreate and then reused by later instances. Events, hooks and
	 * StartActivity calls from the static subs all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance if it is still alive and is not the new one; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    
/**
 * State machine for a pop-up menu click. resume runs once from _ac_click, and again when the
 * dialog answer arrives, continuing at the stored state. The title tests chain through states 1,
 * 4, 7, 10, 13, 16 and 19 to 28. A matching title detours into its body state and then rejoins the
 * chain, so the whole chain is walked even after a match.
 */
public static class ResumableSub_AC_Click extends BA.ResumableSub {
/**
 * _ac_click passes null for parent. parent.mostCurrent still works because mostCurrent is static,
 * and Java resolves a static field through the declared type without reading the reference.
 */
public ResumableSub_AC_Click(showeskalender parent,int _position,int _actionitemid) {
this.parent = parent;
this._position = _position;
this._actionitemid = _actionitemid;
}
showeskalender parent;
int _position;
int _actionitemid;
/**
 * Holds the item at the clicked position in _ac2. The object created in state 0 is replaced on the
 * very next line.
 */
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
_action = parent.mostCurrent._ac2.GetActionItem(_position);
if (true) break;

case 1:
this.state = 4;
// This branch does the same as _button1_click: it brings the legend panel to the front, disables
// the month arrows and enables the close button.
if ((_action.getTitle()).equals("Legende")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Zeichenerklärung ES-Kalender"),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label45.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._label46.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panel45.BringToFront();
 if (true) break;

case 4:
this.state = 7;
if ((_action.getTitle()).equals("FAQ")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The target address is put into a starter field, built from the starter domain plus a path,
// before the web activity is started.
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/forum/forums/faq.html";
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 7:
this.state = 10;
if ((_action.getTitle()).equals("Feedback")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent.mostCurrent._subroutinen._feedback(parent.mostCurrent.activityBA);
 if (true) break;

case 10:
this.state = 13;
if ((_action.getTitle()).equals("App-Bewerten")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._subroutinen._start_market(parent.mostCurrent.activityBA);
 if (true) break;

case 13:
this.state = 16;
if ((_action.getTitle()).equals("Datenschutz")) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent.mostCurrent._starter._url = parent.mostCurrent._starter._domain +"/rechtliches/datenschutz.html";
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 16:
this.state = 19;
if ((_action.getTitle()).equals("Impressum")) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
// Both starter flags are set before the web activity starts, so whatever that activity reads sees
// this combination.
parent.mostCurrent._starter._basaltinfo = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._impressum = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(parent.processBA,(Object)(parent.mostCurrent._webbasal.getObject()));
 if (true) break;

case 19:
this.state = 28;
if ((_action.getTitle()).equals("Beenden")) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
// Shows a non-blocking yes/no dialog ("Ja"/"Nein"); the empty middle text leaves out the neutral
// button. Its answer is delivered later as the msgbox_result event.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Möchtest du die APP wirklich beenden?"),BA.ObjectToCharSequence("Beenden"),"Ja","","Nein",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),parent.processBA,false);
// WaitFor ties this sub to the next msgbox_result event. The return below leaves resume with state
// 29, so the next call picks up the answer from result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", parent.processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 22;
// result[0] holds the response code the dialog passed with msgbox_result.
_result = (Integer) result[0];
;
 if (true) break;

case 22:
this.state = 27;
// Only the "Ja" button gives POSITIVE. Any other answer goes through the empty state 26 and ends
// the sub without doing anything.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 27;
// The activity is finished first, then the starter's forceclose field is set to 1.
parent.mostCurrent._activity.Finish();
parent.mostCurrent._starter._forceclose = (int) (1);
 if (true) break;

case 26:
this.state = 27;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = -1;
;
 if (true) break;

            }
        }
    }
}
/**
 * Per-instance fields from here on are view wrappers and module references. They are created in
 * _globals, and many are then bound to layout views by LoadLayout in _activity_create.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Index 0 is a filler, so month numbers 1 to 12 index it directly when the header text is built.
 */
public static String[] _monatname = null;
/**
 * Day-of-month text of the cell being drawn, for example "7". It is joined with the month and year
 * to form the date compared against _events.
 */
public static String _tagtext = "";
/**
 * A single static loop counter used by _loaddata, _activity_create and _kalendershowmonatvor. None
 * of these may run inside another's loop, or they would overwrite each other's position.
 */
public static int _i = 0;
/**
 * Ticks of the first day of the shown month, parsed under the UTC time zone set in
 * _activity_create.
 */
public static long _starttag = 0L;
/**
 * Grid index of the first day of the month, 0 to 6, with Sunday at 0 because GetDayOfWeek counts
 * Sunday as 1.
 */
public static int _kalenderstart = 0;
/**
 * Index into _events of the next event still to be drawn. It survives between drawings, so paging
 * forward continues from where the last month stopped. It wraps to 0 when it reaches 13.
 */
public static int _periodencount = 0;
/**
 * Grid index of the last day of the month, equal to _kalenderstart plus the number of days minus
 * one. The largest value is 6 + 31 - 1 = 36, which is the last cell.
 */
public static int _kalenderende = 0;
/**
 * _zyklusstart through _urintest are recomputed on every _zykluskalender call and copied into
 * _events. They are not read anywhere else in the shown code.
 */
public static long _zyklusstart = 0L;
public static long _zyklusende = 0L;
public static long _fruchtbar1 = 0L;
public static long _fruchtbar2 = 0L;
public static long _fruchtbar3 = 0L;
public static long _fruchtbar4 = 0L;
public static long _fruchtbar5 = 0L;
public static long _eisprung = 0L;
public static long _fruchtbar6 = 0L;
public static long _fruchtbar7 = 0L;
public static long _fruchtbar8 = 0L;
public static long _einnistung = 0L;
public static long _bluttest = 0L;
public static long _urintest = 0L;
/**
 * Fourteen tick values in date order: 0 cycle start, 1 to 5 and 7 to 9 the fruchtbar dates, 6
 * eisprung, 10 einnistung, 11 bluttest, 12 urintest, and 13 cycle end. The cycle end is also where
 * the next cycle starts.
 */
public static long[] _events = null;
/**
 * Anchor date for _zykluskalender, held as day.month.year text. It is replaced only when drawing
 * passes a cycle end and in _label45_click; _zykluskalender itself restores it before returning.
 */
public static String _startdatum = "";
/**
 * Asset image for each event index, parallel to _events. It is looked up with the same
 * _periodencount value that matched the date.
 */
public static String[] _show = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _monat = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label12 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label13 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label15 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label16 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label17 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label18 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label19 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label20 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label21 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label22 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label23 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label24 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label25 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label26 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label27 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label28 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label29 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label30 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label31 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label32 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label33 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label34 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label35 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label36 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label37 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label38 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label39 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label40 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label41 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label42 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label43 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label44 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label45 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label46 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel9 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel10 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel12 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel13 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel14 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel15 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel16 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel17 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel18 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel19 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel20 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel21 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel22 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel23 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel24 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel25 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel26 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel27 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel28 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel29 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel30 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel31 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel32 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel33 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel34 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel35 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel36 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel37 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel38 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel39 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel40 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel41 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel42 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel43 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel44 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel45 = null;
/**
 * _dayspanel, _bilder and _days are rebuilt in _activity_create with 37 views each in grid order.
 * The same index in all three refers to the same calendar cell.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _dayspanel = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview10 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview11 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview12 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview13 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview14 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview15 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview16 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview17 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview18 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview19 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview20 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview21 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview22 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview23 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview24 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview25 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview26 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview27 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview28 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview29 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview30 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview31 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview32 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview33 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview34 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview35 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview36 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview37 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview38 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview39 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview40 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview41 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview42 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview43 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview44 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _bilder = null;
public anywheresoftware.b4a.objects.LabelWrapper[] _days = null;
public clsactionbar _ab = null;
public clsactionbar _ab2 = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _hsv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlab = null;
public anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
/**
 * Two gradient colours, index 0 at the top and 1 at the bottom. The array is created in _globals
 * with length 2 and filled in _activity_create.
 */
public static int[] _col = null;
/**
 * Pop-up menu opened by _menu_click and anchored on _ankeractionview. It was initialised with
 * event prefix "AC", so item clicks arrive in _ac_click.
 */
public de.amberhome.quickaction.QuickAction3D _ac2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ankeractionview = null;
/**
 * Set before each call to _kalendershowmonatvor. That method also sets it true itself before
 * testing it.
 */
public static boolean _updatescreen = false;
/**
 * While false, _zykluskalender may shift the start date back before deriving events. It becomes
 * true at each cycle rollover during drawing, and in this class it is reset to false only in
 * _activity_create and _globals.
 */
public static boolean _newmonth = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview4 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _logo_gfx = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _back_gfx = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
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
public info_auswahl _info_auswahl = null;
public info_web _info_web = null;
public informatives _informatives = null;
public sswwidgeteinstellungen _sswwidgeteinstellungen = null;
public sswwidgetinfo _sswwidgetinfo = null;
public sswkal _sswkal = null;
public sswwidget _sswwidget = null;
public sswwidgetcode _sswwidgetcode = null;
public subroutinen _subroutinen = null;
public zykluswidget _zykluswidget = null;
public xuiviewsutils _xuiviewsutils = null;
public httputils2service _httputils2service = null;

public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mostCurrent must be set before WaitForLayout runs, since both it and afterFirstLayout
		// bail out when the instance is not current.
		mostCurrent = this;
		// processBA is null only for the first creation in the process; the device density is
		// recorded once at that point.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.showeskalender");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that paused without finishing is still alive, so it is finished
			// to leave a single instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showeskalender).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must run before setContentView, otherwise Android rejects it once
        	// content has been added.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		// Clears the shared weak reference so nothing reaches a previous activity BA until
		// afterFirstLayout installs a new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout poll is posted here to begin after 5
        // ms; otherwise wl is not posted from this method.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the measured width
	 * and height in the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns at once if the first layout was already handled or the activity has since
			// paused and cleared mostCurrent.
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
	 * Runs once per instance after the first layout. It creates the activity BA, raises globals
	 * and then activity_create, and finally runs the resume path. Views therefore exist before
	 * activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "app.ralbetia.kiwuweb", "app.ralbetia.kiwuweb.showeskalender");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
		Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "app.ralbetia.kiwuweb.showeskalender", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come first, then the per-activity globals that create the view wrappers,
        // and then activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showeskalender) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create caused this instance to stop being current, the resume event is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showeskalender) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is invalidated by reflection, so items added during
        // activity_create get shown.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items, which become real Android menu entries only in onCreateOptionsMenu.
	 */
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
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged
				        // addToBar are placed in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and the click is raised as that name plus
			// "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(MenuItem item) { 
    // android.R.id.home is the action bar home button. It is reported as
    // activity_actionbarhomeclick and consumed.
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
       // The event is raised only when the matching sub exists, so focus changes cost nothing
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The menu item's title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return showeskalender.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
	        return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result consumes the key. A false result on Back finishes the activity.
		 * _activity_keypress always returns false, so Back ends here in finish() after that sub
		 * has already called Finish and started the next activity.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
	        return true;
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
		// setIntent makes later getIntent calls return this newest intent rather than the one that
		// first created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed so it does not outlive the paused activity.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (showeskalender) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (showeskalender) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // A destroyed instance no longer needs to be found and finished by a later onCreate.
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
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a pending message does not keep it alive. It raises
     * activity_resume only if that same activity is still mostCurrent when the message runs.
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
            BA.LogInfo("** Activity (showeskalender) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result is handed to processBA first, then a hook is run with the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create fresh wrappers and reset the
		// static state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * A grant result of 0 is PackageManager.PERMISSION_GRANTED. One activity_permissionresult
     * event is raised per permission, carrying its name and a granted flag.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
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
 * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
 * rethrown unchecked, which stops the activity creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * The menu position and item id are copied into a new ResumableSub, which runs until it finishes
 * or until it waits for the quit dialog.
 */
public static void  _ac_click(int _position,int _actionitemid) throws Exception{
ResumableSub_AC_Click rsub = new ResumableSub_AC_Click(null,_position,_actionitemid);
rsub.resume(processBA, null);
}
/**
 * Has an empty body; the dialog answer is consumed by the ResumableSub that waits for
 * msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _ac_dismiss() throws Exception{
return "";
}
/**
 * Sets up ads, images and date handling, restores any saved position, and loads the layout. It
 * then gathers the 37 cells into arrays, builds the pop-up menu and action bar, and draws the
 * starting month. Must run after _globals, because it writes into _col and the wrappers that
 * _globals creates.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
de.amberhome.quickaction.ActionItem _item = null;
String _text = "";
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
mostCurrent._logo_gfx.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoksklein10.png");
mostCurrent._back_gfx.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg-480-800-240orig.png");
// Every DateParse and Date call in this class depends on this format and on the UTC zone below.
// Parsed dates land on midnight UTC, so adding whole days keeps them on midnight and the equality
// test in _kalendershowmonatvor can match.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((long) (0));
_newmonth = anywheresoftware.b4a.keywords.Common.False;
// Runs before _startdatum is built, so a day, month, year and cycle length saved at the last pause
// are used instead of the current starter values.
_loaddata();
// Built without zero padding, for example "5.3.2024", from the starter's day, month and year.
_startdatum = BA.NumberToString(mostCurrent._starter._tag)+"."+BA.NumberToString(mostCurrent._starter._monat1)+"."+BA.NumberToString(mostCurrent._starter._jahr);
mostCurrent._activity.LoadLayout("kalender",mostCurrent.activityBA);
mostCurrent._imageview3.setBitmap((android.graphics.Bitmap)(mostCurrent._logo_gfx.getObject()));
mostCurrent._imageview4.setBitmap((android.graphics.Bitmap)(mostCurrent._back_gfx.getObject()));
// The banner is added only when the ad request builder is initialised and the starter's noad flag
// is false.
if (mostCurrent._starter._builder.IsInitialized() && mostCurrent._starter._noad ==anywheresoftware.b4a.keywords.Common.False) { 
_admob();
 };
// The three arrays list the views 8 to 44 in grid order, so each holds 37 entries, indices 0 to
// 36.
mostCurrent._bilder = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._imageview8,mostCurrent._imageview9,mostCurrent._imageview10,mostCurrent._imageview11,mostCurrent._imageview12,mostCurrent._imageview13,mostCurrent._imageview14,mostCurrent._imageview15,mostCurrent._imageview16,mostCurrent._imageview17,mostCurrent._imageview18,mostCurrent._imageview19,mostCurrent._imageview20,mostCurrent._imageview21,mostCurrent._imageview22,mostCurrent._imageview23,mostCurrent._imageview24,mostCurrent._imageview25,mostCurrent._imageview26,mostCurrent._imageview27,mostCurrent._imageview28,mostCurrent._imageview29,mostCurrent._imageview30,mostCurrent._imageview31,mostCurrent._imageview32,mostCurrent._imageview33,mostCurrent._imageview34,mostCurrent._imageview35,mostCurrent._imageview36,mostCurrent._imageview37,mostCurrent._imageview38,mostCurrent._imageview39,mostCurrent._imageview40,mostCurrent._imageview41,mostCurrent._imageview42,mostCurrent._imageview43,mostCurrent._imageview44};
mostCurrent._days = new anywheresoftware.b4a.objects.LabelWrapper[]{mostCurrent._label8,mostCurrent._label9,mostCurrent._label10,mostCurrent._label11,mostCurrent._label12,mostCurrent._label13,mostCurrent._label14,mostCurrent._label15,mostCurrent._label16,mostCurrent._label17,mostCurrent._label18,mostCurrent._label19,mostCurrent._label20,mostCurrent._label21,mostCurrent._label22,mostCurrent._label23,mostCurrent._label24,mostCurrent._label25,mostCurrent._label26,mostCurrent._label27,mostCurrent._label28,mostCurrent._label29,mostCurrent._label30,mostCurrent._label31,mostCurrent._label32,mostCurrent._label33,mostCurrent._label34,mostCurrent._label35,mostCurrent._label36,mostCurrent._label37,mostCurrent._label38,mostCurrent._label39,mostCurrent._label40,mostCurrent._label41,mostCurrent._label42,mostCurrent._label43,mostCurrent._label44};
mostCurrent._dayspanel = new anywheresoftware.b4a.objects.PanelWrapper[]{mostCurrent._panel8,mostCurrent._panel9,mostCurrent._panel10,mostCurrent._panel11,mostCurrent._panel12,mostCurrent._panel13,mostCurrent._panel14,mostCurrent._panel15,mostCurrent._panel16,mostCurrent._panel17,mostCurrent._panel18,mostCurrent._panel19,mostCurrent._panel20,mostCurrent._panel21,mostCurrent._panel22,mostCurrent._panel23,mostCurrent._panel24,mostCurrent._panel25,mostCurrent._panel26,mostCurrent._panel27,mostCurrent._panel28,mostCurrent._panel29,mostCurrent._panel30,mostCurrent._panel31,mostCurrent._panel32,mostCurrent._panel33,mostCurrent._panel34,mostCurrent._panel35,mostCurrent._panel36,mostCurrent._panel37,mostCurrent._panel38,mostCurrent._panel39,mostCurrent._panel40,mostCurrent._panel41,mostCurrent._panel42,mostCurrent._panel43,mostCurrent._panel44};
mostCurrent._monatname = new String[]{"frei","Januar","Februar","März","April","Mai","Juni","Juli","August","September","Oktober","November","Dezember"};
// All of these fields are still 0 at this point. The array only gets its length of 14 here, and
// _zykluskalender fills every index before any drawing reads it.
_events = new long[]{_zyklusstart,_fruchtbar1,_fruchtbar2,_fruchtbar3,_fruchtbar4,_fruchtbar5,_eisprung,_fruchtbar6,_fruchtbar7,_fruchtbar8,_einnistung,_bluttest,_urintest,_zyklusende};
mostCurrent._show = new String[]{"mens.gif","fruchtbar.gif","fruchtbarweiblich.png","fruchtbarweiblich.png","fruchtbar.gif","fruchtbar.gif","esmaenlich.png","fruchtbar.gif","trans.gif","trans.gif","einnistung.gif","bluttest.gif","urintest.gif","mens.gif"};
mostCurrent._ac2.Initialize(processBA,"AC",1);
{
final int step70 = 1;
final int limit70 = (int) (6);
// Adds six items with ids 1 to 6 in this order: FAQ, Feedback, App-Bewerten, Impressum,
// Datenschutz, Beenden. _ac_click looks items up again by title.
for (_i = (int) (1) ; (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = ((int)(0 + _i + step70)) ) {
_item = new de.amberhome.quickaction.ActionItem();
_text = "";
switch (_i) {
case 1: {
_text = "FAQ";
 break; }
case 2: {
_text = "Feedback";
 break; }
case 3: {
_text = "App-Bewerten";
 break; }
case 4: {
_text = "Impressum";
 break; }
case 5: {
_text = "Datenschutz";
 break; }
case 6: {
_text = "Beenden";
 break; }
}
;
_item.Initialize(_i,_text,(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null));
_item.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ac2.AddActionItem(_item);
 }
};
// _ab is placed on _pnlab. The hidden scroll view covers the same panel, and _ab2 is created
// inside the scroll view's inner panel.
mostCurrent._ab._initialize(mostCurrent.activityBA,mostCurrent._pnlab,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,mostCurrent._pnlab.getHeight(),(Object)(showeskalender.getObject()));
mostCurrent._hsv.Initialize(mostCurrent.activityBA,mostCurrent._pnlab.getWidth(),"");
mostCurrent._hsv.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlab.AddView((android.view.View)(mostCurrent._hsv.getObject()),(int) (0),(int) (0),mostCurrent._pnlab.getWidth(),mostCurrent._pnlab.getHeight());
mostCurrent._ab2._initialize(mostCurrent.activityBA,mostCurrent._hsv.getPanel(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._pnlab.getHeight(),(Object)(showeskalender.getObject()));
// Index 1 is the darker bottom colour and index 0 the top colour for the TOP_BOTTOM gradient set
// as the bar background.
_col[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (155),(int) (7),(int) (155));
_col[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (7),(int) (255));
mostCurrent._gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_col);
mostCurrent._gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._ab._setbackground((android.graphics.drawable.Drawable)(mostCurrent._gd.getObject()));
mostCurrent._ab._addbutton((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"home.png").getObject()),"",(byte) (5),(short) (1),"Home_Click","");
// The title starts right after the bar's button area, its height plus 10 dip.
mostCurrent._ab._title.setLeft((int) (mostCurrent._ab._aspanel().getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._ab._title.setText(BA.ObjectToCharSequence("KiWuWeb-App"));
mostCurrent._ab._title.setTextSize((float) (15));
mostCurrent._ab._addbutton((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"share.png").getObject()),"",(byte) (5),(short) (-1),"share_click","");
mostCurrent._ab._addbutton((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"menu.png").getObject()),"",(byte) (5),(short) (-1),"menu_click","");
// The grid position for the starter's month and year is computed before the first drawing;
// _kalendershowmonatvor then fills it.
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
_updatescreen = anywheresoftware.b4a.keywords.Common.True;
_kalendershowmonatvor();
return "";
}
/**
 * Menu and Back both finish this activity and open the eisprungkalender activity. Returning false
 * makes runDirectly also call finish() for Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._eisprungkalender.getObject()));
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._eisprungkalender.getObject()));
 };
return false;
}
/**
 * A user close deletes eskalender.txt. Any other pause writes the current day, month, year and
 * cycle length, so _loaddata restores exactly the last state once. Example map: tag 5, monat1 3,
 * jahr 2024, Zykluslaenge 28.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.objects.collections.Map _savedposition = null;
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt");
 }else {
 };
 }else {
_savedposition = new anywheresoftware.b4a.objects.collections.Map();
_savedposition.Initialize();
_savedposition.Put((Object)("tag"),(Object)(mostCurrent._starter._tag));
_savedposition.Put((Object)("monat1"),(Object)(mostCurrent._starter._monat1));
_savedposition.Put((Object)("jahr"),(Object)(mostCurrent._starter._jahr));
_savedposition.Put((Object)("Zykluslaenge"),(Object)(mostCurrent._starter._zykluslaenge));
anywheresoftware.b4a.keywords.Common.File.WriteMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt",(anywheresoftware.b4a.objects.collections.Map)(_savedposition));
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Restores a saved position into the starter fields, but no redraw happens here. Because _loaddata
// deletes the file, only the first read after a pause finds it.
_loaddata();
return "";
}
public static String  _admob() throws Exception{
// A smart banner is placed at 85 percent of the screen height across the full width, using the
// height kept in the starter.
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"AdView1","YOUR_BANNER_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adview1.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._starter._adheight);
mostCurrent._adview1.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
/**
 * Brings the legend panel forward and disables both month arrows until _button2_click reverses
 * these steps.
 */
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Zeichenerklärung ES-Kalender"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label45.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label46.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel45.BringToFront();
return "";
}
public static String  _button2_click() throws Exception{
// Sends the legend panel back and enables the month arrows again. It then disables its own button.
mostCurrent._panel45.SendToBack();
mostCurrent._label45.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label46.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Month 2 gives 28, or 29 in a leap year. Months 4, 6, 9 and 11 give 30, and any other value gives
 * 31, including out-of-range months. Example: (2024, 2) gives 29, and (2023, 9) gives 30.
 */
public static int  _daysofmonth(int _year,int _month) throws Exception{
int _days = 0;
_days = 0;
switch (_month) {
case 2: {
_days = (int) (28);
if (_leapyear(_year)==anywheresoftware.b4a.keywords.Common.True) { 
_days = (int) (29);
 }else {
 };
 break; }
case 4: 
case 6: 
case 9: 
case 11: {
_days = (int) (30);
 break; }
default: {
_days = (int) (31);
 break; }
}
;
return _days;
}
/**
 * Creates fresh wrappers and resets the statics each time the globals event fires. The arrays are
 * created with length 0, so the fill loops run no times, and _activity_create later replaces them
 * with 37-element arrays. _col is the only array created with its final length, 2.
 */
public static String  _globals() throws Exception{
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._monat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label12 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label13 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label15 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label16 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label17 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label18 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label19 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label20 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label21 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label22 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label23 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label24 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label25 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label26 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label27 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label28 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label29 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label30 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label31 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label32 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label33 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label34 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label35 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label36 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label37 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label38 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label39 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label40 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label41 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label42 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label43 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label44 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label45 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label46 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel10 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel11 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel12 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel13 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel14 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel15 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel16 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel17 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel18 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel19 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel20 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel21 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel22 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel23 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel24 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel25 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel26 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel27 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel28 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel29 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel30 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel31 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel32 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel33 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel34 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel35 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel36 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel37 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel38 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel39 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel40 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel41 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel42 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel43 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel44 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel45 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._dayspanel = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = mostCurrent._dayspanel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._dayspanel[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._imageview8 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview9 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview10 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview12 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview13 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview14 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview15 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview16 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview17 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview18 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview19 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview20 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview21 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview22 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview23 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview24 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview25 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview26 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview27 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview28 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview29 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview30 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview31 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview32 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview33 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview34 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview35 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview36 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview37 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview38 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview39 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview40 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview41 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview42 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview43 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview44 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bilder = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
int d0 = mostCurrent._bilder.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._bilder[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._days = new anywheresoftware.b4a.objects.LabelWrapper[(int) (0)];
{
int d0 = mostCurrent._days.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._days[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._monatname = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._monatname,"");
mostCurrent._tagtext = "";
_i = 0;
_starttag = 0L;
_kalenderstart = 0;
_periodencount = 0;
_kalenderende = 0;
_zyklusstart = 0L;
_zyklusende = 0L;
_fruchtbar1 = 0L;
_fruchtbar2 = 0L;
_fruchtbar3 = 0L;
_fruchtbar4 = 0L;
_fruchtbar5 = 0L;
_eisprung = 0L;
_fruchtbar6 = 0L;
_fruchtbar7 = 0L;
_fruchtbar8 = 0L;
_einnistung = 0L;
_bluttest = 0L;
_urintest = 0L;
_events = new long[(int) (0)];
;
mostCurrent._startdatum = "";
mostCurrent._show = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._show,"");
mostCurrent._ab = new clsactionbar();
mostCurrent._ab2 = new clsactionbar();
mostCurrent._hsv = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._pnlab = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_col = new int[(int) (2)];
;
mostCurrent._ac2 = new de.amberhome.quickaction.QuickAction3D();
mostCurrent._ankeractionview = new anywheresoftware.b4a.objects.LabelWrapper();
_updatescreen = false;
_newmonth = false;
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview4 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._logo_gfx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._back_gfx = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
public static String  _home_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
// Finishes this activity and starts the main activity.
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._main.getObject()));
return "";
}
public static String  _iad_adclosed() throws Exception{
// After an interstitial closes, the next one is requested, so getReady can be true again on a
// later month change.
mostCurrent._iad.LoadAdWithBuilder(mostCurrent._starter._builder);
return "";
}
public static String  _iad_adfailedtoload(String _errorcode) throws Exception{
return "";
}
public static String  _iad_adloaded() throws Exception{
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}
/**
 * Clears and shows all 37 cells, then hides the ones outside the month. It then walks the month's
 * days, using _periodencount to find which event, if any, falls on each day and setting that
 * cell's image. When the pointer passes the cycle end it starts the next cycle from that date. It
 * finally writes the header.
 */
public static String  _kalendershowmonatvor() throws Exception{
int _tage = 0;
// An interstitial is shown on a month change whenever one has finished loading.
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("216449540","iad_show",0);
mostCurrent._iad.Show();
 };
_updatescreen = anywheresoftware.b4a.keywords.Common.True;
if (_updatescreen==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step96 = 1;
final int limit96 = (int) (36);
// Resets every cell to empty text, visible, with the transparent image, so nothing from the
// previous month remains.
for (_i = (int) (0) ; (step96 > 0 && _i <= limit96) || (step96 < 0 && _i >= limit96); _i = ((int)(0 + _i + step96)) ) {
mostCurrent._days[_i].setText(BA.ObjectToCharSequence(""));
mostCurrent._dayspanel[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
_tage = (int) (0);
mostCurrent._tagtext = BA.NumberToString(_tage);
mostCurrent._bilder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"trans.gif").getObject()));
 }
};
{
final int step102 = 1;
final int limit102 = (int) (_kalenderstart-1);
// Hides the leading cells before the 1st. For February 2024 _kalenderstart is 4, so cells 0 to 3
// are hidden; when the 1st is a Sunday the limit is -1 and nothing is hidden.
for (_i = (int) (0) ; (step102 > 0 && _i <= limit102) || (step102 < 0 && _i >= limit102); _i = ((int)(0 + _i + step102)) ) {
mostCurrent._dayspanel[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final int step105 = 1;
final int limit105 = (int) (36);
// Hides the trailing cells after the last day. For February 2024 _kalenderende is 32, so cells 33
// to 36 are hidden; when _kalenderende is 36 the loop does not run.
for (_i = (int) (_kalenderende+1) ; (step105 > 0 && _i <= limit105) || (step105 < 0 && _i >= limit105); _i = ((int)(0 + _i + step105)) ) {
mostCurrent._dayspanel[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
 };
{
final int step110 = 1;
final int limit110 = _kalenderende;
// For February 2024, cell 4 gets "1 " and cell 32 gets "29 ". Each visible day is then matched
// against the event pointer in order.
for (_i = _kalenderstart ; (step110 > 0 && _i <= limit110) || (step110 < 0 && _i >= limit110); _i = ((int)(0 + _i + step110)) ) {
mostCurrent._days[_i].setText(BA.ObjectToCharSequence(BA.NumberToString(_i+1-_kalenderstart)+" "));
mostCurrent._tagtext = BA.NumberToString(_i+1-_kalenderstart);
// skip events that lie before the current day
do {
// Stops at the first event on or after this day. Only indices 0 to 12 are tested, because the loop
// ends once the pointer reaches 13.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tagtext +"."+BA.NumberToString(mostCurrent._starter._monat1)+"."+BA.NumberToString(mostCurrent._starter._jahr))<=_events[_periodencount]) { 
break;};
_periodencount = (int) (_periodencount+1);
 } while (_periodencount<13);
// All thirteen events before the cycle end lie behind this day, so the next cycle starts on
// events[13]. _newmonth is set true so _zykluskalender takes that date unshifted. Example with
// cycle length 28 and events[13] on 15.6.2023: _startdatum becomes "15.6.2023" and the new
// events[0] is 15 June.
if (_periodencount>=13) { 
_periodencount = (int) (0);
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_events[(int) (13)]))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_events[(int) (13)]))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_events[(int) (13)]));
_newmonth = anywheresoftware.b4a.keywords.Common.True;
_zykluskalender();
 };
// Both sides are midnight UTC ticks, so an exact match means this cell's date is the event's date.
if (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._tagtext +"."+BA.NumberToString(mostCurrent._starter._monat1)+"."+BA.NumberToString(mostCurrent._starter._jahr))==_events[_periodencount]) { 
mostCurrent._bilder[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._show[_periodencount]).getObject()));
_periodencount = (int) (_periodencount+1);
// The last pre-end event was just drawn, so the cycle rolls over here exactly as above. The next
// day then compares against the new cycle's start.
if (_periodencount>=13) { 
_newmonth = anywheresoftware.b4a.keywords.Common.True;
_periodencount = (int) (0);
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_events[(int) (13)]))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_events[(int) (13)]))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_events[(int) (13)]));
_zykluskalender();
 };
 }else {
 };
 }
};
// For example, month 3 of 2024 gives "März 2024".
mostCurrent._monat.setText(BA.ObjectToCharSequence(mostCurrent._monatname[(int) (mostCurrent._starter._monat1)]+" "+BA.NumberToString(mostCurrent._starter._jahr)));
return "";
}
public static String  _label45_click() throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((long) (0));
// Going back a month is done in three steps, each moving the month back by one and startdatum back
// by one cycle, the first by two: three short cycles back can still land inside the target month.
// The code then steps forward twice. The first forward step draws with updatescreen false,
// and the second draws the target month. This moves the event pointer and the start date into
// place before the visible drawing.
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 -1);
if (mostCurrent._starter._monat1 ==0) { 
mostCurrent._starter._monat1  = (long) (12);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr -1);
 };
// The extra millisecond lands just before midnight of the previous day, and Date keeps only the
// day. So this step goes back 2L+2 days: 58 days for a cycle length of 28.
mostCurrent._startdatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum)-((2*mostCurrent._starter._zykluslaenge+1)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay+1L));
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 -1);
if (mostCurrent._starter._monat1 ==0) { 
mostCurrent._starter._monat1  = (long) (12);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr -1);
 };
// Same effect with one cycle: L+1 days, 29 for a cycle length of 28. This matches the spacing of
// events[0] and events[13].
mostCurrent._startdatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum)-(mostCurrent._starter._zykluslaenge *anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay+1L));
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 -1);
if (mostCurrent._starter._monat1 ==0) { 
mostCurrent._starter._monat1  = (long) (12);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr -1);
 };
mostCurrent._startdatum = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum)-(mostCurrent._starter._zykluslaenge *anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay+1L));
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
// The forward steps change only the month and year. _startdatum keeps the value reached after the
// three backward steps.
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 +1);
if (mostCurrent._starter._monat1 ==13) { 
mostCurrent._starter._monat1  = (long) (1);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr +1);
 };
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
_updatescreen = anywheresoftware.b4a.keywords.Common.False;
_kalendershowmonatvor();
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 +1);
if (mostCurrent._starter._monat1 ==13) { 
mostCurrent._starter._monat1  = (long) (1);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr +1);
 };
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
_updatescreen = anywheresoftware.b4a.keywords.Common.True;
_kalendershowmonatvor();
return "";
}
public static String  _label46_click() throws Exception{
// Moves one month forward. Rolling past December gives January of the next year. The events are
// recomputed, and drawing continues from the current _periodencount.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd.MM.yyyy");
anywheresoftware.b4a.keywords.Common.DateTime.SetTimeZone((long) (0));
mostCurrent._starter._monat1  = (long) (mostCurrent._starter._monat1 +1);
if (mostCurrent._starter._monat1 ==13) { 
mostCurrent._starter._monat1  = (long) (1);
mostCurrent._starter._jahr  = (long) (mostCurrent._starter._jahr +1);
 };
_setupkalender((int) (mostCurrent._starter._jahr),(int) (mostCurrent._starter._monat1));
_kalendershowmonatvor();
return "";
}
/**
 * Divisible by 4, except centuries not divisible by 400. 2024 and 2000 give true, 2023 and 1900
 * give false.
 */
public static boolean  _leapyear(int _year) throws Exception{
boolean _switch = false;
_switch = anywheresoftware.b4a.keywords.Common.True;
if (_year%4!=0) { 
_switch = anywheresoftware.b4a.keywords.Common.False;
 }else 
{ if ((_year%100==0) && (_year%400!=0)) { 
_switch = anywheresoftware.b4a.keywords.Common.False;
 };
};
return _switch;
}
/**
 * Reads eskalender.txt if present and copies its four known keys into the starter fields, ignoring
 * any other key. It then deletes the file, so a saved position is used only once. Values are
 * converted from stored text with ObjectToLongNumber, or ObjectToNumber for the cycle length.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.objects.collections.Map _savedposition = null;
_savedposition = new anywheresoftware.b4a.objects.collections.Map();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt")) { 
_savedposition = anywheresoftware.b4a.keywords.Common.File.ReadMap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt");
{
final int step4 = 1;
final int limit4 = (int) (_savedposition.getSize()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
if (_savedposition.GetKeyAt(_i).equals((Object)("tag"))) { 
mostCurrent._starter._tag  = BA.ObjectToLongNumber(_savedposition.GetValueAt(_i));
 };
if (_savedposition.GetKeyAt(_i).equals((Object)("monat1"))) { 
mostCurrent._starter._monat1  = BA.ObjectToLongNumber(_savedposition.GetValueAt(_i));
 };
if (_savedposition.GetKeyAt(_i).equals((Object)("jahr"))) { 
mostCurrent._starter._jahr  = BA.ObjectToLongNumber(_savedposition.GetValueAt(_i));
 };
if (_savedposition.GetKeyAt(_i).equals((Object)("Zykluslaenge"))) { 
mostCurrent._starter._zykluslaenge  = (int) (BA.ObjectToNumber(_savedposition.GetValueAt(_i)));
 };
 }
};
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"eskalender.txt");
 }else {
 };
return "";
}
public static String  _menu_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
// Opens the pop-up menu under the anchor label. A choice then arrives in _ac_click.
mostCurrent._ac2.Show((android.view.View)(mostCurrent._ankeractionview.getObject()));
return "";
}
public static String  _mwadi_adclosed() throws Exception{
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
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
 * Recomputes the events, then finds where the month sits in the grid. Example for (2024, 3): 1
 * March 2024 is a Friday, GetDayOfWeek gives 6, so _kalenderstart is 5 and _kalenderende is 31 + 5
 * - 1 = 35.
 */
public static String  _setupkalender(int _year,int _month) throws Exception{
_zykluskalender();
_starttag = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01."+BA.NumberToString(_month)+"."+BA.NumberToString(_year));
_kalenderstart = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_starttag)-1);
_kalenderende = (int) (_daysofmonth(_year,_month)+_kalenderstart-1);
return "";
}
public static String  _share_click(clsactionbar _sender,anywheresoftware.b4a.objects.ConcreteViewWrapper _b) throws Exception{
mostCurrent._subroutinen._share(mostCurrent.activityBA);
return "";
}
/**
 * Derives the fourteen event dates from _startdatum and the starter cycle length L. It may first
 * move the start back by whole cycles, and it puts _startdatum back unchanged at the end. Only
 * _events and the matching fields change.
 */
public static String  _zykluskalender() throws Exception{
String _savedstartdatum = "";
_savedstartdatum = "";
_savedstartdatum = mostCurrent._startdatum;
// The backward shift happens only when the start day is after the 1st and no rollover has set
// _newmonth.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum))>1 && _newmonth==anywheresoftware.b4a.keywords.Common.False) { 
// Subtracts L days and one millisecond, kept for a moment as a tick count in text form.
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum)-mostCurrent._starter._zykluslaenge *anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay-1L);
// Turning the ticks back into day.month.year drops the time of day, so the extra millisecond
// becomes a whole day. With L 28, 15.6.2023 becomes 17.5.2023, which is L+1 days earlier.
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth((long)(Double.parseDouble(mostCurrent._startdatum))))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long)(Double.parseDouble(mostCurrent._startdatum))))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long)(Double.parseDouble(mostCurrent._startdatum))));
// If the shifted date is still in the same month as the saved one, it goes back one more cycle.
// With L 21, 30.6.2023 first becomes 8.6.2023, still June, and then 17.5.2023.
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum))==anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_savedstartdatum))) { 
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum)-mostCurrent._starter._zykluslaenge *anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay-1L);
mostCurrent._startdatum = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth((long)(Double.parseDouble(mostCurrent._startdatum))))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth((long)(Double.parseDouble(mostCurrent._startdatum))))+"."+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear((long)(Double.parseDouble(mostCurrent._startdatum))));
 };
 }else {
 };
_zyklusstart = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(mostCurrent._startdatum);
_events[(int) (0)] = _zyklusstart;
// This first end value, start plus L days, is the base the offsets below count back from.
_zyklusende = _zyklusstart+mostCurrent._starter._zykluslaenge *anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (13)] = _zyklusende;
// Continuing the L 28 example from 17.5.2023: the base is 14 June, fruchtbar1 is 27 May, eisprung
// is 1 June, einnistung 6 June, bluttest 11 June and urintest 13 June.
_fruchtbar1 = _zyklusende-18*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (1)] = _fruchtbar1;
_fruchtbar2 = _zyklusende-17*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (2)] = _fruchtbar2;
_fruchtbar3 = _zyklusende-16*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (3)] = _fruchtbar3;
_fruchtbar4 = _zyklusende-15*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (4)] = _fruchtbar4;
_fruchtbar5 = _zyklusende-14*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (5)] = _fruchtbar5;
_eisprung = _zyklusende-13*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (6)] = _eisprung;
_fruchtbar6 = _zyklusende-12*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (7)] = _fruchtbar6;
_fruchtbar7 = _zyklusende-11*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (8)] = _fruchtbar7;
_fruchtbar8 = _zyklusende-10*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (9)] = _fruchtbar8;
_einnistung = _zyklusende-8*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (10)] = _einnistung;
_bluttest = _zyklusende-3*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (11)] = _bluttest;
_urintest = _zyklusende-1*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (12)] = _urintest;
// The stored cycle end is then moved to start plus L+1 days, 15 June in the example. That makes it
// the original start date whenever a single shift of L+1 days was taken.
_zyklusende = _zyklusstart+(mostCurrent._starter._zykluslaenge +1)*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay;
_events[(int) (13)] = _zyklusende;
// Only the event dates are kept. _startdatum goes back to its value on entry, so repeated calls
// shift again from the same anchor.
mostCurrent._startdatum = _savedstartdatum;
return "";
}
}
