// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal com.loc.eq,
// the error details its location service sends back with a failed fix. Own code written from
// app.telemetry.MessageHandler.
package com.loc;

/** Error details of a fix: h the error's code text, g what the client should do next. */
public class eq {
    public String g = "";
    public String h = "";
}
