// Stand-in for the B4A runtime's Map collection: keys keep their order.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends anywheresoftware.b4a.AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() { setObject(new MyMap()); }

    public Object Put(Object key, Object value) { return getObject().put(key, value); }

    public Object Get(Object key) { return getObject().get(key); }

    public Object GetDefault(Object key, Object defaultValue) { return getObject().getOrDefault(key, defaultValue); }

    public int getSize() { return getObject().size(); }

    public Object GetKeyAt(int index) { return new ArrayList<>(getObject().keySet()).get(index); }

    public Object GetValueAt(int index) { return new ArrayList<>(getObject().values()).get(index); }
}
