// Stand-in for the B4A runtime's ServiceHelper: the starter service runs before any other module starts.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    private final Service service;

    public ServiceHelper(Service service) {
        this.service = service;
    }

    public static void init() {
    }

    /** Services here never go to the foreground, so there is nothing to stop. */
    public void StopAutomaticForeground() {
    }

    public static class StarterHelper {
        private static boolean starterDone;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        private static void startStarter(Context context) {
            try {
                Class<?> starter = Class.forName(context.getPackageName() + ".starter");
                context.getApplicationContext().startService(new Intent(context.getApplicationContext(), starter));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }

        /** True when the activity may go on now; else it waits until the starter has run. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            if (starterDone)
                return true;
            waiting.add(waitForLayout);
            startStarter(activity);
            return false;
        }

        /** True when the service may raise Service_Create now. */
        public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
            if (starterDone || isStarter)
                return true;
            startStarter(processBA.context);
            return false;
        }

        /** Runs the start at once when the starter has run, else answers false. */
        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterDone)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        /** Called by the starter once its Service_Create and Service_Start have run. */
        public static void runWaitForLayouts() {
            starterDone = true;
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
        }

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            // The foreground flag and baClass are ignored, unlike the B4A runtime, which may start
            // a foreground service when foreground is true.
            context.startService(intent);
        }

        /** The intent that started the service, or the receiver's intent that it carries. */
        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            Intent inner = intent == null ? null : intent.getParcelableExtra("b4a_internal_intent");
            w.setObject(inner != null ? inner : intent == null ? new Intent() : intent);
            return w;
        }
    }
}
