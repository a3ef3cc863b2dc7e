// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the
// callers. There is no road data here: a route is the straight line between its two points, its
// duration that line at an average speed (30 km/h driving, 4.5 km/h walking).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** Plans routes between two points. */
public class RouteSearch {
    /** Driving mode: the default trade-off of time and distance. */
    public static final int DrivingDefault = 0;

    static final double DRIVE_METRES_PER_SECOND = 30_000 / 3600.0;
    static final double WALK_METRES_PER_SECOND = 4_500 / 3600.0;

    /** Start and end of a route. */
    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A walking route to plan. */
    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    /** A driving route to plan, with mode, points to pass, areas and a road to avoid. */
    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    /** Gets planned routes. */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        handler.post(() -> {
            if (listener != null) {
                FromAndTo ft = query.fromAndTo;
                listener.onWalkRouteSearched(new WalkRouteResult(ft.from, ft.to, WALK_METRES_PER_SECOND), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        handler.post(() -> {
            if (listener != null) {
                FromAndTo ft = query.fromAndTo;
                listener.onDriveRouteSearched(new DriveRouteResult(ft.from, ft.to, DRIVE_METRES_PER_SECOND), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
