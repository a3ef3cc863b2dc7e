// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served): runs one
// permission request or one visit of the settings page through a fragment without a view added to
// the activity, so that the answers (onRequestPermissionsResult / onActivityResult) come back to
// it.
package permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one permission request, or one visit of the settings page, through a headless
 * RequestFragment added with commitAllowingStateLoss. On its first onResume, the fragment asks at
 * once for the ordinary permissions not yet granted. It then opens the settings page for each
 * pending special permission in turn. Finally it removes itself and reports the granted part to
 * listener.notifyDenied and the denied part to listener.onDeniedPermissions, with never set when a
 * denied ordinary permission shows no rationale. The started flag stops later resumes, such as
 * returning from the settings page, from starting the request again.
 */
public final class PermissionDispatcher {
    private PermissionDispatcher() {
    }

    /** Asks for permissions; the outcome goes to listener (granted part, then denied part). */
    public static void dispatch(Activity activity, PermissionCallback callback, PermissionGrantListener listener, ArrayList permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>((List<String>) permissions);
        fragment.callback = callback;
        fragment.listener = listener;
        add(activity, fragment);
    }

    /** Opens the settings page for permissions; on return, callback hears whether all are granted. */
    static void openSettings(Activity activity, List<String> permissions, PermissionCallback2 callback) {
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.pageCallback = callback;
        fragment.settingsOnly = true;
        add(activity, fragment);
    }

    private static void add(Activity activity, RequestFragment fragment) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("permission requests need a FragmentActivity host");
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
    }

    /** Headless fragment; public with an empty constructor as the fragment manager requires. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "permission.RequestFragment";
        static final int REQUEST_CODE = 1025;

        ArrayList<String> permissions;
        PermissionCallback callback;
        PermissionGrantListener listener;
        PermissionCallback2 pageCallback;
        boolean settingsOnly;
        private boolean started;
        private final ArrayList<String> specialPending = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Recreated by the system without its request: nothing to answer to.
            if (permissions == null) {
                remove();
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            if (started || permissions == null) {
                return;
            }
            started = true;
            if (settingsOnly) {
                startActivityForResult(PermissionArrays.getPermissionIntent(requireActivity(), permissions), REQUEST_CODE);
                return;
            }
            ArrayList<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (PermissionHelper.isGranted(requireContext(), permission)) {
                    continue;
                }
                if (PermissionHelper.isSpecial(permission)) {
                    specialPending.add(permission);
                } else {
                    runtime.add(PermissionHelper.platformName(permission));
                }
            }
            if (!runtime.isEmpty()) {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_CODE);
            } else {
                nextSpecialOrFinish();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode == REQUEST_CODE) {
                nextSpecialOrFinish();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            if (settingsOnly) {
                boolean all = PermissionHelper.isGranted(requireContext(), permissions);
                PermissionCallback2 page = pageCallback;
                remove();
                if (page != null) {
                    if (all) {
                        page.onGranted();
                    } else {
                        page.onDenied();
                    }
                }
            } else {
                nextSpecialOrFinish();
            }
        }

        // Special permissions (all-files access) are granted on a settings page, one at a time.
        private void nextSpecialOrFinish() {
            if (!specialPending.isEmpty()) {
                String permission = specialPending.remove(0);
                ArrayList<String> one = new ArrayList<>();
                one.add(permission);
                startActivityForResult(PermissionArrays.getPermissionIntent(requireActivity(), one), REQUEST_CODE);
                return;
            }
            Activity activity = requireActivity();
            ArrayList<String> granted = new ArrayList<>();
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                (PermissionHelper.isGranted(activity, permission) ? granted : denied).add(permission);
            }
            boolean never = false;
            for (String permission : denied) {
                // After a refusal, no rationale to show means the system will not ask again.
                if (!PermissionHelper.isSpecial(permission)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, PermissionHelper.platformName(permission))) {
                    never = true;
                }
            }
            remove();
            if (!granted.isEmpty()) {
                listener.notifyDenied(activity, permissions, granted, denied.isEmpty(), callback);
            }
            if (!denied.isEmpty()) {
                listener.onDeniedPermissions(activity, permissions, denied, never, callback);
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
