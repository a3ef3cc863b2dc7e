// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal settings
// reader, decompiled into app.telemetry under this made-up name.
package app.telemetry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads the SDK's settings from the app. */
public final class ConfigManager {
    private ConfigManager() {
    }

    /** The API key in the manifest's meta-data "com.amap.api.v2.apikey", or "" without one. */
    public static String getAuthKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("com.amap.api.v2.apikey");
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
