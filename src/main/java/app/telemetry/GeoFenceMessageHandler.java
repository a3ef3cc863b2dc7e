/*
 * Dispatches Messages for a geofence manager held in fenceManager, picking one of two code sets by
 * mode. Mode 0 handles codes 0 to 13, mostly passing the message's Bundle to a matching method on
 * the manager. Every other mode handles only codes 1000 to 1002, reading one Bundle entry and
 * passing it on. Unknown codes are ignored and any Throwable is swallowed, so a failing call never
 * reaches the Looper. LocationCallback passes code 1002 with a location_errorcode entry to the
 * manager's g, matching what the second set reads.
 */
package app.telemetry;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.fence.GeoFence;
import com.loc.a_2;

public final class GeoFenceMessageHandler extends Handler {
    /**
     * 0 selects the 0 to 13 code set; any other value selects the 1000 to 1002 set.
     */
    public final int mode;
    public final a_2 fenceManager;

    /**
     * Binds to the calling thread's Looper through the default Handler constructor, which throws
     * if that thread has no Looper. Fixes mode at 1, which selects the 1000 to 1002 code set.
     */
    public GeoFenceMessageHandler(a_2 manager) {
        this.mode = 1;
        this.fenceManager = manager;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                try {
                    switch (message.what) {
                        case 0:
                            this.fenceManager.t(message.getData());
                            break;
                        case 1:
                            this.fenceManager.z(message.getData());
                            break;
                        case 2:
                            // Codes 2, 3 and 4 share one manager method, s, told apart by a first
                            // argument of 1, 2 or 3.
                            this.fenceManager.s(1, message.getData());
                            break;
                        case 3:
                            this.fenceManager.s(2, message.getData());
                            break;
                        case 4:
                            this.fenceManager.s(3, message.getData());
                            break;
                        case 5:
                            this.fenceManager.A();
                            break;
                        case 6:
                            // Passes the manager's own field t, which LocationCallback sets to the
                            // latest fix, to j.
                            a_2 manager = this.fenceManager;
                            manager.j(manager.t);
                            break;
                        case 7:
                            try {
                                // Runs only when the manager's s is set. The once-location flag on
                                // v is set before v is applied to s and location is started, so
                                // the option applies to this start.
                                if (this.fenceManager.s != null) {
                                    this.fenceManager.J();
                                    this.fenceManager.v.setOnceLocation(true);
                                    this.fenceManager.s.setLocationOption(this.fenceManager.v);
                                    this.fenceManager.s.startLocation();
                                    break;
                                }
                            } catch (Throwable th) {
                                // Failures here are logged under their own tag; for the other
                                // codes, the outer catch drops errors silently.
                                ErrorLogger.log(th, "GeoFenceManager", "doStartOnceLocation");
                                break;
                            }
                            break;
                        case 8:
                            this.fenceManager.F(message.getData());
                            break;
                        case 9:
                            this.fenceManager.i(message.getData());
                            break;
                        case 10:
                            this.fenceManager.x();
                            break;
                        case 11:
                            a_2 currentManager = this.fenceManager;
                            Bundle data = message.getData();
                            if (currentManager.h != null) {
                                GeoFence geoFence = (GeoFence) data.getParcelable("fc");
                                if (currentManager.h.contains(geoFence)) {
                                    currentManager.h.remove(geoFence);
                                }
                                if (currentManager.h.size() <= 0) {
                                    currentManager.x();
                                    break;
                                } else {
                                    currentManager.I();
                                    break;
                                }
                            }
                            break;
                        case 12:
                            this.fenceManager.C(message.getData());
                            break;
                        case 13:
                            this.fenceManager.B();
                            break;
                    }
                } catch (Throwable unused) {
                }
                break;
            default:
                try {
                    Bundle data2 = message.getData();
                    switch (message.what) {
                        case 1000:
                            try {
                                this.fenceManager.D(data2);
                                break;
                            } catch (Throwable unused2) {
                            }
                            break;
                        case 1001:
                            try {
                                // getParcelable returns null when geoFence is absent, and that
                                // null is still passed on to u.
                                this.fenceManager.u((GeoFence) data2.getParcelable("geoFence"));
                                break;
                            } catch (Throwable th2) {
                                try {
                                    th2.printStackTrace();
                                } catch (Throwable unused3) {
                                }
                            }
                            break;
                        case 1002:
                            try {
                                // getInt returns 0 when location_errorcode is absent.
                                this.fenceManager.y(data2.getInt("location_errorcode"));
                                break;
                            } catch (Throwable th3) {
                                try {
                                    th3.printStackTrace();
                                } catch (Throwable unused4) {
                                }
                            }
                            break;
                    }
                } catch (Throwable unused5) {
                }
                break;
        }
    }

    /**
     * Lets the caller choose both the Looper and the code set; only mode 0 selects the 0 to 13
     * set.
     */
    public GeoFenceMessageHandler(a_2 manager, Looper looper, int i) {
        super(looper);
        this.mode = i;
        this.fenceManager = manager;
    }
}
