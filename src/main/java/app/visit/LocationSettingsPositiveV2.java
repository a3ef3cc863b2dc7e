package app.visit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
            Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
            // Registers a launcher on the host activity's registry each time, with code 12 for the result.
            ActivityResultCallback<ActivityResult> dispatcher = new ActionDispatcher(this, 12);
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
            holder[0] = locationView.callback.relativeFragment().requireActivity()
                .getActivityResultRegistry()
                .register(
                        "LocationSettingsPositiveV2",
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            holder[0].unregister();
                            dispatcher.onActivityResult(result);
                        }
                );
            holder[0].launch(intent);
        } catch (Exception e10) {
            // Any exception from registering or launching is only printed, and the settings screen
            // does not open.
            e10.printStackTrace();
        }
    }

}
