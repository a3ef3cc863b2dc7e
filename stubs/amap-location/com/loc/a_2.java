// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal com.loc.a_2,
// the geofence manager, under the member names the project's app.telemetry.LocationCallback (kind
// 0) and app.telemetry.GeoFenceMessageHandler use. The manager queues its steps on a
// GeoFenceMessageHandler (mode 0) and its events on another (mode 1), as those callers expect. The
// app creates no geofences, so the steps that would test fences against fixes have nothing to do;
// the location steps start and stop the manager's AMapLocationClient.
package com.loc;

import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.amap.api.fence.GeoFence;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.ArrayList;
import java.util.List;

import app.telemetry.GeoFenceMessageHandler;

/** Location state and step queue of the geofence manager. */
public class a_2 {
    /** Whether the manager is being destroyed (fixes are then dropped). */
    public boolean y;
    /** Whether the manager is locating. */
    public boolean p;
    /** Whether a failed fix is left without retry. */
    public boolean n;
    /** The last fix. */
    public AMapLocation t;
    /** When the last good fix came (elapsed realtime, ms). */
    public long u;
    /** Failed fixes in a row. */
    public int w;
    /** The client that locates for the fences, once there is one. */
    public AMapLocationClient s;
    /** The options of that client. */
    public AMapLocationClientOption v = new AMapLocationClientOption();
    /** The fences. */
    public List<GeoFence> h = new ArrayList<>();

    private GeoFenceMessageHandler steps;
    private GeoFenceMessageHandler events;

    private GeoFenceMessageHandler steps() {
        if (steps == null) {
            HandlerThread thread = new HandlerThread("GeoFenceManager");
            thread.start();
            steps = new GeoFenceMessageHandler(this, thread.getLooper(), 0);
        }
        return steps;
    }

    private GeoFenceMessageHandler events() {
        if (events == null) {
            events = new GeoFenceMessageHandler(this, Looper.getMainLooper(), 1);
        }
        return events;
    }

    /** Logs a failure with its code and details. */
    public static void k(String what, int code, String info, String... details) {
        StringBuilder text = new StringBuilder(what).append(' ').append(code).append(": ").append(info);
        for (String detail : details) {
            text.append(' ').append(detail);
        }
        Log.w("GeoFenceManager", text.toString());
    }

    /** Queues step what with its data after delay ms. */
    public void h(int what, Bundle data, long delay) {
        Message message = Message.obtain(steps(), what);
        message.setData(data);
        steps().sendMessageDelayed(message, delay);
    }

    /** Drops queued steps of kind what. */
    public void r(int what) {
        steps().removeMessages(what);
    }

    /** Sends event (1000 to 1002) with its data to the main thread. */
    public void g(int event, Bundle data) {
        Message message = Message.obtain(events(), event);
        message.setData(data);
        events().sendMessage(message);
    }

    /** Step 0: adds a fence. There are none to add. */
    public void t(Bundle data) {
    }

    /** Step 1: adds a fence around a place. There are none to add. */
    public void z(Bundle data) {
    }

    /** Steps 2 to 4: adds a fence of the given kind. There are none to add. */
    public void s(int kind, Bundle data) {
    }

    /** Step 5: a good fix came; fences would be tested against it. */
    public void A() {
    }

    /** Step 6: tests the fences against a fix. There are none. */
    public void j(AMapLocation location) {
    }

    /** Before a single fix: the manager is locating. */
    public void J() {
        p = true;
    }

    /** Step 8: tries another fix after a failed one. */
    public void F(Bundle data) {
        if (s != null && p) {
            s.startLocation();
        }
    }

    /** Step 9: changes the fences' state. There are none. */
    public void i(Bundle data) {
    }

    /** Step 10 (and after the last fence goes): stops locating. */
    public void x() {
        p = false;
        if (s != null) {
            s.stopLocation();
        }
    }

    /** After a fence was removed and others are left: keeps locating for them. */
    public void I() {
    }

    /** Step 12: pauses or resumes a fence. There are none. */
    public void C(Bundle data) {
    }

    /** Step 13: ends the manager. */
    public void B() {
        y = true;
        x();
    }

    /** Event 1000: fences were added. */
    public void D(Bundle data) {
        Log.i("GeoFenceManager", "fences added: " + data);
    }

    /** Event 1001: a fence's state changed. */
    public void u(GeoFence fence) {
        Log.i("GeoFenceManager", "fence changed: " + fence);
    }

    /** Event 1002: locating failed three times in a row. */
    public void y(int errorCode) {
        k("定位失败", errorCode, "three failed fixes");
    }
}
