package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsMainScreenAfterTheStarter() {
        AppSystem system = new AppSystem().launch();
        assertTrue(system.current() instanceof main);
        assertNotNull(starter.processBA);
        assertEquals("Eisprungkalender", ((Button) system.view("button1")).getText().toString());
        assertEquals(starter._copyright, ((TextView) system.view("label1")).getText().toString());
        assertNotNull(((android.widget.ImageView) system.view("imageview1")).getDrawable());
        assertNotNull(AppSystem.find(system.view("pnlab"), "KiWuWeb-App"));
        for (String sub : new String[] {"Home_Click", "app_settings", "share_click", "menu_click"})
            assertNotNull(sub, system.tagged(sub));
        // Action item 6 of main's _ac2 is the quit entry.
        assertEquals("Beenden", main.mostCurrent._ac2.GetActionItem(6).getTitle());
        // a first start asks for the cookie and the ad consent
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertNotNull(AppSystem.find(system.dialog().getWindow().getDecorView(), "Cookie's"));
    }
}
