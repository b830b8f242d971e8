// Stand-in for the B4A Firebase Analytics library: events are only logged.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseAnalyticsWrapper {
    public void Initialize() {
    }

    /**
     * This only logs, unlike Firebase Analytics, which sends the event.
     */
    public void SendEvent(String name, Map params) {
        BA.Log("analytics event: " + name + (params.IsInitialized() ? " " + params.getObject() : ""));
    }
}
