package app.visit;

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
        // Every confirm registers a new result launcher on the host activity's registry. The result
        // goes to an ActionDispatcher with code 10.
        LocationSettingsPositiveV2.openLocationSettings(locationView.callback.relativeFragment(),
                "LocationSettingsPositive", new ActionDispatcher(this, 10));
    }

}
