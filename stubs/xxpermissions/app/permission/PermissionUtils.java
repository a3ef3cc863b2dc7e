// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the permission
// check under the name app.permission.PermissionUtils that a file calls; same check as
// permission.PermissionHelper.isGranted.
package app.permission;

import android.content.Context;

import java.util.List;

import permission.PermissionHelper;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionHelper.isGranted(context, permissions);
    }
}
