package app.visit;

import android.content.Intent;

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

        // Every confirm registers a new result launcher on the host fragment. The result goes to
        // an ActionDispatcher with code 10.
        locationView.callback.relativeFragment().
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActionDispatcher(
                                    this,
                                    10
                        )
                )
                .launch(intent);
    }

}
