// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** The driving routes found between two points. */
public class DriveRouteResult {
    private final LatLonPoint startPos;
    private final LatLonPoint targetPos;
    private final List<DrivePath> paths = new ArrayList<>();

    DriveRouteResult(LatLonPoint startPos, LatLonPoint targetPos, double metresPerSecond) {
        this.startPos = startPos;
        this.targetPos = targetPos;
        if (startPos != null && targetPos != null) {
            double distance = startPos.distanceTo(targetPos);
            paths.add(new DrivePath((float) distance, Math.round(distance / metresPerSecond)));
        }
    }

    public LatLonPoint getStartPos() {
        return startPos;
    }

    public LatLonPoint getTargetPos() {
        return targetPos;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
