/*
 * Drives the app's information screens through AppSystem under Robolectric and checks what each
 * screen shows and where each key or button leads. Most tests launch the app, click buttons by
 * view name, and read results from the screens' mostCurrent fields and from starter's static
 * fields, which the screens share. The about screen, the topic chooser, a topic's entry list, its
 * web page and the pregnancy-week info are each reached the way a user would. Back, menu and home
 * are checked to return to the expected earlier screen.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Index n - 1 holds the label of topic button n, and n is the number the topic screen stores
     * in starter._themanr.
     */
    private static final String[] TOPICS = {"Kinderwunsch", "Schwangerschaft", "Geburt", "Mein Baby", "Gesundheit", "Hilfe"};

    private static String text(AppSystem system, String view) {
        return ((TextView) system.view(view)).getText().toString();
    }

    /**
     * Reads the label of ueber's most recent instance, which shows either the about text or the
     * basal text.
     */
    private static String aboutText() {
        return ueber.mostCurrent._lbltext.getText();
    }

    @Test
    public void aboutShowsVersionsInATextSizedScrollViewAndBackOrMenuReturnsToMain() {
        AppSystem system = new AppSystem().launch();
        system.click("button6");
        assertTrue(system.current() instanceof ueber);
        String text = aboutText();
        assertTrue(text.startsWith("Die KiWuWeb APP enthält"));
        assertTrue(text.contains("KiWuWeb App Version: " + starter._app_version + "\nBuild: " + starter._app_build
                + "\nBuild Date :" + starter._app_build_date + "\nAndroid Version: " + starter._android));
        assertFalse(starter._app_version.isEmpty() || starter._android.isEmpty());
        // The label must be as tall as the scroll view's inner panel and at least as tall as its
        // laid-out text, while the panel is taller than the scroll view itself, so the whole text
        // is reached by scrolling.
        TextView label = (TextView) ueber.mostCurrent._lbltext.getObject();
        int panel = ueber.mostCurrent._scvtext.getPanel().getHeight();
        assertEquals(panel, label.getHeight());
        assertTrue(panel > ueber.mostCurrent._scvtext.getHeight());
        assertTrue(label.getLayout().getHeight() <= label.getHeight());
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof main);
        // The menu key is checked as a second way back, from a fresh visit.
        system.click("button6").key(KeyEvent.KEYCODE_MENU);
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void basalInfoIsShownOnceAndClearsItsFlag() {
        AppSystem system = new AppSystem().launch();
        // Button 8 opens the same screen as button 6 but with the basal text; the screen then
        // clears starter._basaltinfo, so the next visit through button 6 shows the normal text
        // again.
        system.click("button8");
        assertTrue(aboutText().startsWith("Die Basaltemperatur-Methode"));
        assertFalse(starter._basaltinfo);
        system.key(KeyEvent.KEYCODE_BACK).click("button6");
        assertTrue(aboutText().startsWith("Die KiWuWeb APP enthält"));
    }

    @Test
    public void topicsScreenOpensTheChosenTopicAndBackReturns() {
        AppSystem system = new AppSystem().launch();
        system.click("button9");
        assertTrue(system.current() instanceof informatives);
        // The chooser's title bar panel carries the app name.
        assertNotNull(AppSystem.find(system.view("pnlab"), "KiWuWeb-App"));
        system.click("button2");
        assertTrue(system.current() instanceof info_auswahl);
        // Button n on the chooser stores n, here 2 for the second topic.
        assertEquals(2, starter._themanr);
        assertEquals("Thema: Schwangerschaft", text(system, "label2"));
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof informatives);
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void eachTopicButtonSetsItsNumber() {
        AppSystem system = new AppSystem().launch().click("button9");
        for (int n = 1; n <= 6; n++) {
            assertEquals(TOPICS[n - 1], text(system, "button" + n));
            system.click("button" + n);
            assertEquals(n, starter._themanr);
            assertEquals("Thema: " + TOPICS[n - 1], text(system, "label2"));
            system.key(KeyEvent.KEYCODE_BACK);
        }
    }

    @Test
    public void topicListShowsEntryNamesAndOpensTheEntryPage() {
        AppSystem system = new AppSystem().launch().click("button9").click("button4");
        assertEquals("Thema: Mein Baby", text(system, "label2"));
        android.view.ViewGroup list = info_auswahl.mostCurrent._panel0.getObject();
        // This topic lists seven entries; three of them are checked by name.
        assertEquals(7, list.getChildCount());
        for (String name : new String[] {"Baby Grundausstattung", "Babymassage", "Stillen"})
            assertNotNull(name, AppSystem.find(list, name));
        system.click(AppSystem.find(list, "Babymassage"));
        assertTrue(system.current() instanceof info_web);
        // The expected paths here and below are the topic and entry names lower-cased with hyphens
        // for spaces, e.g. Mein Baby and Babymassage give /mein-baby/babymassage.html.
        assertEquals(starter._domain + "/mein-baby/babymassage.html", starter._url);
    }

    @Test
    public void topicPageLoadsTheUrlWithTitleBarAndMenuAndBackReturnsToTheTopic() {
        AppSystem system = new AppSystem().launch().click("button9").click("button6");
        system.click(AppSystem.find(info_auswahl.mostCurrent._panel0.getObject(), "Glossar A-Z"));
        WebView web = system.view("webview1");
        assertEquals(starter._domain + "/hilfe/glossar-a-z.html", shadowOf(web).getLastLoadedUrl());
        assertNotNull(AppSystem.find(system.view("pnlab"), "KiWuWeb-App"));
        assertEquals(starter._copyright, text(system, "label1"));
        // Answering no in the quit dialog opened from the page's quick menu keeps the page open.
        system.click(system.tagged("menu_click")).menu("Beenden");
        system.press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(system.current() instanceof info_web);
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof info_auswahl);
        assertEquals("Thema: Hilfe", text(system, "label2"));
        // Home goes from the topic list straight to main, whereas back goes only one screen up.
        system.click(system.tagged("Home_Click"));
        assertTrue(system.current() instanceof main);
    }

    /** Opens the week info through the system, as the pregnancy widget does, for the week that starter holds. */
    private static AppSystem weekInfo(AppSystem system, int week) {
        // Set before the start, since the week screen reads the week from starter.
        starter._sspass = week;
        return system.start(new Intent(system.app, sswwidgetinfo.class));
    }

    @Test
    public void weekInfoShowsTheTextOfTheStartersWeekAndCloses() {
        AppSystem system = weekInfo(new AppSystem().launch(), 23);
        assertEquals("23. - 24. Woche", text(system, "label1"));
        assertTrue(text(system, "label2").startsWith("Langsam wird es Zeit für einen Geburtsvorbereitungskurs"));
        system.click("button1");
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void everyListedWeekShowsItsPairsTextAndAnUnknownWeekKeepsTheLayouts() {
        AppSystem system = new AppSystem().launch();
        String previous = null;
        for (int week = 1; week <= 41; week++) {
            weekInfo(system, week);
            // First week of the pair shown: odd weeks start their own pair and even weeks belong
            // to the one before, e.g. 23 and 24 both give 23, while 39, 40 and 41 all give 39.
            int first = week >= 39 ? 39 : week - (week + 1) % 2;
            assertEquals("week " + week, first + ". - " + (first + 1) + ". Woche", text(system, "label1"));
            String body = text(system, "label2");
            // Even weeks and weeks 40 and 41 must repeat the previous week's text; an odd week up
            // to 39 must bring a new text that is not the fallback one.
            if (week % 2 == 0 || week > 39)
                assertEquals("week " + week, previous, body);
            else
                assertFalse("week " + week, body.equals(previous) || body.startsWith("Für diese Woche"));
            previous = body;
        }
        // Weeks outside 1 to 41, checked at 0 and 42, get a generic heading and the fallback text.
        for (int week : new int[] {0, 42}) {
            weekInfo(system, week);
            assertEquals("Schwangerschaftswoche", text(system, "label1"));
            assertEquals("Für diese Woche gibt es noch keine Informationen.", text(system, "label2"));
        }
    }
}
