// Stand-in for the B4A runtime's Colors keyword.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int White = android.graphics.Color.WHITE, Red = android.graphics.Color.RED,
            Transparent = android.graphics.Color.TRANSPARENT;

    public static int RGB(int r, int g, int b) { return android.graphics.Color.rgb(r, g, b); }

    public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
}
