// Stand-in for the Pgyer SDK (com.pgyersdk, update/crash/feedback service; not served): whether the
// app holds a permission, checked against the Context the SDK got from PgyerProvider.
package app.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.pgyersdk.PgyerProvider;

public final class PermissionsChecker {
    private PermissionsChecker() {
    }

    public static boolean hasPermission(String permission) {
        return PgyerProvider.a != null
                && ContextCompat.checkSelfPermission(PgyerProvider.a, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
