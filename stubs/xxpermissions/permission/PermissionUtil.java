// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the permission
// check under the name PermissionUtil that a file calls; same check as PermissionHelper.isGranted.
package permission;

import android.content.Context;

import java.util.List;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionHelper.isGranted(context, permissions);
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionHelper.isGranted(context, permissions);
    }
}
