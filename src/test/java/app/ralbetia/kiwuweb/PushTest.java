/*
 * Checks push registration and delivery through Robolectric. A settings-dialog switch turns push
 * on or off, the app posts the Firebase token to a backend through notify._job1, and incoming
 * Firebase messages become notifications. The backend cannot be reached, so each request ends with
 * a failed JobDone log line, and done counts those lines to tell how many requests went out. Each
 * test first seeds a forum user id in preferences.dat, then flips the switch and waits in real
 * time through waitDone, because the HTTP calls run in the background.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Expected address of the registration request, asserted against notify._job1._url.
     */
    static final String BACKEND = "https://push-backend.example/community/App/add_push_id.php";
    /**
     * Exact log message of a finished job; Success is false because the request cannot reach the
     * backend.
     */
    static final String DONE = "JobName = Job1, Success = false";

    /** The app started from the launcher, with a forum user id known from an earlier forum visit. */
    static AppSystem startWithForumUser() throws Exception {
        AppSystem system = new AppSystem().launch();
        keyvaluestore kvs = new keyvaluestore();
        // The same store file the app uses, in its files folder; the id put here ends up as
        // forum_id in the posted data.
        kvs._initialize(starter.processBA, system.app.getFilesDir().getPath(), "preferences.dat");
        kvs._put("user_id", "42");
        return system;
    }

    /** Settings from the title bar, the push switch set to the value (tapped when it differs), OK. */
    static void setPush(AppSystem system, boolean on) {
        system.click(system.tagged("app_settings"));
        // The switch view is the first child of the b4xswitch2 container inside the settings
        // dialog.
        Switch sw = (Switch) ((ViewGroup) system.dialog().findViewById(R.id.b4xswitch2)).getChildAt(0);
        assertTrue(sw.isEnabled());
        // Tapped only when the state differs, so asking for the current state leaves the switch
        // untouched and lets tests check that OK alone posts nothing.
        if (sw.isChecked() != on)
            sw.performClick();
        system.press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Finished backend requests (their JobDone log line). */
    static int done() {
        // Counted over the whole B4A log, so the number includes requests from earlier in the same
        // test, even across newProcess.
        return (int) ShadowLog.getLogsForTag("B4A").stream().filter(l -> l.msg.equals(DONE)).count();
    }

    /** Lets the app run, with real time for background HTTP, until n requests are done or the time is up. */
    static int waitDone(AppSystem system, int n, long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        // Polls every 20 ms until n lines are logged or ms have passed. Callers get the actual
        // count back, so they can prove no further request came: waitDone(system, 2, 300) still
        // returning 1 shows there was no second request.
        while (done() < n && System.currentTimeMillis() < end) {
            system.settle();
            Thread.sleep(20);
        }
        return done();
    }

    static List<Notification> notifications(AppSystem system) {
        return shadowOf((NotificationManager) system.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    static void message(AppSystem system) {
        FirebaseNotificationsService.deliver(system.app, firebasemessaging.class,
                java.util.Map.of("title", "Neue Antwort", "body", "Im Forum gibt es eine Antwort auf deinen Beitrag."));
        system.settle();
    }

    @Test
    public void switchingPushOnRegistersTheTokenOnce() throws Exception {
        AppSystem system = startWithForumUser();
        setPush(system, true);
        assertEquals(1, waitDone(system, 1, 10000));
        // The token the app should have taken from the Firebase wrapper and sent.
        String token = new FirebaseNotificationsService.FirebaseMessageWrapper().getToken();
        assertEquals(token, starter._pushtoken);
        assertEquals(BACKEND, notify._job1._url);
        // request=add marks a registration; the unique app id comes from starter.
        assertEquals("forum_id=42&UniqueID=" + starter._unique_app_id + "&pushtoken=" + token + "&request=add", notify._job1._postdata);
        assertFalse(notify._job1._success);
        // The failed request is logged with a java.net exception message.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("Error: java.net.")));
        assertFalse(starter._sendafterconfig);
        assertTrue(system.running(notify.class) && system.running(firebasemessaging.class));

        // A later start with push stored on gets notify and the token again, without a new registration.
        system.newProcess();
        system.launch();
        assertTrue(system.running(notify.class));
        assertEquals(token, starter._pushtoken);
        // An empty job URL shows that no new request was built in this process.
        assertEquals("", notify._job1._url);
        assertEquals(1, waitDone(system, 2, 300));
    }

    @Test
    public void messageShowsNotificationThatOpensTheApp() throws Exception {
        AppSystem system = startWithForumUser();
        setPush(system, true);
        waitDone(system, 1, 10000);
        // A fresh process with no activity open, as when a message arrives while the app is
        // closed.
        system.newProcess();
        message(system);
        // Receiving the message opens no screen; only the notification appears.
        assertNull(system.current());
        List<Notification> shown = notifications(system);
        assertEquals(1, shown.size());
        assertEquals("Neue Antwort", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Im Forum gibt es eine Antwort auf deinen Beitrag.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Tapping the notification starts the app at main.
        shown.get(0).contentIntent.send();
        system.settle();
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void switchingPushOffRemovesTheRegistrationAndSilencesMessages() throws Exception {
        AppSystem system = startWithForumUser();
        setPush(system, true);
        assertEquals(1, waitDone(system, 1, 10000));
        // Turning push off sends a second request and stops the notify service.
        setPush(system, false);
        assertEquals(2, waitDone(system, 2, 10000));
        assertFalse(system.running(notify.class));
        message(system);
        // With push off, an incoming message shows no notification.
        assertEquals(0, notifications(system).size());
    }

    @Test
    public void switchUnchangedPostsNothing() throws Exception {
        AppSystem system = startWithForumUser();
        // Push starts off, so setting it off changes nothing and posts nothing within 300 ms.
        setPush(system, false);
        assertEquals(0, waitDone(system, 1, 300));
        assertFalse(system.running(notify.class));
        setPush(system, true);
        assertEquals(1, waitDone(system, 1, 10000));
        // Setting push on while it is already on adds no request.
        setPush(system, true);
        assertEquals(1, waitDone(system, 2, 300));
        assertTrue(system.running(notify.class));
    }
}
