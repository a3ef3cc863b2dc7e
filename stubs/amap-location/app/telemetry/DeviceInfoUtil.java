// Stand-in for library internals decompiled into app.telemetry under this made-up name: the AMap
// location SDK's utilities (md5Hex, used by app.telemetry.MessageHandler) and the Pgyer SDK's
// device info and preferences (buildRequestParams for app.upload.UploadTask, putStringPref for
// feedback.widget.TouchHandler). Own code written from those callers.
package app.telemetry;

import android.content.Context;
import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

/** Hashing, device info and stored strings. */
public final class DeviceInfoUtil {
    private DeviceInfoUtil() {
    }

    /** The MD5 of the text's UTF-8 bytes, as lower-case hex. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device and app, as request parameters. */
    public static HashMap<String, String> buildRequestParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("deviceModel", Build.MODEL);
        params.put("deviceBrand", Build.BRAND);
        params.put("osVersion", Build.VERSION.RELEASE);
        params.put("sdkInt", String.valueOf(Build.VERSION.SDK_INT));
        Context app = application();
        if (app != null) {
            params.put("packageName", app.getPackageName());
            try {
                params.put("versionName", app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
            } catch (Exception ignored) {
                // An app that cannot read its own package info sends no version.
            }
        }
        return params;
    }

    /** Stores a string under key in the app's "device_info" preferences. */
    public static void putStringPref(String key, String value) {
        Context app = application();
        if (app != null) {
            app.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().putString(key, value).apply();
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
