// Stand-in for the B4X XUI Views library's B4XSwitch: an Android Switch filling the designer's base panel.
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class b4xswitch {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.b4xswitch");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public android.widget.Switch _sw = null;

public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_sw = null;
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.PanelWrapper) _base;
_sw = new android.widget.Switch(ba.context);
// -1 = match parent: the switch follows the base when the designer script moves or resizes it.
_mbase.AddView(_sw,(int) (0),(int) (0),(int) (-1),(int) (-1));
// The switch takes the Enabled property that the designer gave the base.
_sw.setEnabled(_mbase.getEnabled());
// A click comes only from the user (setChecked does not raise it), after the switch has toggled.
_sw.setOnClickListener(new android.view.View.OnClickListener() {
public void onClick(android.view.View v) {
try {
_sw_click();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
return "";
}
public String  _sw_click() throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_valuechanged")) {
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_valuechanged",(Object)(_getvalue()));
}
return "";
}
public boolean  _getvalue() throws Exception{
return _sw.isChecked();
}
public String  _setvalue(boolean _b) throws Exception{
_sw.setChecked(_b);
return "";
}
public String  _setenabled(boolean _b) throws Exception{
_sw.setEnabled(_b);
return "";
}
}
