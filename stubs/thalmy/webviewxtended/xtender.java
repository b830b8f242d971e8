// Stand-in for the WebViewXtended library: turns a WebView's cookies (first and third party) on or off.
package thalmy.webviewxtended;

import android.webkit.CookieManager;
import android.webkit.WebView;

public class xtender {
    public static void setAcceptCookie(Object webView, boolean accept) {
        CookieManager.getInstance().setAcceptCookie(accept);
        CookieManager.getInstance().setAcceptThirdPartyCookies((WebView) webView, accept);
    }
}
