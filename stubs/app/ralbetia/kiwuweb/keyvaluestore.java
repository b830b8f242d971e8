// Stand-in for the B4X KeyValueStore library's KeyValueStore: keys and values kept in the file it is given.
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class keyvaluestore {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    public BA ba;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "app.ralbetia.kiwuweb.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public java.io.File _file = null;

public String  _class_globals() throws Exception{
_file = null;
return "";
}
// The store is a serialized map in the file; every call reads it (and a change writes it back), so
// several open stores on the same file always agree.
public String  _initialize(anywheresoftware.b4a.BA _ba,String _dir,String _filename) throws Exception{
innerInitialize(_ba);
_file = new java.io.File(_dir,_filename);
return "";
}
@SuppressWarnings("unchecked")
private java.util.LinkedHashMap<String,Object> _load() throws Exception{
if (!_file.exists()) {
return new java.util.LinkedHashMap<String,Object>();}
try (java.io.ObjectInputStream _in = new java.io.ObjectInputStream(new java.io.BufferedInputStream(new java.io.FileInputStream(_file)))) {
return (java.util.LinkedHashMap<String,Object>) _in.readObject();
}
}
private void _save(java.util.LinkedHashMap<String,Object> _map) throws Exception{
java.io.File _tmp = new java.io.File(_file.getPath()+".tmp");
try (java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(new java.io.BufferedOutputStream(new java.io.FileOutputStream(_tmp)))) {
_out.writeObject(_map);
}
if (!_tmp.renameTo(_file)) {
throw new java.io.IOException("Cannot write "+_file);}
}
// Null when the key is absent; a stored value comes back with its type (Boolean, String, ...).
public Object  _get(String _key) throws Exception{
return _load().get(_key);
}
public boolean  _containskey(String _key) throws Exception{
return _load().containsKey(_key);
}
public String  _put(String _key,Object _value) throws Exception{
java.util.LinkedHashMap<String,Object> _map = _load();
_map.put(_key,_value);
_save(_map);
return "";
}
// Everything is on disk already after each put.
public String  _close() throws Exception{
return "";
}
}
