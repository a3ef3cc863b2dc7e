/*
 * Click handler for a LocationView that sets the view's locked flag and then asks it to request a
 * location. Mode 0 locks, and every other mode unlocks.
 */
package app.visit;

import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;

public final class LocationToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final LocationView locationView;

    public LocationToggleClickListener(LocationView locationView, int i) {
        this.mode = i;
        this.locationView = locationView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        LocationView locationView = this.locationView;
        switch (i) {
            case 0:
                // The flag is set first, so it is already updated when requestLocation runs.
                locationView.locked = true;
                locationView.requestLocation();
                return;
            default:
                locationView.locked = false;
                locationView.requestLocation();
                return;
        }
    }
}
