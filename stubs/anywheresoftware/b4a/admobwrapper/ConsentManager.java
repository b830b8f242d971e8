// Stand-in for the AdMob consent SDK: the consent state kept in the app's SharedPreferences ("consent_standin"), the info update always succeeds.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The EEA check always answers true here, whereas the consent SDK learns it from the info update.
 */
public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN", STATE_PERSONALIZED = "PERSONALIZED",
            STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    private BA ba;
    private String eventName;

    private static SharedPreferences prefs() {
        return BA.applicationContext.getSharedPreferences("consent_standin", Context.MODE_PRIVATE);
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void RequestInfoUpdate(List publisherIds) {
        BA.handler.post(() -> ba.raiseEvent(this, eventName + "_infoupdated", true));
    }

    public String getConsentState() { return prefs().getString("state", STATE_UNKNOWN); }

    public void setConsentState(String state) { prefs().edit().putString("state", state).commit(); }

    public boolean getIsRequestLocationInEeaOrUnknown() { return true; }
}
