// Stand-in for the B4A runtime's Common: the keywords that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;

/**
 * Most keywords find their target through activityOf, which falls back to the process's current
 * activity, or through moduleBA, which reads a static processBA field or else an instance ba field
 * by reflection. Message boxes are added to Msgbox.openDialogs, where Msgbox.dismiss closes them.
 * The progress dialog is one shared static, so showing a new one first closes the old one.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final File File = null;
    public static final DateTime DateTime = null;
    public static final Colors Colors = null;
    public static final KeyCodes KeyCodes = null;
    public static final DialogResponse DialogResponse = null;
    public static final TypefaceWrapper Typeface = null;
    public static final B4AApplication Application = null;
    private static ProgressDialog progressDialog;

    public static class LayoutValues {
        public int Width, Height;
        public float Scale;
    }

    public static class ExceptionWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Throwable> {
    }

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    public static int PerXToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * screenOf(ba)[0]);
    }

    public static int PerYToCurrent(float percentage, BA ba) {
        return (int) (percentage / 100 * screenOf(ba)[1]);
    }

    private static int[] screenOf(BA ba) {
        if (ba != null && ba.vg != null && ba.vg.getWidth() > 0)
            return new int[] {ba.vg.getWidth(), ba.vg.getHeight()};
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues lv = new LayoutValues();
        lv.Width = dm.widthPixels;
        lv.Height = dm.heightPixels;
        lv.Scale = dm.density;
        return lv;
    }

    public static List ArrayToList(Object[] array) {
        List l = new List();
        l.Initialize();
        for (Object o : array)
            l.Add(o);
        return l;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static long Round(double number) { return Math.round(number); }

    public static String SmartStringFormatter(String format, Object value) {
        // The format argument is ignored here: a number always goes through NumberToString, so the
        // date, time or fixed-decimal formats of B4A smart strings are not applied.
        if (value instanceof Number)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static void LogImpl(String id, String message, int color) {
        // The id and color arguments are ignored in this stub, and the message goes only to
        // Android's log under the tag B4A.
        Log.i("B4A", message);
    }

    public static ExceptionWrapper LastException(BA ba) {
        ExceptionWrapper e = new ExceptionWrapper();
        e.setObject(BA.lastException);
        return e;
    }

    public static Object Sender(BA ba) {
        return BA.currentSender();
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** The activity that a dialog belongs to: the BA's own, else the process's current one. */
    public static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        WeakReference<BA> current = ba.sharedProcessBA.activityBA;
        return current == null || current.get() == null ? null : current.get().activity;
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(activityOf(ba));
        progressDialog.setMessage(text);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
                                      String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(activityOf(ba)).setMessage(message).setTitle(title)
                .setCancelable(cancelable);
        final Object[] sender = new Object[1];
        android.content.DialogInterface.OnClickListener click = (d, which) -> {
            Msgbox.openDialogs.remove(d);
            ba.raiseEvent(sender[0], "msgbox_result", which);
        };
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon.getObject()));
        AlertDialog dialog = b.create();
        sender[0] = dialog;
        Msgbox.openDialogs.add(dialog);
        dialog.show();
        return dialog;
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rs, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                rs.resume(ba, null);
            } catch (Exception e) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }, Math.max(0, milliseconds));
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object sender) {
        ba.waitFor(event, rs, sender);
    }

    /** The process BA of a module class, or the BA of a class instance. */
    public static BA moduleBA(Object component) {
        Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
        try {
            return (BA) cls.getField("processBA").get(null);
        } catch (ReflectiveOperationException e) {
            try {
                return (BA) cls.getField("ba").get(component);
            } catch (ReflectiveOperationException e2) {
                throw new RuntimeException(e2);
            }
        }
    }

    /** True while the activity is not in front (or was never started). */
    public static boolean IsPaused(BA ba, Object component) {
        BA target = moduleBA(component);
        return target == null || target.isActivityPaused();
    }

    public static boolean SubExists(BA ba, Object component, String sub) {
        BA target = component == null ? null : moduleBA(component);
        return target != null && target.subExists(sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) {
        return moduleBA(component).raiseEvent(null, sub, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) {
        return moduleBA(component).raiseEvent(null, sub, arg1, arg2);
    }

    public static void CallSubDelayed(BA ba, final Object component, final String sub) {
        // Unlike B4A, which starts a component that is not running and waits for a paused activity
        // to resume, this only posts the call and raises it on the module's BA at once.
        BA.handler.post(() -> {
            BA target = moduleBA(component);
            if (target != null)
                target.raiseEvent(null, sub);
        });
    }

    private static Intent intentOf(BA ba, Object module) throws ClassNotFoundException {
        if (module instanceof Intent)
            return (Intent) module;
        if (module instanceof anywheresoftware.b4a.objects.IntentWrapper)
            return ((anywheresoftware.b4a.objects.IntentWrapper) module).getObject();
        Class<?> cls = module instanceof Class ? (Class<?>) module
                : Class.forName(BA.applicationContext.getPackageName() + "." + String.valueOf(module).toLowerCase(BA.cul));
        return new Intent(BA.applicationContext, cls);
    }

    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i = intentOf(ba, activity);
        Activity current = activityOf(ba);
        if (current != null && !current.isFinishing())
            current.startActivity(i);
        else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.startService(intentOf(ba, service));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        BA.applicationContext.stopService(intentOf(ba, service));
    }

    /** Ends the app: every activity that is still open is finished. */
    public static void ExitApplication() {
        // Unlike B4A, where ExitApplication stops the process, this only finishes the activities,
        // so the process and any started service keep running.
        for (WeakReference<Activity> ref : BA.liveActivities) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing())
                a.finish();
        }
        BA.liveActivities.clear();
    }
}
