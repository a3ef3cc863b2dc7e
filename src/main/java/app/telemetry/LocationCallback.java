/*
 * Receives location fixes and routes each one by type to one of three targets. Type 0 feeds a
 * geofence manager: it stores the fix and, on success, clears a failure counter and calls the
 * manager's h with codes 5 and 6. On failure it asks for a retry and reports the error code once
 * failures reach three in a row. Type 1 turns the fix into JSON for a JavaScript callback in a
 * WebView. Any other type serves an end-visit dialog: it submits the position or a failure, shows
 * a message, then stops that dialog's location client.
 */
package app.telemetry;

import android.os.Bundle;
import android.os.SystemClock;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.loc.a_2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.EndVisitDialogFragment;

import app.network.NetworkUtils;

import org.json.JSONObject;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class LocationCallback implements AMapLocationListener {
    /**
     * 0 selects the geofence manager path, 1 the WebView path, and any other value the end-visit
     * dialog path. target must be of the matching type or the cast fails.
     */
    public final int type;
    public final Object target;

    public LocationCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.amap.api.location.AMapLocationListener
    public final void onLocationChanged(AMapLocation aMapLocation) {
        int located;
        int i = this.type;
        int errorCode = 0;
        Object obj = this.target;
        switch (i) {
            case 0:
                try {
                    // Nothing happens while the manager's y is set or its p is clear, and the fix
                    // is not stored.
                    if (((a_2) obj).y || !((a_2) obj).p) {
                        return;
                    }
                    ((a_2) obj).t = aMapLocation;
                    if (aMapLocation == null) {
                        // A null fix counts as a failure with error code 8, which is the code a
                        // later report carries.
                        located = 0;
                        errorCode = 8;
                    } else {
                        errorCode = aMapLocation.getErrorCode();
                        if (aMapLocation.getErrorCode() == 0) {
                            ((a_2) obj).u = SystemClock.elapsedRealtime();
                            ((a_2) obj).h(5, null, 0L);
                            located = 1;
                        } else {
                            a_2.k("定位失败", aMapLocation.getErrorCode(), aMapLocation.getErrorInfo(), "locationDetail:" + aMapLocation.getLocationDetail());
                            located = 0;
                        }
                    }
                    if (located != 0) {
                        ((a_2) obj).w = 0;
                        ((a_2) obj).h(6, null, 0L);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Unless n is set, r is called with 7, and h is called with code 8, a 2000 ms
                    // argument and this bundle. The same bundle object also gets the error code if
                    // a report follows.
                    if (!((a_2) obj).n) {
                        ((a_2) obj).r(7);
                        bundle.putLong("interval", 2000L);
                        ((a_2) obj).h(8, bundle, 2000L);
                    }
                    a_2 manager = (a_2) obj;
                    // A report does not reset w. Failures 1 and 2 only increment it; failures at w
                    // = 3, 4, 5 and onward each report again until a success sets it back to 0.
                    manager.w++;
                    // Report the failure after three consecutive unsuccessful fixes
                    if (((a_2) obj).w >= 3) {
                        bundle.putInt("location_errorcode", errorCode);
                        ((a_2) obj).g(1002, bundle);
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    // Any exception, including a target that isn't an a_2, is dropped.
                    return;
                }
            case 1:
                JsCallbackHolder jsCallbackHolder = (JsCallbackHolder) obj;
                // When enabled is false, the fix is ignored and no JavaScript runs.
                if (jsCallbackHolder.enabled) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // A null fix gives errorCode -1 with errorInfo unknownError. A success
                        // gives errorCode 0 and a result object whose x is the longitude and y the
                        // latitude. Other failures carry the fix's error code, info and detail.
                        if (aMapLocation == null) {
                            jSONObject.put("errorCode", -1);
                            jSONObject.put("errorInfo", "unknownError");
                        } else {
                            if (aMapLocation.getErrorCode() == 0) {
                                jSONObject.put("errorCode", 0);
                                JSONObject jSONObject2 = new JSONObject();
                                jSONObject2.put("x", aMapLocation.getLongitude());
                                jSONObject2.put("y", aMapLocation.getLatitude());
                                jSONObject2.put("precision", aMapLocation.getAccuracy());
                                jSONObject2.put("type", aMapLocation.getLocationType());
                                jSONObject2.put("country", aMapLocation.getCountry());
                                jSONObject2.put("province", aMapLocation.getProvince());
                                jSONObject2.put("city", aMapLocation.getCity());
                                jSONObject2.put("cityCode", aMapLocation.getCityCode());
                                jSONObject2.put("district", aMapLocation.getDistrict());
                                jSONObject2.put("adCode", aMapLocation.getAdCode());
                                jSONObject2.put("street", aMapLocation.getStreet());
                                jSONObject2.put("streetNum", aMapLocation.getStreetNum());
                                jSONObject2.put("floor", aMapLocation.getFloor());
                                jSONObject2.put("address", aMapLocation.getAddress());
                                jSONObject.put("result", jSONObject2);
                            } else {
                                jSONObject.put("errorCode", aMapLocation.getErrorCode());
                                jSONObject.put("errorInfo", aMapLocation.getErrorInfo());
                                jSONObject.put("locationDetail", aMapLocation.getLocationDetail());
                            }
                        }
                    } catch (Throwable unused2) {
                    }
                    // Runs even if building the JSON failed partway, so the page may receive a
                    // partial object.
                    try {
                        // Skipped when there is no WebView. Backslashes are doubled before quotes
                        // are escaped; in the reverse order, the backslash added before each quote
                        // would itself be doubled and the quote would end the string. For example,
                        // it's becomes it\'s.
                        if (jsCallbackHolder.webView != null) {
                            // Escape the JSON text so it stays inside the single-quoted JavaScript string
                            String string = jSONObject.toString().replace("\\", "\\\\").replace("'", "\\'");
                            String str = jsCallbackHolder.callbackName;
                            // The script becomes javascript:name('json'), for example
                            // cb('{"errorCode":-1,...}'), and its result goes to a
                            // JsEvaluateCallback.
                            StringBuilder sb = new StringBuilder("javascript:");
                            sb.append(str);
                            sb.append("('");
                            sb.append(string);
                            sb.append("')");
                            jsCallbackHolder.webView.evaluateJavascript(sb.toString(), new JsEvaluateCallback());
                        }
                    } catch (Throwable th) {
                        ErrorLogger.log(th, "H5LocationClient", "callbackJs()");
                    }
                }
                break;
            default:
                EndVisitDialogFragment endVisitDialogFragment = (EndVisitDialogFragment) obj;
                // A null fix submits nothing and shows no message, but still reaches stopLocation
                // below.
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        // Submits only while the dialog's locating flag is set, using the current
                        // time formatted by DateUtils2 and the fix's address and coordinates.
                        if (endVisitDialogFragment.locating) {
                            EndVisitDialogFragment.submitEndVisitException(endVisitDialogFragment, DateUtils2.formatDateTime(System.currentTimeMillis()), aMapLocation.getAddress(), aMapLocation.getLongitude(), aMapLocation.getLatitude());
                        }
                    } else {
                        aMapLocation.getErrorCode();
                        aMapLocation.getErrorInfo();
                        // On failure with a network, the fix's location detail is toasted and, if
                        // still locating, a failure is submitted with a fixed failure text and
                        // coordinates 0, 0. Without a network, only a network message is toasted
                        // and nothing is submitted.
                        if (NetworkUtils.isNetworkAvailable(EndVisitDialogFragment.getHostActivity(endVisitDialogFragment))) {
                            ToastUtils.showDelayedMessage(aMapLocation.getLocationDetail());
                            if (endVisitDialogFragment.locating) {
                                EndVisitDialogFragment.submitEndVisitException(endVisitDialogFragment, DateUtils2.formatDateTime(System.currentTimeMillis()), "定位失败", 0.0d, 0.0d);
                            }
                        } else {
                            ToastUtils.showDelayedMessage("网络连接不可用，请检查网络连接");
                        }
                    }
                }
                // The client is stopped after each callback on this path, so this path handles one
                // fix per start.
                endVisitDialogFragment.locationClient.stopLocation();
                break;
        }
    }
}
