package app.network;

import android.content.Context;
import android.provider.Settings;

/**
 * The id this device sends with each request: the system's ANDROID_ID.
 */
public final class DeviceIdUtil {
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private DeviceIdUtil() {
    }
}
