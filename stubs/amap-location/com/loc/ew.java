// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal com.loc.ew,
// the fix its location service works with. Own code written from app.telemetry.MessageHandler.
package com.loc;

import com.amap.api.location.AMapLocation;

/** A fix inside the location service; V names the kind of fix it answers. */
public class ew extends AMapLocation {
    public String V = "";

    public ew(String provider) {
        super(provider);
    }
}
