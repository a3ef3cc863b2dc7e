/*
 * Reads and writes the app's private preference file "config". Every call fetches the file again
 * from BaseApplication.appInstance, so that instance must be set before any method here runs.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.draletia.yiquantong.core.app.BaseApplication;

/**
 * SharedPreferences 存取，使用应用的上下文
 */
public final class SpUtils {

    private static final String FILE_NAME = "config";

    /**
     * Reassigned on every put, so it refers only to the editor of the most recent write.
     */
    public static SharedPreferences.Editor editor;

    public static SharedPreferences getPreferences() {
        return BaseApplication.appInstance.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return getPreferences();
    }

    public static SharedPreferences getInstance() {
        return getPreferences();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        editor = getPreferences().edit();
        editor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getString right after this already sees the new value.
        editor.apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        editor = getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private SpUtils() {
    }
}
