// Stand-in for the B4A Reflection library: calls public methods on Target by name.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
    public Object Target;

    /** Calls the public no-argument method on Target and answers its result. */
    public Object RunMethod(String name) throws Exception {
        return call(Target.getClass().getMethod(name));
    }

    /** Calls the public one-argument method on Target, the argument converted to the named type. */
    public Object RunMethod2(String name, String arg, String type) throws Exception {
        Class<?> cls;
        Object value;
        switch (type) {
            case "java.lang.boolean": cls = boolean.class; value = Boolean.parseBoolean(arg); break;
            case "java.lang.int": cls = int.class; value = Integer.parseInt(arg); break;
            case "java.lang.long": cls = long.class; value = Long.parseLong(arg); break;
            case "java.lang.float": cls = float.class; value = Float.parseFloat(arg); break;
            case "java.lang.double": cls = double.class; value = Double.parseDouble(arg); break;
            default: cls = Class.forName(type); value = arg;
        }
        return call(Target.getClass().getMethod(name, cls), value);
    }

    /** The method may be declared by a non-public implementation class. */
    private Object call(Method m, Object... args) throws Exception {
        m.setAccessible(true);
        return m.invoke(Target, args);
    }
}
