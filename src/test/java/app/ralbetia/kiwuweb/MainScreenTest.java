/*
 * Tests main's start-up dialogs, its quick menu, its settings, buttons and ads, and the start
 * counter that leads to the rating prompt. The field system holds the running test's AppSystem;
 * every helper uses it, so each test assigns it first, either directly or through started(). State
 * is checked in three places: starter's static fields, the key-value store preferences.dat, and
 * the counter file kiwuwebmarket.txt, both under the app's files directory. Restarts go through
 * newProcess and launch, so only what the app stored carries over, and the @After method empties
 * the billing purchases so none reaches the next test.
 */
package app.ralbetia.kiwuweb;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;

import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.objects.BillingClientWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Text of the quit dialog, used to find it after button 7, the back key or the quick menu's
     * quit entry.
     */
    private static final String QUIT = "Möchtest du die APP wirklich beenden?";
    private AppSystem system;

    /** The billing stand-in keeps its purchases in a static list, which outlives a test. */
    @After
    public void noPurchases() throws Exception {
        // The field is static, so get(null) reads it without an instance; setAccessible is needed
        // because it is not public.
        java.lang.reflect.Field f = BillingClientWrapper.class.getDeclaredField("purchases");
        f.setAccessible(true);
        ((java.util.List<?>) f.get(null)).clear();
    }

    /** The showing dialog that shows this text. */
    private static Dialog showing(String text) {
        // Returns the first still-showing dialog that contains the text, or null, which tests use
        // to assert that a dialog did not appear.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && AppSystem.find(d.getWindow().getDecorView(), text) != null)
                return d;
        return null;
    }

    private void press(Dialog d, int button) {
        ((AlertDialog) d).getButton(button).performClick();
        system.settle();
    }

    private int id(String name) {
        // Looks up the view id by resource name in the app's package; getIdentifier returns 0 for
        // an unknown name.
        return system.app.getResources().getIdentifier(name, "id", system.app.getPackageName());
    }

    /** The Android switch inside a b4xswitch of the settings dialog. */
    private Switch switchOf(Dialog d, String name) {
        // The switch is taken as the first child of the container with that id.
        return (Switch) ((android.view.ViewGroup) d.findViewById(id(name))).getChildAt(0);
    }

    private AppSystem menu(String entry) {
        return system.click(system.tagged("menu_click")).menu(entry);
    }

    /** Picks a choice (1 to 3) in the ad-consent dialog and presses OK. */
    private void consent(int choice) {
        // The dialog is found by the text of its third option, which is present whatever choice is
        // then made.
        Dialog d = showing("Keine Anzeigen (App wird beendet)");
        d.findViewById(id("radiobutton" + choice)).performClick();
        press(d, BUTTON_POSITIVE);
    }

    /** A first start answered (cookie accepted, personalized ads), then the app's next start in a new process. */
    private AppSystem started() {
        // After this, main starts with no first-start dialog and the counter file reads 2, as
        // startCounterAt19And20And21AndLater checks.
        system = new AppSystem().launch();
        press(showing("Cookie's"), BUTTON_POSITIVE);
        consent(1);
        system.newProcess();
        return system.launch();
    }

    private keyvaluestore prefs() throws Exception {
        keyvaluestore kvs = new keyvaluestore();
        // A fresh store on the app's preferences file, so each call reads what the app last wrote.
        kvs._initialize(starter.processBA, system.app.getFilesDir().getPath(), "preferences.dat");
        return kvs;
    }

    private File counter() {
        return new File(system.app.getFilesDir(), "kiwuwebmarket.txt");
    }

    private void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private org.robolectric.shadows.ShadowWebView web() {
        return shadowOf((WebView) system.view("webview1"));
    }

    private Intent lastOtherApp() {
        // Intents meant for other apps are recorded in order; the last one is the one that the
        // step under test started.
        return system.otherApps.get(system.otherApps.size() - 1);
    }

    private AppSystem restart() {
        system.newProcess();
        return system.launch();
    }

    @Test
    public void cookieDialogAcceptedIsStoredAndNotAskedAgain() throws Exception {
        system = new AppSystem().launch();
        press(showing("Cookie's"), BUTTON_POSITIVE);
        // Accepting stores true under cookie and sets the flag at once.
        assertEquals(Boolean.TRUE, prefs()._get("cookie"));
        assertTrue(starter._cookie_accept);
        consent(1);
        restart();
        assertTrue(system.current() instanceof main);
        assertNull(showing("Cookie's"));
        assertTrue(starter._cookie_accept);
    }

    @Test
    public void cookieDialogRejectedClosesMainAndComesBack() throws Exception {
        system = new AppSystem().launch();
        press(showing("Cookie's"), BUTTON_NEGATIVE);
        // Rejecting finishes main and stores nothing, so the next start asks again.
        assertNull(system.current());
        assertNull(prefs()._get("cookie"));
        restart();
        assertNotNull(showing("Cookie's"));
    }

    @Test
    public void adConsentDialogOnFirstStartAndFromQuickMenu() {
        system = new AppSystem().launch();
        press(showing("Cookie's"), BUTTON_POSITIVE);
        consent(2);
        // Choice 2 is the non-personalized one; after a restart the dialog stays away until the
        // quick menu opens it.
        assertEquals(ConsentManager.STATE_NON_PERSONALIZED, starter._consent.getConsentState());
        restart();
        assertNull(showing("Keine Anzeigen (App wird beendet)"));
        menu("Google Werbung");
        consent(1);
        assertEquals(ConsentManager.STATE_PERSONALIZED, starter._consent.getConsentState());
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void twentiethStartAsksForARatingAndOkOpensTheStorePage() throws Exception {
        started();
        // A stored 19 is raised to 20 by the next start, which then shows the rating dialog; OK
        // opens the store page for the app's package.
        write(counter(), "19");
        restart();
        Dialog d = showing("Bewertung:");
        assertNotNull(d);
        press(d, BUTTON_POSITIVE);
        Intent i = lastOtherApp();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("market://details?id=app.ralbetia.kiwuweb", i.getDataString());
        assertEquals("20", read(counter()));
    }

    @Test
    public void settingsShowTheSwitchesAndOkSavesThem() throws Exception {
        started();
        system.click(system.tagged("app_settings"));
        Dialog d = showing("Swipe-to-refresh");
        Switch swipe = switchOf(d, "b4xswitch1");
        Switch push = switchOf(d, "b4xswitch2");
        // With no user id stored, swipe starts on and push starts off and disabled; turning swipe
        // off and pressing OK stores false under both keys and clears the flag, and a restart
        // keeps it cleared.
        assertTrue(swipe.isChecked());
        assertFalse(push.isChecked());
        assertFalse(push.isEnabled());
        swipe.performClick();
        press(d, BUTTON_POSITIVE);
        assertEquals(Boolean.FALSE, prefs()._get("swipe"));
        assertEquals(Boolean.FALSE, prefs()._get("push"));
        assertFalse(starter._swipe_to_refresh);
        restart();
        assertFalse(starter._swipe_to_refresh);
    }

    @Test
    public void quickMenuEntries() {
        started();
        menu("FAQ");
        assertEquals(starter._domain + "/forum/forums/faq.html", web().getLastLoadedUrl());
        // Restarts come between entries that leave main, so each entry is picked from main.
        restart();
        menu("Datenschutz");
        assertEquals(starter._domain + "/rechtliches/datenschutz.html", web().getLastLoadedUrl());
        restart();
        menu("Impressum");
        // Impressum is loaded as data into webbasal, not from the domain.
        assertTrue(system.current() instanceof webbasal);
        assertTrue(web().getLastLoadDataWithBaseURL().data.contains("<b>Impressum:</b>"));

        restart();
        menu("Feedback");
        Intent mail = lastOtherApp();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());
        // Rating from the menu shows a toast and opens no other app.
        menu("App-Bewerten");
        assertEquals("OnComplete", ShadowToast.getTextOfLatestToast());
        menu("Beenden");
        press(showing(QUIT), BUTTON_NEGATIVE);
        assertTrue(system.current() instanceof main);
        menu("Beenden");
        press(showing(QUIT), BUTTON_POSITIVE);
        assertNull(system.current());
    }

    @Test
    public void shareStartsASendIntentAboutTheApp() {
        started();
        system.click(system.tagged("share_click"));
        Intent chooser = lastOtherApp();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The send intent is wrapped in a chooser and carried as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("KiWuWeb-App"));
    }

    @Test
    public void buttonsOpenTheirScreensWithTheirFlags() {
        started();
        // Each row pairs a main button with the screen it opens; 6 and 8 both open ueber and 2 and
        // 5 both open webbasal, told apart by the flags and URLs checked below.
        Object[][] cases = {
                {1, eisprungkalender.class}, {2, webbasal.class}, {3, sswkalender.class}, {4, etrechner.class},
                {5, webbasal.class}, {6, ueber.class}, {8, ueber.class}, {9, informatives.class}};
        for (Object[] c : cases) {
            int n = (Integer) c[0];
            system.view("button" + n).performClick();
            // Each flag is set only for its own buttons, _forum for 2, _basal for 5 and
            // _basaltinfo for 8 and 9, and all three are read before settle runs.
            assertEquals("forum " + n, n == 2, starter._forum);
            assertEquals("basal " + n, n == 5, starter._basal);
            assertEquals("basaltinfo " + n, n == 8 || n == 9, starter._basaltinfo);
            if (n == 2)
                assertEquals(starter._domain + "/forum/forums.html", starter._url);
            if (n == 5)
                assertEquals(starter._domain + "/kinderwunsch/kurve-bearbeiten.html", starter._url);
            system.settle();
            assertEquals("button " + n, c[1], system.current().getClass());
            // A restart brings main back for the next row, since each button leaves it.
            restart();
        }
    }

    @Test
    public void button7AndBackAskBeforeQuitting() {
        started();
        // Button 7 and the back key both ask first; no keeps main, yes finishes it.
        system.click("button7");
        press(showing(QUIT), BUTTON_NEGATIVE);
        assertTrue(system.current() instanceof main);
        system.key(KeyEvent.KEYCODE_BACK);
        press(showing(QUIT), BUTTON_NEGATIVE);
        assertTrue(system.current() instanceof main);
        system.key(KeyEvent.KEYCODE_BACK);
        press(showing(QUIT), BUTTON_POSITIVE);
        assertNull(system.current());
        restart().click("button7");
        press(showing(QUIT), BUTTON_POSITIVE);
        assertNull(system.current());
    }

    @Test
    public void adsShowTheBannerAndRemoveAdsRunsAgainstTheStore() throws Exception {
        started();
        View banner = main.mostCurrent._adview1.getObject();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner is as tall as main reports, its bottom lines up with the content view's
        // bottom, and label1 ends above it.
        assertEquals(main._getaddviewheight(), banner.getHeight());
        assertEquals(system.current().findViewById(android.R.id.content).getHeight(), banner.getBottom());
        assertTrue(system.view("label1").getBottom() <= banner.getTop());
        // The interstitial's event name is held in a private field and read by reflection.
        java.lang.reflect.Field iad = main.mostCurrent._iad.getClass().getDeclaredField("eventName");
        iad.setAccessible(true);
        assertEquals("iad", iad.get(main.mostCurrent._iad));
        assertFalse(starter._noad);
        View remove = system.view("btnremoveads");
        // The remove-ads button is not visible, yet a click still runs the purchase flow, which
        // logs success without a toast and leaves _noad false.
        assertFalse(remove.getVisibility() == View.VISIBLE);
        ShadowLog.clear();
        system.click(remove);
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("success")));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(starter._noad);
    }

    @Test
    public void startCounterAt19And20And21AndLater() throws Exception {
        started();
        assertEquals("2", read(counter()));
        // A counter of 20 is left as it is, while 21 becomes 22, and neither start shows the
        // rating dialog.
        write(counter(), "20");
        restart();
        assertNull(showing("Bewertung:"));
        assertEquals("20", read(counter()));
        write(counter(), "21");
        restart();
        assertNull(showing("Bewertung:"));
        assertEquals("22", read(counter()));
        // A counter found only in the external files directory is taken over and that file
        // deleted; its 19 leads to the rating dialog, whose neutral button resets the counter to 0
        // without opening another app.
        File external = new File(system.app.getExternalFilesDir(null), "kiwuwebmarket.txt");
        counter().delete();
        write(external, "19");
        restart();
        assertFalse(external.exists());
        press(showing("Bewertung:"), BUTTON_NEUTRAL);
        assertEquals("0", read(counter()));
        assertTrue(system.otherApps.isEmpty());
    }

    @Test
    public void consentChoiceThreeEndsTheAppAndAsksAgain() {
        system = new AppSystem().launch();
        press(showing("Cookie's"), BUTTON_POSITIVE);
        consent(3);
        // Choice 3 leaves consent unknown, finishes main and brings the dialog back on the next
        // start.
        assertEquals(ConsentManager.STATE_UNKNOWN, starter._consent.getConsentState());
        assertNull(system.current());
        restart();
        assertNotNull(showing("Keine Anzeigen (App wird beendet)"));
    }

    @Test
    public void settingsPushSwitchByUserIdAndCancel() throws Exception {
        started();
        // With user id 1 the push switch stays disabled; the neutral button closes without saving,
        // so swipe is not stored and the flag stays on.
        prefs()._put("user_id", "1");
        system.click(system.tagged("app_settings"));
        Dialog d = showing("Swipe-to-refresh");
        assertFalse(switchOf(d, "b4xswitch2").isEnabled());
        switchOf(d, "b4xswitch1").performClick();
        press(d, BUTTON_NEUTRAL);
        assertNull(prefs()._get("swipe"));
        assertTrue(starter._swipe_to_refresh);
        // With user id 42 the push switch is enabled, and swipe shows checked again because the
        // earlier change was never saved.
        prefs()._put("user_id", "42");
        system.click(system.tagged("app_settings"));
        d = showing("Swipe-to-refresh");
        assertTrue(switchOf(d, "b4xswitch2").isEnabled());
        assertTrue(switchOf(d, "b4xswitch1").isChecked());
    }

    @Test
    public void aPurchaseRemovesTheAds() {
        started();
        // A purchase of the ads SDK id makes the next start set _noad, with the banner either
        // never created or hidden.
        BillingClientWrapper.purchaseForTest(starter._ads_sdk_id);
        restart();
        assertTrue(starter._noad);
        View banner = main.mostCurrent._adview1.IsInitialized() ? main.mostCurrent._adview1.getObject() : null;
        assertTrue(banner == null || banner.getVisibility() != View.VISIBLE);
    }
}
