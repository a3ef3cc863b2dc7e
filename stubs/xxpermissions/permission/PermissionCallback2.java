// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the callback of
// the permission settings page (OnPermissionPageCallback), under the name this project calls it.
package permission;

public interface PermissionCallback2 {
    /** Every permission asked for is granted after the user came back from the settings page. */
    void onGranted();

    /** At least one permission is still missing after the user came back from the settings page. */
    default void onDenied() {
    }
}
