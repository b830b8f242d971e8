// Stand-in for the B4A runtime's WebViewWrapper: a WebView whose client raises OverrideUrl and PageFinished.
package anywheresoftware.b4a.objects;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        // JavaScript stays off until setJavaScriptEnabled(true), as in a plain Android WebView,
        // whereas the B4A WebView turns it on by default.
        getObject().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Object r = ba.raiseEvent(getObject(), eventName + "_overrideurl", url);
                return Boolean.TRUE.equals(r);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ba.raiseEvent(getObject(), eventName + "_pagefinished", url);
            }
        });
    }

    @Override
    protected WebView createView(BA ba) { return new WebView(ba.context); }

    public void LoadUrl(String url) { getObject().loadUrl(url); }

    public void LoadHtml(String html) { getObject().loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null); }

    public void Back() { getObject().goBack(); }

    public void setJavaScriptEnabled(boolean enabled) { getObject().getSettings().setJavaScriptEnabled(enabled); }

    public void setZoomEnabled(boolean enabled) { getObject().getSettings().setBuiltInZoomControls(enabled); }
}
