// Stand-in for the B4A AdMob library (no ad server): a placeholder banner; every ad load posts <event>_failedtoreceivead("no ad server"), interstitials are never ready.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Banner and interstitial loads both go through postNoAd, which posts the event to the handler, so
 * it is raised later rather than inside the load call. Unlike AdMob, no ad is ever received or
 * shown.
 */
public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    static void postNoAd(final BA ba, final Object sender, final String eventName) {
        BA.handler.post(() -> ba.raiseEvent(sender, eventName + "_failedtoreceivead", "no ad server"));
    }

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        TextView banner = new TextView(ba.context);
        banner.setText("Anzeige");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.DKGRAY);
        banner.setBackgroundColor(0xFFFFF4C2);
        setObject(banner);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
        postNoAd(ba, getObject(), eventName);
    }

    public static class MobileAdsWrapper {
        public void Initialize() {
        }
    }

    public static class InterstitialAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        public void LoadAdWithBuilder(AdRequestBuilderWrapper builder) {
            postNoAd(ba, this, eventName);
        }

        public boolean getReady() { return false; }

        public void Show() {
        }
    }

    public static class AdRequestBuilderWrapper {
        private boolean initialized;

        public void Initialize() { initialized = true; }

        public boolean IsInitialized() { return initialized; }
    }
}
