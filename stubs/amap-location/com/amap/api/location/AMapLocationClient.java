// Stand-in for the AMap location SDK (com.amap.api:location, not served). Own code written from the
// callers.
//
// SETTING: the system property "amap.stub.data" names a JSON file; its "location" object is the
// position this client reports, e.g.
//   {"location": {"latitude": 30.2741, "longitude": 120.1551, "accuracy": 25,
//                 "country": "中国", "province": "浙江省", "city": "杭州市", "cityCode": "0571",
//                 "district": "西湖区", "adCode": "330106", "street": "文三路", "streetNum": "90号",
//                 "address": "浙江省杭州市西湖区文三路90号"}}
// The file is read for every fix, so a test may move the device by rewriting it. Without the
// property, the file or its "location" object, each fix fails with error code 13. The search
// stand-in (stubs/amap-search) reads its places from the same file.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Locates the device and hands each fix to its listener on the main thread. */
public class AMapLocationClient {
    /** The system property that names the data file. */
    public static final String DATA_PROPERTY = "amap.stub.data";

    private static boolean privacyShown;
    private static boolean privacyAgreed;
    private static AMapLocation lastLocation;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable fix = this::deliverFix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("Context参数不能为null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Records that the privacy terms were shown (and whether they include this SDK). */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    /** Records whether the user agreed to the privacy terms. */
    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option.clone();
    }

    /** Starts locating: one fix, or one every interval until stopLocation(). */
    public void startLocation() {
        handler.removeCallbacks(fix);
        started = true;
        handler.post(fix);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(fix);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The latest successful fix of any client in this process, or null before the first. */
    public AMapLocation getLastKnownLocation() {
        return lastLocation;
    }

    private void deliverFix() {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            started = false;
        } else {
            handler.postDelayed(fix, option.interval);
        }
        AMapLocation location = readLocation();
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            lastLocation = location;
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        String path = System.getProperty(DATA_PROPERTY);
        JSONObject data = null;
        String problem;
        if (path == null || path.isEmpty()) {
            problem = "system property " + DATA_PROPERTY + " is not set";
        } else {
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
                data = root.optJSONObject("location");
                problem = data == null ? path + " has no \"location\" object" : null;
            } catch (Exception e) {
                problem = "cannot read " + path + ": " + e.getMessage();
            }
        }
        if (data == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("获取到的定位数据为空");
            location.setLocationDetail(problem);
            return location;
        }
        location.setLatitude(data.optDouble("latitude"));
        location.setLongitude(data.optDouble("longitude"));
        location.setAccuracy((float) data.optDouble("accuracy", 30));
        location.setTime(System.currentTimeMillis());
        location.setLocationType(option.locationMode == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        if (option.needAddress) {
            location.setCountry(data.optString("country"));
            location.setProvince(data.optString("province"));
            location.setCity(data.optString("city"));
            location.setCityCode(data.optString("cityCode"));
            location.setDistrict(data.optString("district"));
            location.setAdCode(data.optString("adCode"));
            location.setStreet(data.optString("street"));
            location.setStreetNum(data.optString("streetNum"));
            location.setFloor(data.optString("floor"));
            location.setAddress(data.optString("address"));
        }
        return location;
    }
}
