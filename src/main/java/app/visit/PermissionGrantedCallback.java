/*
 * Forwards a granted permission result to the stored handler, which must be an app.photo
 * ActionDispatcher; a denial is ignored.
 */
package app.visit;

import app.photo.ActionDispatcher;

import permission.PermissionCallback2;

import app.location.LocationPermissionHandler;

public final class PermissionGrantedCallback implements PermissionCallback2 {
    public final int index;
    public final LocationPermissionHandler callback;

    public PermissionGrantedCallback(LocationPermissionHandler locationPermissionHandler, int i) {
        this.index = i;
        this.callback = locationPermissionHandler;
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onGranted() {
        // Every index takes the single default branch, so index does not change the outcome.
        switch (index) {
            default:
                ((ActionDispatcher) callback).onGranted();
        }
    }

}
