// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): the result
// callback of a permission request (OnPermissionCallback), under the name this project calls it.
package permission;

import java.util.List;

public interface PermissionCallback {
    /** permissions: those granted; all: whether every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: at least one may no longer be asked for ("don't ask again"). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
