// Stand-in for the B4A runtime's StringBuilder keyword type.
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper extends anywheresoftware.b4a.AbsObjectWrapper<StringBuilder> {
    public void Initialize() { setObject(new StringBuilder()); }
}
