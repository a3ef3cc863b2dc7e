// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): list helpers and
// the settings-page intent, under the names this project calls.
package permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionArrays {
    private PermissionArrays() {
    }

    public static ArrayList<String> asList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    public static ArrayList<String> permissionsOf(String... permissions) {
        return asList(permissions);
    }

    /**
     * The page where the user grants permissions by hand: the all-files-access page when that is
     * the only one asked for, else the app's details page.
     */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        if (Build.VERSION.SDK_INT >= 30 && permissions != null && permissions.size() == 1
                && PermissionHelper.MANAGE_EXTERNAL_STORAGE.equals(permissions.get(0))) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }
}
