// Stand-in for the B4X XUI Views library's XUIViewsUtils code module: only its process globals are called.
package app.ralbetia.kiwuweb;

public class xuiviewsutils{
    private static xuiviewsutils mostCurrent = new xuiviewsutils();
    public anywheresoftware.b4a.keywords.Common __c = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
public static String  _process_globals() throws Exception{
return "";
}
}
