// Stand-in for the B4A runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int White = 0xFFFFFFFF, Red = 0xFFFF0000, Transparent = 0;

    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }

    public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
