// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served) under its shrunk
// name g1.m0_2 as some files call it: x = with, n = permission, q = request, m = isGranted. It
// hands everything to permission.PermissionHelper.
package g1;

import android.content.Context;

import permission.PermissionCallback;
import permission.PermissionHelper;

public final class m0_2 {
    private final PermissionHelper helper;

    private m0_2(Object host) {
        this.helper = PermissionHelper.with(host);
    }

    public static m0_2 x(Object host) {
        return new m0_2(host);
    }

    public m0_2 n(String... permissions) {
        helper.permission(permissions);
        return this;
    }

    public void q(PermissionCallback callback) {
        helper.request(callback);
    }

    public static boolean m(Context context, String... permissions) {
        return PermissionHelper.isGranted(context, permissions);
    }
}
