/*
 * Test helper that plays Android's part for the app under Robolectric, keeping its own stack of
 * activity controllers, a set of those it has paused and stopped, and one controller per running
 * service class. The constructor calls newProcess, so each instance starts from fresh module
 * statics. Every public action (launch, start, broadcast, click, key, press, menu) ends in settle,
 * which alternates running the main looper with step. step turns Robolectric's recorded start and
 * stop requests into lifecycle calls on those controllers. Queries such as current, view, dialog
 * and tagged read the front activity and its windows.
 */
package app.ralbetia.kiwuweb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays Android's part under Robolectric, which records what an app starts but runs none of it:
 * starts the activities and services that the app asks for, pauses and destroys finished activities,
 * resumes the one below, and lets the main looper's time run. Intents for other apps are kept.
 */
public class AppSystem {
    /**
     * The application that intents are sent through; shadowApp below holds the activity, service
     * and pop-up records that step and menu read.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * The last element is the front activity; the order is the order in which step built them.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Controllers paused and stopped by step because another activity was started above them, so
     * no controller is paused and stopped twice, and only these are restarted when the one above
     * finishes.
     */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /**
     * Presence of a key is what running reports, and startService reuses the entry so a service is
     * created only once per start.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Started intents with no component, a component in another package, or a class that is not an
     * Activity.
     */
    public final List<Intent> otherApps = new ArrayList<>();

    public AppSystem() {
        newProcess();
    }

    /** A new app process: the modules' static state is as it was before the first start. */
    public void newProcess() {
        // Copied first because close removes the controller from stack while the loop runs.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack))
            close(c);
        stack.clear();
        stopped.clear();
        services.clear();
        // Names without a class are skipped inside resetStatics.
        for (String name : new String[] {"main", "webbasal", "ueber", "info_auswahl", "info_web", "informatives",
                "showeskalender", "eisprungkalender", "sswkalender", "sswkal", "etrechner", "sswwidgetinfo",
                "zykluswidgeteinstellungen", "sswwidgeteinstellungen", "starter", "notify", "firebasemessaging",
                "zykluswidget", "sswwidget", "httputils2service", "subroutinen", "zykluswidgetcode", "sswwidgetcode"})
            resetStatics("app.ralbetia.kiwuweb." + name);
        // Library fields are cleared too, some read and written by reflection; any reflection
        // failure aborts the reset as a RuntimeException.
        try {
            set(anywheresoftware.b4a.BA.class, "applicationContext", null);
            anywheresoftware.b4a.BA.liveActivities.clear();
            anywheresoftware.b4a.Msgbox.openDialogs.clear();
            set(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "starterDone", false);
            ((List<?>) get(anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class, "waiting")).clear();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Works only on static fields, since the field is read with a null instance.
     */
    private static Object get(Class<?> c, String name) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(Class<?> c, String name, Object value) throws ReflectiveOperationException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Statics of a module back to a new process's: B4A sets its globals again in process_globals. */
    private static void resetStatics(String className) {
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return;
        }
        // In classes that are neither activities nor services, a static field of the class's own
        // type keeps its value.
        boolean component = Activity.class.isAssignableFrom(c) || Service.class.isAssignableFrom(c);
        for (Field f : c.getDeclaredFields()) {
            int m = f.getModifiers();
            // Final fields are never touched.
            if (!Modifier.isStatic(m) || Modifier.isFinal(m) || (!component && f.getType() == c))
                continue;
            f.setAccessible(true);
            try {
                Class<?> t = f.getType();
                // isFirst becomes true, other booleans false, the listed number types zero, and
                // reference fields null except htSubs; a static int of 5 becomes 0, a String
                // becomes null, while char, byte and short fields are left as they are.
                if (f.getName().equals("isFirst"))
                    f.set(null, true);
                else if (t == boolean.class)
                    f.set(null, false);
                else if (t == int.class)
                    f.set(null, 0);
                else if (t == long.class)
                    f.set(null, 0L);
                else if (t == double.class)
                    f.set(null, 0d);
                else if (t == float.class)
                    f.set(null, 0f);
                else if (!t.isPrimitive() && !f.getName().equals("htSubs"))
                    f.set(null, null);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the app the way the launcher does and runs until it has settled. */
    public AppSystem launch() {
        // The explicit component makes classOf resolve it to main, so step builds it as an
        // activity.
        Intent i = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, main.class);
        return start(i);
    }

    public AppSystem start(Intent intent) {
        // Starting from the application context rather than from an activity needs this flag on
        // Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        return settle();
    }

    /** Sends a broadcast the way the launcher's widget host does and runs until it has settled. */
    public AppSystem broadcast(Intent intent) {
        app.sendBroadcast(intent);
        return settle();
    }

    /** Runs the main looper, with time passing, and plays the system's part until nothing more happens. */
    public AppSystem settle() {
        // At most 400 rounds of 10 ms, so 4 s of looper time, ending early after 40 quiet rounds
        // in a row; if only the first round does work, quiet reaches 40 after round 40 and 41
        // rounds run.
        int quiet = 0;
        for (int round = 0; round < 400 && quiet < 40; round++) {
            looper.idleFor(Duration.ofMillis(10));
            if (step())
                quiet = 0;
            else
                quiet++;
        }
        return this;
    }

    /**
     * Handles, in order, stopped services, started services, finished activities and newly started
     * activities, and returns true if any record was handled.
     */
    private boolean step() {
        boolean did = false;
        Intent i;
        while ((i = shadowApp.getNextStoppedService()) != null) {
            // A stop request for a class not in services still counts as work.
            ServiceController<? extends Service> c = services.remove(classOf(i));
            if (c != null)
                c.destroy();
            did = true;
        }
        while ((i = shadowApp.getNextStartedService()) != null) {
            startService(i);
            did = true;
        }
        // A copy, because close changes stack during the loop.
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == top();
                close(c);
                did = true;
                // The activity below is brought back only when the finished one was in front, no
                // new start is waiting to cover it, and step itself had stopped it; with an empty
                // stack top() is null and nothing is resumed.
                if (wasTop && shadowApp.peekNextStartedActivity() == null && stopped.remove(top()))
                    top().restart().resume();
            }
        }
        while ((i = shadowApp.getNextStartedActivity()) != null) {
            Class<?> cls = classOf(i);
            // Non-activity classes and intents for other packages are kept for the test to
            // inspect.
            if (cls == null || !Activity.class.isAssignableFrom(cls)) {
                otherApps.add(i);
            } else {
                ActivityController<? extends Activity> below = top();
                // stopped.add returns false for an already stopped activity, which skips a second
                // pause and stop; a finishing activity below is left to the finished-activity
                // pass.
                if (below != null && !below.get().isFinishing() && stopped.add(below))
                    below.pause().stop();
                @SuppressWarnings("unchecked")
                ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) cls, i);
                stack.add(c);
                // setup takes the new activity through creation up to resumed and visible.
                c.setup();
            }
            did = true;
        }
        return did;
    }

    private void close(ActivityController<? extends Activity> c) {
        stack.remove(c);
        // Already destroyed controllers are only dropped from the stack; one found in stopped
        // skips the pause and stop that already ran.
        if (!c.get().isDestroyed()) {
            if (!stopped.remove(c))
                c.pause().stop();
            c.destroy();
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent i) {
        Class<? extends Service> cls = (Class<? extends Service>) classOf(i);
        ServiceController<? extends Service> c = services.get(cls);
        if (c == null) {
            c = Robolectric.buildService(cls, i).create();
            services.put(cls, c);
        }
        // Each start sends onStartCommand with flags 0 and start id 1, whether or not the service
        // was just created.
        c.withIntent(i).startCommand(0, 1);
    }

    private Class<?> classOf(Intent i) {
        // Intents with no component or one from another package yield null, as does an unknown
        // class name.
        if (i.getComponent() == null || !i.getComponent().getPackageName().equals(app.getPackageName()))
            return null;
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public ActivityController<? extends Activity> top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity in front. */
    public Activity current() {
        return top() == null ? null : top().get();
    }

    public boolean running(Class<? extends Service> service) {
        return services.containsKey(service);
    }

    /** The view whose id name is the B4A view name, in the front activity. */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(String name) {
        // Lower case because the lookup uses the resource id name built from the B4A view name.
        int id = app.getResources().getIdentifier(name.toLowerCase(), "id", app.getPackageName());
        return (T) current().findViewById(id);
    }

    public AppSystem click(View v) {
        v.performClick();
        return settle();
    }

    public AppSystem click(String viewName) {
        return click(view(viewName));
    }

    public AppSystem key(int keyCode) {
        // Only the key-down event is delivered to the front activity.
        current().onKeyDown(keyCode, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
        return settle();
    }

    /** The dialog in front, or null when none is showing. */
    public Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, which counts as none showing.
        return d != null && d.isShowing() ? d : null;
    }

    /** Presses a dialog button: DialogInterface.BUTTON_POSITIVE, _NEUTRAL or _NEGATIVE. */
    public AppSystem press(int button) {
        ((android.app.AlertDialog) dialog()).getButton(button).performClick();
        return settle();
    }

    /** Taps the entry with that title in the quick-action pop-up that is showing. */
    public AppSystem menu(String title) {
        // Uses the most recently shown pop-up, so an older one still open cannot be searched.
        PopupWindow p = shadowApp.getLatestPopupWindow();
        TextView entry = find(p.getContentView(), title);
        if (entry == null)
            throw new AssertionError("No menu entry " + title);
        return click(entry);
    }

    /** The first text view under v that shows exactly this text. */
    public static TextView find(View v, String text) {
        // contentEquals compares against the CharSequence text, so styled text with equal
        // characters matches; children are searched depth-first and the first match wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        return null;
    }

    /** The view in the front activity's window whose tag is that text, e.g. a title-bar button's sub name. */
    public View tagged(String tag) {
        return tagged(current().getWindow().getDecorView(), tag);
    }

    private static View tagged(View v, String tag) {
        // Any tag is compared through its string form, ignoring case.
        if (v.getTag() != null && tag.equalsIgnoreCase(String.valueOf(v.getTag())))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = tagged(((ViewGroup) v).getChildAt(i), tag);
                if (t != null)
                    return t;
            }
        return null;
    }
}
