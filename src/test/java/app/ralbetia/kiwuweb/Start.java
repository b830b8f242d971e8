/*
 * Launches the app once and dumps its first screen. Each visible view that has a resource name or
 * text is printed into an indented tree, and the activity window plus each dialog still showing
 * are drawn to PNG files. print walks the view tree depth-first and uses name to turn view ids
 * into resource names, while shoot renders a laid-out view into a bitmap.
 */
package app.ralbetia.kiwuweb;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start, not a test: launches the launcher activity as Android does (the starter
 * service first), prints what the screen shows and writes screenshots to target/.
 * Run: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppSystem system = new AppSystem().launch();
        Activity a = system.current();
        System.out.println("Screen: " + a.getClass().getSimpleName());
        print(a.getWindow().getDecorView(), "  ");
        shoot(a.getWindow().getDecorView(), "target/start-" + a.getClass().getSimpleName() + ".png");
        int n = 0;
        // getShownDialogs also lists dialogs already dismissed, so only the ones still showing are
        // printed and numbered.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing())
                continue;
            n++;
            System.out.println("Dialog " + n + ":");
            print(d.getWindow().getDecorView(), "  ");
            shoot(d.getWindow().getDecorView(), "target/start-dialog" + n + ".png");
        }
    }

    private void print(View v, String indent) {
        // An invisible view hides its whole subtree, so the walk stops here instead of only
        // skipping this line.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Ids of zero or less are not resource ids; View.NO_ID, for example, is -1.
        String id = v.getId() > 0 ? name(v) : null;
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // A view with neither a name nor text is not printed, but its children still are, one
        // indent deeper.
        if (id != null || (text != null && text.length() > 0))
            System.out.println(indent + v.getClass().getSimpleName() + (id == null ? "" : " " + id)
                    + (text == null || text.length() == 0 ? "" : ": " + text));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    private String name(View v) {
        try {
            // Ids generated at run time have no resource entry and throw NotFoundException, a
            // RuntimeException, which becomes null here.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void shoot(View v, String file) throws Exception {
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects a zero
        // width or height.
        if (v.getWidth() == 0 || v.getHeight() == 0)
            return;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the view as laid out; real pixels need the NATIVE graphics mode set on the class.
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
