package app.visit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;

import app.callback2.ConfirmCallback;

import app.photo.ActionDispatcher;

public final class LocationSettingsPositiveV2 implements ConfirmCallback {
    public final LocationViewV2 locationView;

    public LocationSettingsPositiveV2(LocationViewV2 locationView) {
        this.locationView = locationView;
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        try {
            // 打开位置信息管理
            // Registers a launcher on the host activity's registry each time, with code 12 for the result.
            openLocationSettings(locationView.callback.relativeFragment(), "LocationSettingsPositiveV2",
                    new ActionDispatcher(this, 12));
        } catch (Exception e10) {
            // Any exception from registering or launching is only printed, and the settings screen
            // does not open.
            e10.printStackTrace();
        }
    }

    /**
     * Opens the system location settings through a launcher on the host activity's registry, since
     * a fragment can't register one once it is created. The launcher is dropped once it answers.
     */
    static void openLocationSettings(Fragment host, String key, ActivityResultCallback<ActivityResult> callback) {
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = host.requireActivity()
                .getActivityResultRegistry()
                .register(
                        key,
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            holder[0].unregister();
                            callback.onActivityResult(result);
                        }
                );
        holder[0].launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

}
