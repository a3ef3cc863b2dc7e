// Stand-in for the AMap location SDK (com.amap.api:location, not served): the callback of its H5
// location client's JavaScript calls, decompiled into app.telemetry under this made-up name.
package app.telemetry;

import android.webkit.ValueCallback;

/** Takes the result of the JavaScript call that hands a fix to the page; the result is not needed. */
public final class JsEvaluateCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
