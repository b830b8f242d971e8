// Stand-in for the B4X DateUtils library's DateUtils code module: only its process globals are called.
package b4a.example;

public class dateutils{
    private static dateutils mostCurrent = new dateutils();
    public anywheresoftware.b4a.keywords.Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public static String  _process_globals() throws Exception{
return "";
}
}
