// Stand-in for the B4A runtime's BA: module subs indexed by name, events, waiting resumable subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Context applicationContext;
    /** Activities that were created and not yet destroyed, for ExitApplication. */
    public static final List<WeakReference<Activity>> liveActivities = new ArrayList<>();
    private static final ArrayList<Object> senders = new ArrayList<>();
    public static Throwable lastException;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final String className;
    public final Object eventsTarget;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public android.app.Service service;
    private boolean paused;
    private final HashMap<String, ArrayList<Waiter>> waiters = new HashMap<>();
    private final HashMap<Integer, IOnActivityResult> resultCallbacks = new HashMap<>();

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
    }

    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    private static class Waiter {
        final ResumableSub rs;
        final Object sender;
        Waiter(ResumableSub rs, Object sender) { this.rs = rs; this.sender = sender; }
    }

    /** A sub that can wait: Sleep and Wait For store the state and call resume later. */
    public abstract static class ResumableSub {
        public int state;
        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** A module (activity or service) BA. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.eventsTarget = null;
        if (applicationContext == null)
            applicationContext = context.getApplicationContext();
        if (processBA == null)
            sharedProcessBA = new SharedProcessBA();
        else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
        if (activity != null)
            liveActivities.add(new WeakReference<>(activity));
    }

    /** A class instance BA: its events go to the instance's own subs. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.processBA = null;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        this.sharedProcessBA = parent.sharedProcessBA;
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    /** The BA that owns events and waiting subs: the process BA of an activity BA. */
    private BA owner() {
        return processBA != null ? processBA : this;
    }

    public boolean subExists(String sub) {
        BA o = owner();
        return o.htSubs != null && o.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void setActivityPaused(boolean value) { paused = value; }

    public boolean isActivityPaused() { return paused; }

    public boolean runHook(String hook, Object target, Object[] args) { return false; }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult r = owner().resultCallbacks.remove(requestCode);
        if (r != null)
            r.ResultArrived(resultCode, data);
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        BA o = owner();
        int code = 1000 + o.resultCallbacks.size();
        o.resultCallbacks.put(code, callback);
        Activity a = activity;
        if (a == null && sharedProcessBA.activityBA != null && sharedProcessBA.activityBA.get() != null)
            a = sharedProcessBA.activityBA.get().activity;
        a.startActivityForResult(intent, code);
    }

    public void waitFor(String event, ResumableSub rs, Object sender) {
        owner().waiters.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>()).add(new Waiter(rs, sender));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * allowDuringPause and the paused flag are ignored, so events reach subs even while the
     * activity is paused; the B4A runtime skips such events unless allowDuringPause is set.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        BA o = owner();
        String name = event.toLowerCase(cul);
        ArrayList<Waiter> list = o.waiters.get(name);
        if (list != null) {
            for (Iterator<Waiter> it = list.iterator(); it.hasNext(); ) {
                Waiter w = it.next();
                if (w.sender == null || w.sender == sender) {
                    it.remove();
                    senders.add(sender);
                    try {
                        w.rs.resume(o, params);
                    } catch (Exception e) {
                        throw asRuntime(e);
                    } finally {
                        senders.remove(senders.size() - 1);
                    }
                    return null;
                }
            }
        }
        Method m = o.htSubs == null ? null : o.htSubs.get(name);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + name + " was not found.");
            return null;
        }
        senders.add(sender);
        try {
            Object target = Modifier.isStatic(m.getModifiers()) ? null : o.eventsTarget;
            return m.invoke(target, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            lastException = e.getCause();
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senders.remove(senders.size() - 1);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
                                              final boolean throwErrorIfMissing, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissing, params));
    }

    static RuntimeException asRuntime(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    public static Object currentSender() {
        return senders.isEmpty() ? null : senders.get(senders.size() - 1);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) { return false; }

    public static void LogInfo(String msg) { Log.i("B4A", msg); }

    public static void Log(String msg) { Log.i("B4A", msg); }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Boolean)
            return (Boolean) o ? 1 : 0;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static long ObjectToLongNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).longValue();
        return (long) Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double d) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
            return Long.toString((long) d);
        return Double.toString(d);
    }

    public static String NumberToString(long l) { return Long.toString(l); }

    public static String NumberToString(int i) { return Integer.toString(i); }

    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            Object opt = options[i];
            if (value instanceof Number && opt instanceof Number) {
                if (((Number) value).doubleValue() == ((Number) opt).doubleValue())
                    return i;
            } else if (value != null && value.equals(opt))
                return i;
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ActivityObject { }
}
