// Stand-in for the B4X HttpUtils2 library's HttpJob: one request whose result raises JobDone in its target.
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class httpjob {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _url = "";
public String _postdata = "";
public String _contenttype = "";
public String _response = "";
public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_url = "";
_postdata = "";
_contenttype = "";
_response = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _poststring(String _link,String _text) throws Exception{
_url = _link;
_postdata = _text;
_contenttype = "application/x-www-form-urlencoded";
_httputils2service._submitjob(ba,this);
return "";
}
public String  _getstring() throws Exception{
return _response;
}
public String  _release() throws Exception{
_response = "";
return "";
}
// Called on the main thread by httputils2service once the result fields are set. The job is the
// sender, so a Wait For (job) JobDone in the target resumes.
public String  _complete() throws Exception{
anywheresoftware.b4a.keywords.Common.moduleBA(_target).raiseEvent(this,"jobdone",this);
return "";
}
}
