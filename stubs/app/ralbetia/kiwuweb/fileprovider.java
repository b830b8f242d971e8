// Stand-in for the B4X FileProvider class: a shared folder whose files are handed out as content Uris.
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class fileprovider {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public String _sharedfolder = "";

public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = anywheresoftware.b4a.objects.streams.File.Combine(anywheresoftware.b4a.objects.streams.File.getDirInternal(),"shared");
new java.io.File(_sharedfolder).mkdirs();
return "";
}
// The authority is the one the manifest gives the provider: <package>.provider.
public Object  _getfileuri(String _filename) throws Exception{
return (Object)(androidx.core.content.FileProvider.getUriForFile(BA.applicationContext,anywheresoftware.b4a.keywords.B4AApplication.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename)));
}
}
