// Stand-in for the AMap location SDK (com.amap.api:location, not served): the holder of its H5
// location client (a WebView page that asks for fixes), decompiled into app.telemetry under this
// made-up name. Own code written from app.telemetry.LocationCallback (kind 1).
package app.telemetry;

import android.webkit.WebView;

/** The page that gets fixes: its WebView and the JavaScript function that takes them. */
public class JsCallbackHolder {
    /** Whether fixes are passed to the page. */
    public boolean enabled;
    public WebView webView;
    public String callbackName;
}
