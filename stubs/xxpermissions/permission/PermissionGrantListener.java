// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the interceptor
// that a request goes through (IPermissionInterceptor), under the name and members this project
// calls. PermissionDispatcher reports the outcome of a request to it.
package permission;

import android.app.Activity;

import java.util.ArrayList;

public interface PermissionGrantListener {
    /** Starts the request; the usual implementation hands it to PermissionDispatcher.dispatch. */
    void requestPermissions(Activity activity, ArrayList permissions, PermissionCallback callback);

    /** Some of allPermissions were denied (denied); never: one of them may not be asked again. */
    void onDeniedPermissions(Activity activity, ArrayList allPermissions, ArrayList denied, boolean never, PermissionCallback callback);

    /** Some of allPermissions were granted (granted); all: every one of allPermissions was. */
    void notifyDenied(Activity activity, ArrayList allPermissions, ArrayList granted, boolean all, PermissionCallback callback);
}
