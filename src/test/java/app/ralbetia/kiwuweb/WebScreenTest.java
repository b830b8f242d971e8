/*
 * Tests webbasal, the app's web screen, through Robolectric's shadow WebView. A page counts as
 * requested when it is the last URL the shadow recorded. finished and override call the WebView
 * client's callbacks by hand, as a real page load would. The tests cover own-site links staying
 * inside while others go to other apps, the title bar rebuilt per page, deep links, the forum
 * cookie that yields the user id, the picture chooser and ads. Every helper reads the system
 * field, so openForum, deepLink or a test's own setup must run first.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    /**
     * The forum start page, which main opens and which foreign deep links fall back to.
     */
    private static final String FORUM = "https://www.sunbeam-forum.example/forum/forums.html";
    /**
     * Set by openForum, deepLink or the test itself, and read by every helper.
     */
    private AppSystem system;

    private WebView web() {
        return system.view("webview1");
    }

    private String loaded() {
        // The shadow records the URL of the latest load call; no network request happens.
        return shadowOf(web()).getLastLoadedUrl();
    }

    /** The page has loaded: it joins the WebView's history and the client reports it. */
    private void finished(String url) {
        // Pushing the history entry first gives a later goBack in the app a page to step back to.
        shadowOf(web()).pushEntryToHistory(url);
        // Runs the client the app installed, so the app's own page-finished handler rebuilds the
        // title bar and closes the loading dialog.
        shadowOf(web()).getWebViewClient().onPageFinished(web(), url);
        system.settle();
    }

    @SuppressWarnings("deprecation")
    private boolean override(String url) {
        // True means the app handled the link itself, for example by starting another app; false
        // lets the WebView load it.
        boolean r = shadowOf(web()).getWebViewClient().shouldOverrideUrlLoading(web(), url);
        system.settle();
        return r;
    }

    /** True while the progress dialog "Lade ..." shows. */
    private boolean loading() {
        // Both the dialog type and its text must match, so another progress dialog, or another
        // dialog with this text, does not count.
        return system.dialog() instanceof ProgressDialog
                && AppSystem.find(system.dialog().getWindow().getDecorView(), "Lade ...") != null;
    }

    /** The sub names of the title-bar buttons, in the order they were added. */
    private List<String> bar() {
        List<String> tags = new ArrayList<>();
        collect(system.view("pnlab"), tags);
        return tags;
    }

    /**
     * Depth-first in child order, which is the order the buttons were added; views without a tag
     * are passed over, but their children are still visited.
     */
    private static void collect(View v, List<String> tags) {
        if (v.getTag() != null)
            tags.add(String.valueOf(v.getTag()));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), tags);
    }

    private void openForum() {
        system = new AppSystem().launch();
        // button2 on main opens the forum in webbasal.
        system.click("button2");
    }

    private void mainMenu(String title) {
        // Opens the title-bar menu and picks the entry with that title.
        system.click(system.tagged("menu_click")).menu(title);
    }

    /** A VIEW intent for webbasal, as Android hands a link to the app's own sites to it. */
    private void deepLink(String url) {
        system = new AppSystem();
        // The system is not launched first, so webbasal runs without main, as when Android routes
        // a link straight to the app.
        system.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(system.app, webbasal.class));
    }

    @Test
    public void pagesFromMainLoadAndPageFinishedRebuildsTheTitleBar() {
        openForum();
        assertTrue(system.current() instanceof webbasal);
        // The loading dialog shows from the request until the page-finished call.
        assertTrue(loading());
        assertEquals(FORUM, loaded());
        finished(FORUM);
        assertFalse(loading());
        // The forum page gets the full bar, with settings and search.
        assertEquals(Arrays.asList("Home_Click", "setting_click", "search_click", "share_click", "menu_click"), bar());

        system.click(system.tagged("Home_Click"));
        // button5 on main opens the curve page.
        system.click("button5");
        String kurve = starter._domain + "/kinderwunsch/kurve-bearbeiten.html";
        assertEquals(kurve, loaded());
        finished(kurve);
        // On that page starter._basal is set and the bar drops settings and search; finishing the
        // forum page again clears the flag and brings both back.
        assertTrue(starter._basal);
        assertEquals(Arrays.asList("Home_Click", "share_click", "menu_click"), bar());
        finished(FORUM);
        assertFalse(starter._basal);
        assertEquals(Arrays.asList("Home_Click", "setting_click", "search_click", "share_click", "menu_click"), bar());

        system.click(system.tagged("Home_Click"));
        mainMenu("Impressum");
        assertTrue(system.current() instanceof webbasal);
        // The Impressum is shown as HTML data with a base URL rather than loaded from an address,
        // and the _impressum flag is cleared again.
        assertTrue(shadowOf(web()).getLastLoadDataWithBaseURL().data.contains("<b>Impressum:</b>"));
        assertFalse(starter._impressum);
    }

    @Test
    public void linksOpenMailAndBrowserOutsideAndLoadOwnPagesInPlace() {
        openForum();
        finished(FORUM);
        // A mailto link is handed to another app as a VIEW intent, and the WebView stays on the
        // forum.
        assertTrue(override("mailto:kontakt@sunbeam-forum.example"));
        Intent mail = system.otherApps.get(system.otherApps.size() - 1);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:kontakt@sunbeam-forum.example", mail.getDataString());

        assertTrue(override("https://www.example.org/seite.html"));
        Intent browser = system.otherApps.get(system.otherApps.size() - 1);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/seite.html", browser.getDataString());
        // The foreign page was never loaded in the WebView.
        assertEquals(FORUM, loaded());

        int others = system.otherApps.size();
        finished(FORUM);
        // An own-site link is left to the WebView: override returns false, the loading dialog
        // shows and no other app is started.
        assertFalse(override(starter._domain + "/forum/viewtopic.html?t=12"));
        assertTrue(loading());
        assertEquals(others, system.otherApps.size());
    }

    @Test
    public void titleBarHomeSearchSettingsMenuAndShare() {
        openForum();
        finished(FORUM);
        system.click(system.tagged("search_click"));
        assertEquals(starter._domain + "/forum/forums/search.html", loaded());

        // Each settings-menu title paired with the path it must load under starter._domain; the
        // title is the assert message, so a failure names its entry.
        String[][] entries = {{"Profil ändern", "/forum/forums/user.html?i=173"},
                {"Signatur ändern", "/forum/forums/user/signature.html?i=profile"},
                {"Registrierungs-Details ändern", "/forum/forums/user/reg_details.html?i=profile"},
                {"Persönliche Einstellungen", "/forum/forums/user.html?i=174"},
                {"Anzeigeoptionen ändern", "/forum/forums/user/view.html?i=prefs"},
                {"Benutzergruppen", "/forum/forums/user.html?i=176"},
                {"Dateianhänge verwalten", "/forum/forums/user/attachments.html?i=attachments"},
                {"Cookies löschen", "/forum/forums/user/delete_cookies.html"}};
        for (String[] e : entries) {
            system.click(system.tagged("setting_click")).menu(e[0]);
            assertEquals(e[0], starter._domain + e[1], loaded());
        }
        // Clearing the cache shows a confirmation dialog, and its OK reloads the forum page.
        system.click(system.tagged("setting_click")).menu("Cache löschen");
        assertTrue(shadowOf(web()).wasClearCacheCalled());
        assertNotNull(AppSystem.find(system.dialog().getWindow().getDecorView(),
                "Der Cache wurde gelöscht, die Seite wird neu geladen."));
        system.press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(FORUM, loaded());
        system.click(system.tagged("setting_click")).menu("Push Nachrichten");
        // The push entry in this menu only shows a toast.
        assertEquals("not implemented", ShadowToast.getTextOfLatestToast());

        system.click(system.tagged("menu_click")).menu("Datenschutz");
        assertEquals(starter._domain + "/rechtliches/datenschutz.html", loaded());
        // Sharing goes through a chooser that wraps a SEND intent.
        system.click(system.tagged("share_click"));
        Intent share = system.otherApps.get(system.otherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        system.click(system.tagged("Home_Click"));
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void backGoesBackInTheForumOrToTheCalendarAndMenuReturnsToMain() throws Exception {
        openForum();
        finished(FORUM);
        system.click(system.tagged("search_click"));
        finished(loaded());
        // With a page to go back to, Back steps the WebView back once to the forum URL and shows a
        // toast, while the screen stays the same.
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof webbasal);
        assertEquals(1, shadowOf(web()).getGoBackInvocations());
        assertEquals(FORUM, web().getOriginalUrl());
        assertEquals("Lade...", ShadowToast.getTextOfLatestToast());
        // The menu key leaves the web screen for main.
        system.key(KeyEvent.KEYCODE_MENU);
        assertTrue(system.current() instanceof main);

        // a web page opened from a calendar's entry screen: Back returns to that screen
        Class<?>[] screens = {eisprungkalender.class, sswkalender.class};
        for (int i = 0; i < 2; i++) {
            system = new AppSystem();
            // A due date 100 days from now is stored, so both calendar entry screens open with a
            // date.
            Files.write(new File(system.app.getFilesDir(), "entbindungstermin.txt").toPath(),
                    String.valueOf(anywheresoftware.b4a.keywords.DateTime.Add(anywheresoftware.b4a.keywords.DateTime.getNow(), 0, 0, 100)).getBytes());
            // button1 opens eisprungkalender and button3 opens sswkalender, matching screens[i].
            system.launch().click(i == 0 ? "button1" : "button3");
            mainMenu("Datenschutz");
            finished(starter._domain + "/rechtliches/datenschutz.html");
            // A web page opened from a calendar shows the short bar, without settings and search.
            assertEquals(Arrays.asList("Home_Click", "share_click", "menu_click"), bar());
            system.key(KeyEvent.KEYCODE_BACK);
            assertEquals(screens[i], system.current().getClass());
            // Back also clears both calendar flags in starter.
            assertFalse(starter._eskalender || starter._sskalender);
        }
    }

    @Test
    public void deepLinkOpensTheOwnPageWithoutItsFragment() {
        deepLink("https://www.sunbeam-forum.example/forum/viewtopic.html?t=5#p12");
        assertTrue(system.current() instanceof webbasal);
        // The fragment after # is dropped before loading, and _emailstart records that the app was
        // started by a link.
        assertEquals("https://www.sunbeam-forum.example/forum/viewtopic.html?t=5", loaded());
        assertTrue(starter._emailstart);
        // back from the background, the page that was reached stays
        String next = "https://www.sunbeam-forum.example/forum/viewtopic.html?t=6";
        web().loadUrl(next);
        finished(next);
        // Going to the background and back must not reload the deep link over the page reached
        // since.
        system.top().pause().stop().restart().resume();
        system.settle();
        assertEquals(next, loaded());
        deepLink("https://www.example.org/forum/viewtopic.html?t=5");
        // A link to a host that is not an own site opens the forum start page instead and clears
        // _emailstart.
        assertEquals(FORUM, loaded());
        assertFalse(starter._emailstart);
    }

    @Test
    public void ownSiteChecks() {
        // Own sites are accepted over http as well as https, and with a subdomain.
        for (String own : new String[] {"http://sunbeam-forum.example/a.html", "https://forum.babywish-web.example/b",
                "https://wishchild-web.example/c"}) {
            deepLink(own);
            assertEquals(own, loaded());
        }
        // Rejected cases are another scheme, a host that merely ends with an own name without a
        // dot before it, and an own name only in the path; the URL is the assert message.
        for (String other : new String[] {"ftp://www.sunbeam-forum.example/a.html",
                "https://evilsunbeam-forum.example/a.html", "https://www.example.org/sunbeam-forum.example/a.html"}) {
            deepLink(other);
            assertEquals(other, FORUM, loaded());
        }
        // links on a page: the same rule
        openForum();
        finished(FORUM);
        // The same rule decides whether a link inside a page stays in the WebView or goes out to a
        // browser.
        assertFalse(override("https://www.babywish-web.example/kinderwunsch/start.html"));
        assertTrue(override("https://www.example.org/sunbeam-forum.example/a.html"));
        assertEquals("https://www.example.org/sunbeam-forum.example/a.html",
                system.otherApps.get(system.otherApps.size() - 1).getDataString());
    }

    @Test
    public void userIdFromTheForumCookieAndThePushCheck() throws Exception {
        system = new AppSystem().launch();
        // The forum session cookies: the _u value carries the user id, while the _sid cookie alone
        // yields none, as the next test shows.
        CookieManager.getInstance().setCookie("https://sunbeam-forum.example/forum/forums.html", "phpbb3_kls_u=4711");
        CookieManager.getInstance().setCookie("https://sunbeam-forum.example/forum/forums.html", "phpbb3_kls_sid=abc");
        // A pending push update with a known token, so learning the user id should start the check
        // request.
        starter._updatepush = true;
        starter._pushtoken = "token-1";
        system.click("button2");
        finished(FORUM);
        assertEquals("4711", starter._forum_id);
        assertEquals("4711", readUserId());
        assertFalse(starter._updatepush);
        httpjob job = webbasal.mostCurrent._job1;
        assertEquals("https://sunbeam-forum.example/community/App/add_push_id.php", job._url);
        assertEquals("forum_id=4711&UniqueID=" + starter._unique_app_id + "&pushtoken=token-1&request=check", job._postdata);
        // The request cannot reach its host; the loop waits up to 20 s for the error message
        // before checking that it was logged.
        for (long end = System.currentTimeMillis() + 20000; job._errormessage.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            system.settle();
        }
        assertFalse(job._success);
        String logged = "Error: " + job._errormessage;
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> logged.equals(l.msg)));
    }

    @Test
    public void cookieWithoutIdKeepsTheUserUnknown() throws Exception {
        system = new AppSystem().launch();
        CookieManager.getInstance().setCookie("https://sunbeam-forum.example/forum/forums.html", "phpbb3_kls_sid=abc");
        starter._updatepush = true;
        system.click("button2");
        finished(FORUM);
        // Without the id cookie, no id is stored, the push update stays pending and no request is
        // built.
        assertEquals("", starter._forum_id);
        assertNull(readUserId());
        assertTrue(starter._updatepush);
        assertEquals("", webbasal.mostCurrent._job1._url);
    }

    private static Object readUserId() throws Exception {
        // A separate store on the same preferences.dat in the internal folder, reading what the
        // app saved.
        keyvaluestore kvs = new keyvaluestore();
        kvs._initialize(starter.processBA, Common.File.getDirInternal(), "preferences.dat");
        return kvs._get("user_id");
    }

    /** Opens the page's file chooser and answers the content chooser; returns what the page got. */
    private Object[] chooseFile(int resultCode, Intent data) {
        // Starts as a marker value, so a callback that never fires is told apart from one that
        // hands null.
        final Object[] got = {"nothing"};
        ValueCallback<Uri[]> callback = v -> got[0] = v;
        // Calls the app's chrome client the way a page's file input would; the params argument is
        // null here.
        shadowOf(web()).getWebChromeClient().onShowFileChooser(web(), callback, null);
        system.settle();
        Intent chooser = system.otherApps.get(system.otherApps.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The app must ask for images through a chooser.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // The result goes to the current activity as if the chooser had returned.
        shadowOf(system.current()).receiveResult(chooser, resultCode, data);
        system.settle();
        return got;
    }

    @Test
    public void pictureUploadHandsTheSharedCopyToThePage() throws Exception {
        openForum();
        File picture = new File(system.app.getFilesDir(), "kamera/foto.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});
        // A content URI from the app's own FileProvider, pointing at files/kamera/foto.png.
        Uri picked = androidx.core.content.FileProvider.getUriForFile(system.app, "app.ralbetia.kiwuweb.provider", picture);
        Object got = chooseFile(Activity.RESULT_OK, new Intent().setData(picked))[0];
        // The page receives a URI to a copy under shared/ with the same name and the same bytes.
        assertArrayEquals(new Uri[] {Uri.parse("content://app.ralbetia.kiwuweb.provider/shared/foto.png")}, (Uri[]) got);
        assertArrayEquals(new byte[] {1, 2, 3, 4},
                Files.readAllBytes(new File(system.app.getFilesDir(), "shared/foto.png").toPath()));
    }

    /** A gallery whose display names carry the picture's folder. */
    public static class FolderNamesProvider extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"_display_name"});
            // One row whose display name is "Kamera" plus the URI path, so a path of /bild.png
            // gives "Kamera/bild.png".
            c.addRow(new Object[] {"Kamera" + uri.getPath()});
            return c;
        }
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Serves the file at the URI path under the app's files folder, read-only.
            return android.os.ParcelFileDescriptor.open(new File(getContext().getFilesDir(), uri.getPath()),
                    android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void pictureNamedWithItsFolderIsCopiedIntoTheSharedFolder() throws Exception {
        // Registers the provider under the authority that the picked URI uses.
        org.robolectric.Robolectric.setupContentProvider(FolderNamesProvider.class, "gallery.example");
        openForum();
        Files.write(new File(system.app.getFilesDir(), "bild.png").toPath(), new byte[] {5, 6});
        Object got = chooseFile(Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.example/bild.png")))[0];
        // The folder part of the display name is not kept: the copy lands as shared/bild.png.
        assertArrayEquals(new Uri[] {Uri.parse("content://app.ralbetia.kiwuweb.provider/shared/bild.png")}, (Uri[]) got);
        assertArrayEquals(new byte[] {5, 6}, Files.readAllBytes(new File(system.app.getFilesDir(), "shared/bild.png").toPath()));
    }

    @Test
    public void cancelledChooserHandsNull() {
        openForum();
        // Cancelling hands null to the page, not the marker.
        assertNull(chooseFile(Activity.RESULT_CANCELED, null)[0]);
    }

    @Test
    public void adsBannerAndInterstitialWhileNotAdFree() {
        openForum();
        View banner = AppSystem.find(system.current().getWindow().getDecorView(), "Anzeige");
        assertNotNull(banner);
        // The banner is placed with absolute coordinates at the bottom: y is the full height from
        // PerYToCurrent(100) minus the ad height of 50 dip.
        android.widget.AbsoluteLayout.LayoutParams lp = (android.widget.AbsoluteLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Common.DipToCurrent(50), starter._adheight);
        assertEquals(Common.PerYToCurrent(100, webbasal.mostCurrent.activityBA) - starter._adheight, lp.y);
        assertEquals(starter._adheight, lp.height);
        finished(FORUM);
        // The flag stays false after the page finishes and turns true once an own-site link is
        // left to the WebView.
        assertFalse(webbasal._iad_fail);
        override(starter._domain + "/forum/viewtopic.html?t=12");
        assertTrue(webbasal._iad_fail);

        system = new AppSystem().launch();
        // With _noad set before opening, no banner is added and the WebView takes 96 percent of
        // the height.
        starter._noad = true;
        system.click("button2");
        assertNull(AppSystem.find(system.current().getWindow().getDecorView(), "Anzeige"));
        assertEquals(Common.PerYToCurrent(96, webbasal.mostCurrent.activityBA), web().getLayoutParams().height);
        finished(FORUM);
        override(starter._domain + "/forum/viewtopic.html?t=12");
        assertFalse(webbasal._iad_fail);
    }
}
