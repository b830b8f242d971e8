// Stand-in for the B4A HttpCookieManager library: reads cookies through android.webkit.CookieManager.
package uk.co.martinpearman.b4a.httpcookiemanager;

import android.webkit.CookieManager;

public class B4ACookieManager {
    public String GetCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
