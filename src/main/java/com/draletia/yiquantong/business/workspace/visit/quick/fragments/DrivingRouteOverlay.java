/*
 * Converts the route's endpoints and pass points to map coordinates once, at construction, and
 * draws them on demand. addToMap builds the line and markers from the current flags, removeFromMap
 * takes away everything it added, and zoomToSpan frames the same points. The overlay keeps the
 * Polyline and Markers it created, so removing them needs no lookup on the map.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on the map: a line from the start through the pass points to the end,
 * with a marker at each end (and at each pass point while node icons are shown).
 */
public class DrivingRouteOverlay {
    private final AMap map;
    private final LatLng start;
    private final LatLng end;
    /**
     * These are converted copies, so later changes to the caller's list do not reach the overlay.
     */
    private final List<LatLng> throughPoints = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = false;

    public DrivingRouteOverlay(Context context, AMap map, DrivePath drivePath, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPoints) {
        this.map = map;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        // A null list gives a direct route with only the start and the end.
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                this.throughPoints.add(toLatLng(point));
            }
        }
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /** A colourful line shows the traffic colour (green); otherwise the route is drawn in blue. */
    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    /**
     * Draws start, pass points and end, in that order, as one line of width 12. For example, two
     * pass points give a four-point line with four markers, or two markers when node icons are
     * hidden. Each call adds a fresh set, so call removeFromMap first when redrawing. Both flags
     * are read here, so set them before this call.
     */
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        points.add(start);
        points.addAll(throughPoints);
        points.add(end);
        polyline = map.addPolyline(new PolylineOptions().addAll(points).width(12f)
                .color(colorfulLine ? Color.parseColor("#1AAD19") : Color.parseColor("#4477FF")));
        markers.add(map.addMarker(new MarkerOptions().position(start).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(map.addMarker(new MarkerOptions().position(end).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        if (nodeIconVisible) {
            for (LatLng point : throughPoints) {
                markers.add(map.addMarker(new MarkerOptions().position(point)));
            }
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list and nulling the line make a second call do nothing.
        markers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    /** Moves the camera so the whole route is in view. */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder().include(start).include(end);
        for (LatLng point : throughPoints) {
            builder.include(point);
        }
        // A padding of 50 keeps the end markers away from the edge of the view.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
