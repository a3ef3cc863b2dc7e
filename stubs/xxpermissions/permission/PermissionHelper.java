// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served; the XXPermissions
// class itself), under the name and the several method names this project calls it by. Checks go
// through ContextCompat.checkSelfPermission, requests through the activity (PermissionDispatcher),
// and "settings" methods open the system page where the user grants them by hand.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionHelper {
    static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

    /** A Fragment, an Activity or a Context inside an Activity. */
    private final Object host;
    private final ArrayList<String> permissions = new ArrayList<>();

    public PermissionHelper(Object host) {
        this.host = host;
    }

    public static PermissionHelper with(Object host) {
        return new PermissionHelper(host);
    }

    public static PermissionHelper of(Object host) {
        return with(host);
    }

    public static PermissionHelper from(Object host) {
        return with(host);
    }

    public PermissionHelper permission(String... names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    public PermissionHelper permission(List<String> names) {
        return permission(names.toArray(new String[0]));
    }

    public PermissionHelper permissions(String... names) {
        return permission(names);
    }

    public PermissionHelper add(String... names) {
        return permission(names);
    }

    public PermissionHelper addPermission(String name) {
        return permission(name);
    }

    public PermissionHelper addPermissions(String... names) {
        return permission(names);
    }

    public PermissionHelper setPermissions(String... names) {
        permissions.clear();
        return permission(names);
    }

    /** Answers at once when everything is granted already; otherwise the system asks the user. */
    public void request(PermissionCallback callback) {
        Activity activity = activityOf(host);
        ArrayList<String> asked = new ArrayList<>(permissions);
        if (isGranted(activity, asked)) {
            callback.onGranted(asked, true);
            return;
        }
        new DefaultInterceptor().requestPermissions(activity, asked, callback);
    }

    // ----- checks -----

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String... names) {
        return isGranted(context, names);
    }

    public static boolean hasPermissions(Context context, String... names) {
        return isGranted(context, names);
    }

    public static boolean hasPermissions(Context context, List<String> names) {
        return isGranted(context, names);
    }

    static boolean isGranted(Context context, String name) {
        if (MANAGE_EXTERNAL_STORAGE.equals(name)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // Asked for the primary shared storage by its folder: the call without one takes the
                // first folder of the user's storage volumes, of which there may be none.
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return isGranted(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        return ContextCompat.checkSelfPermission(context, platformName(name)) == PackageManager.PERMISSION_GRANTED;
    }

    static boolean isSpecial(String name) {
        return MANAGE_EXTERNAL_STORAGE.equals(name);
    }

    /** Media permissions of Android 13 are READ_EXTERNAL_STORAGE on older systems. */
    static String platformName(String name) {
        if (Build.VERSION.SDK_INT < 33 && name.startsWith("android.permission.READ_MEDIA_")) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return name;
    }

    // ----- the settings page -----

    public static void openPermissionSettings(Object host, List<String> names, PermissionCallback2 callback) {
        PermissionDispatcher.openSettings(activityOf(host), names, callback);
    }

    public static void openPermissionSettingsForResult(Object host, List<String> names, PermissionCallback2 callback) {
        openPermissionSettings(host, names, callback);
    }

    public static void requestActivityPermissions(Object host, List<String> names, PermissionCallback2 callback) {
        openPermissionSettings(host, names, callback);
    }

    public static void handleDenied(Object host, List<String> names, PermissionCallback2 callback) {
        openPermissionSettings(host, names, callback);
    }

    public static void request(Object host, List<String> names, PermissionCallback2 callback) {
        openPermissionSettings(host, names, callback);
    }

    public static void requestPermissions(Object host, List<String> names, PermissionCallback2 callback) {
        openPermissionSettings(host, names, callback);
    }

    public static void openPermissionSettings(Object host, List<String> names) {
        Activity activity = activityOf(host);
        activity.startActivity(PermissionArrays.getPermissionIntent(activity, names));
    }

    public static void openPermissionSettings(Object host, String... names) {
        openPermissionSettings(host, Arrays.asList(names));
    }

    public static void openPermissionListSettings(Object host, List<String> names) {
        openPermissionSettings(host, names);
    }

    public static void openPermissionSettingsFor(Object host, String... names) {
        openPermissionSettings(host, names);
    }

    public static void openPermissionPage(Object host, List<String> names) {
        openPermissionSettings(host, names);
    }

    public static void openSettings(Object host, List<String> names) {
        openPermissionSettings(host, names);
    }

    public static void showPermissionSettings(Object host, String... names) {
        openPermissionSettings(host, names);
    }

    static Activity activityOf(Object host) {
        if (host instanceof Fragment) {
            return ((Fragment) host).requireActivity();
        }
        Object context = host;
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("no activity for permission request: " + host);
    }

    /** Used when no other interceptor is given: the outcome goes straight to the callback. */
    private static final class DefaultInterceptor implements PermissionGrantListener {
        @Override
        public void requestPermissions(Activity activity, ArrayList permissions, PermissionCallback callback) {
            PermissionDispatcher.dispatch(activity, callback, this, permissions);
        }

        @Override
        public void onDeniedPermissions(Activity activity, ArrayList allPermissions, ArrayList denied, boolean never, PermissionCallback callback) {
            callback.onDenied(denied, never);
        }

        @Override
        public void notifyDenied(Activity activity, ArrayList allPermissions, ArrayList granted, boolean all, PermissionCallback callback) {
            callback.onGranted(granted, all);
        }
    }
}
