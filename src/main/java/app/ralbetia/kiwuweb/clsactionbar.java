/*
 * Builds a bar on a parent panel: one panel across the parent's full width at its top or bottom, a
 * title label covering that panel, and square image buttons stacked inward from the left or right
 * edge. _initialize has to run first, because it creates the BA context through innerInitialize
 * and initializes _buttons and _pnlbar, and _addbutton places buttons using _barheight and the bar
 * width that _initialize set up. Each button carries the name of a sub in its tag, and _btn_click
 * reads it back and calls that sub on _mmodule. _leftcount and _rightcount hold the next free slot
 * on each side until _removeallbuttons resets them.
 */
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class clsactionbar {
    /**
     * Shared by all instances: the first instance to initialize fills it from this class's
     * methods, and later instances pass the cached map to their BA instead of scanning again.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    /**
     * Creates ba only once per instance but raises class_globals on every call, so each run of
     * _initialize starts from newly created wrappers, an empty list and zero counters.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.clsactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public Object _mmodule = null;
/**
 * Used both as the bar height and as the width of each square button, so it also fixes the spacing
 * between button slots.
 */
public int _barheight = 0;
/**
 * Number of buttons on the left side, which is also the slot index the next left button takes.
 */
public int _leftcount = 0;
/**
 * Number of buttons on the right side, counted from the right edge.
 */
public int _rightcount = 0;
/**
 * Holds the button views so _removeallbuttons can take each one off the bar.
 */
public anywheresoftware.b4a.objects.collections.List _buttons = null;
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
public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

public String  _class_globals() throws Exception{
_pnlbar = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_mmodule = new Object();
_barheight = 0;
_leftcount = 0;
_rightcount = 0;
_buttons = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Puts a bar of the given height over the full width of the parent panel, at its top (or, with
// _ontop False, at its bottom). The title label spans the bar; _withtitle False hides it (a bar
// of buttons only). Button clicks call subs of _module.
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _parent,boolean _ontop,boolean _withtitle,int _height,Object _module) throws Exception{
int _top = 0;
innerInitialize(_ba);
_mmodule = _module;
_barheight = _height;
_buttons.Initialize();
_pnlbar.Initialize(ba,"");
// Top edge of the bar is 0 when it sits on top. At the bottom it is the parent height minus the
// bar height, e.g. 800 - 56 = 744.
_top = (int) (0);
if (_ontop==anywheresoftware.b4a.keywords.Common.False) { 
_top = (int) (_parent.getHeight()-_height);};
_parent.AddView((android.view.View)(_pnlbar.getObject()),(int) (0),_top,_parent.getWidth(),_height);
_title.Initialize(ba,"");
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_title.setGravity((int) (android.view.Gravity.LEFT+android.view.Gravity.CENTER_VERTICAL));
_title.setTextSize((float) (18));
_pnlbar.AddView((android.view.View)(_title.getObject()),(int) (0),(int) (0),_pnlbar.getWidth(),_height);
// A hidden title keeps its place in the bar, and only its visibility changes.
_title.setVisible(_withtitle);
return "";
}
public String  _setbackground(android.graphics.drawable.Drawable _d) throws Exception{
_pnlbar.setBackground(_d);
return "";
}
// Adds a square image button of the bar's height: _side 1 puts it after the left buttons, -1
// before the right ones (the first one at the right edge). _padding (dip) frames the icon. A
// click calls _subname (any case) of the module with (this bar, the button).
public String  _addbutton(android.graphics.Bitmap _icon,String _text,byte _padding,short _side,String _subname,String _extra) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _btn = null;
int _left = 0;
_btn = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The event prefix btn routes the click of every button to _btn_click of this instance.
_btn.Initialize(ba,"btn");
_btn.setBitmap(_icon);
// The padding in dip is converted to pixels and applied equally on all four sides, which shrinks
// the icon inside its square.
_btn.getObject().setPadding(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_padding)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_padding)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_padding)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (_padding)));
// An empty text leaves the view without a content description.
if ((_text).equals("") == false) { 
_btn.getObject().setContentDescription(_text);};
// The tag is the only link between a button and its handler, and _btn_click reads it back as a
// string.
_btn.setTag((Object)(_subname));
// Any _side other than 1 is treated as the right side.
if (_side==1) { 
// Left slots start at 0. With a height of 56, the first left button sits at x 0 and the second at
// 56.
_left = (int) (_leftcount*_barheight);
_leftcount = (int) (_leftcount+1);
 }else {
// The count goes up before the position is computed, so the first right button lands flush at
// width - 56 and the second at width - 112.
_rightcount = (int) (_rightcount+1);
_left = (int) (_pnlbar.getWidth()-_rightcount*_barheight);
 };
_pnlbar.AddView((android.view.View)(_btn.getObject()),_left,(int) (0),_barheight,_barheight);
_buttons.Add((Object)(_btn.getObject()));
return "";
}
public String  _btn_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_b.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// Sender yields the clicked view. The sub named by its tag is then called on the module with this
// bar and the view wrapper as its two arguments.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mmodule,BA.ObjectToString(_b.getTag()),(Object)(this),(Object)(_b));
return "";
}
// Takes all buttons off the bar; the title stays.
public String  _removeallbuttons() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
// Each stored view is removed from its parent. The list is cleared only after the loop, so the
// size the loop reads stays fixed.
for (int _i = 0; _i < _buttons.getSize(); _i++) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_buttons.Get(_i)));
_v.RemoveView();
}
_buttons.Clear();
// Resetting the counters lets the next added buttons start again at the edges.
_leftcount = (int) (0);
_rightcount = (int) (0);
return "";
}
/**
 * Hands out the bar panel itself, e.g. to callers that size other views from its height.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _aspanel() throws Exception{
return _pnlbar;
}
}
