/*
 * Adds pull-to-refresh to a WebView. _initialize places a hidden spinner near the WebView's top
 * edge and hooks the WebView's touch events. A downward drag that starts while the page is
 * scrolled to the top shows the spinner and reloads the page, and the owner hides the spinner
 * again with _refreshcompleted. The state of one gesture lives in _downy, _attop and _pulled,
 * which each ACTION_DOWN resets.
 */
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class wvswipe {
    /**
     * Sub map shared by all instances; the first instance loads it and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.wvswipe");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Raises class_globals, which resets every field through _class_globals, so fields may
        // only be set after this call.
        ba.raiseEvent2(null, true, "class_globals", false);
    }
    public boolean IsInitialized() {
        return ba != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.WebViewWrapper _wv = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _indicator = null;
public float _downy = 0f;
public boolean _attop = false;
public boolean _pulled = false;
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
_wv = new anywheresoftware.b4a.objects.WebViewWrapper();
_indicator = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_downy = 0f;
_attop = false;
_pulled = false;
return "";
}
// A round progress indicator, hidden, 40 dip wide, centred 10 dip below the WebView's top edge
// in the WebView's parent; the WebView's touches are watched for a pull down.
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.WebViewWrapper _webview) throws Exception{
int _size = 0;
// Must run first: it resets _wv through class_globals, so a WebView assigned before it would be
// lost.
innerInitialize(_ba);
_wv = _webview;
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_indicator.setObject((android.view.View)(new android.widget.ProgressBar(ba.context)));
((android.view.ViewGroup) _wv.getObject().getParent()).addView(_indicator.getObject(),new anywheresoftware.b4a.BALayout.LayoutParams((int) (_wv.getLeft()+(_wv.getWidth()-_size)/(double)2),(int) (_wv.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_size,_size));
_indicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
_wv.getObject().setOnTouchListener(new android.view.View.OnTouchListener() {
public boolean onTouch(android.view.View v, android.view.MotionEvent e) {
_wv_touch(e.getActionMasked(),e.getY());
// Returning false leaves the event to the WebView, so scrolling and taps still work while the pull
// is watched.
return false;
}
});
return "";
}
// A move of 80 dip down that starts while the page is scrolled to the top reloads the page once.
public String  _wv_touch(int _action,float _y) {
// ACTION_DOWN starts a gesture: it records the start y, whether the page is at its top right now,
// and a cleared pulled flag.
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_downy = _y;
_attop = _wv.getObject().getScrollY()==0;
_pulled = anywheresoftware.b4a.keywords.Common.False;
 }else if(_action==android.view.MotionEvent.ACTION_MOVE && _attop && _pulled==anywheresoftware.b4a.keywords.Common.False && _y-_downy>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80))) { 
_pulled = anywheresoftware.b4a.keywords.Common.True;
_pull_immediately();
_wv.getObject().reload();
 };
return "";
}
/**
 * Tints the spinner's indeterminate animation; the color is a packed ARGB int.
 */
public String  _setprogress_color(int _color) throws Exception{
((android.widget.ProgressBar) _indicator.getObject()).setIndeterminateTintList(android.content.res.ColorStateList.valueOf(_color));
return "";
}
public String  _pull_immediately() {
// BringToFront keeps the spinner drawn above the WebView in their shared parent.
_indicator.setVisible(anywheresoftware.b4a.keywords.Common.True);
_indicator.BringToFront();
return "";
}
/**
 * This is the only place that hides the spinner after a pull, and nothing in this class calls it,
 * so the owner has to, for example once the page has finished loading.
 */
public String  _refreshcompleted() throws Exception{
_indicator.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
