package app.visit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;

import app.callback2.ConfirmCallback;

import app.photo.ActionDispatcher;

/**
 * Confirming opens the system location settings. Declining does nothing.
 */
public final class LocationSettingsPositive implements ConfirmCallback {
    public final LocationView locationView;

    public LocationSettingsPositive(LocationView locationView) {
        this.locationView = locationView;
    }

    @Override
    public final void negative() {
    }

    @Override
    public final void positive() {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        LocationView locationView = this.locationView;

        // Every confirm registers a new result launcher on the host activity's registry. The result
        // goes to an ActionDispatcher with code 10.
        ActivityResultCallback<ActivityResult> dispatcher = new ActionDispatcher(this, 10);
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = locationView.callback.relativeFragment().requireActivity()
                .getActivityResultRegistry()
                .register(
                        "LocationSettingsPositive",
                        new ActivityResultContracts.StartActivityForResult(),
                        result -> {
                            holder[0].unregister();
                            dispatcher.onActivityResult(result);
                        }
                );
        holder[0].launch(intent);
    }

}
