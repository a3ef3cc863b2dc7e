// Stand-in for the AMap location SDK (com.amap.api:location, not served): its internal com.loc.e_2,
// the core of the SDK's location service, which answers clients over Messengers. The app never
// starts that service; app.telemetry.MessageHandler (kind 1) holds the service's message handling,
// and this class holds what it works on, under the member names it uses. Own code written from that
// caller. Addresses come from the same setting as AMapLocationClient (system property
// "amap.stub.data").
package com.loc;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The location service's state: clients, last fixes and the engine. */
public class e_2 {
    /** Looks addresses up for positions. */
    public static class Geocoder {
        /** The address of a position as a JSON reply ("status" "1" when found), from the data file's "location". */
        public String requestAddress(Context context, double latitude, double longitude) throws Exception {
            String path = System.getProperty("amap.stub.data");
            JSONObject reply = new JSONObject();
            JSONObject place = path == null ? null
                    : new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).optJSONObject("location");
            reply.put("status", place == null ? "0" : "1");
            if (place != null) {
                reply.put("regeocode", place);
            }
            return reply.toString();
        }
    }

    /** Reads a fix out of a geocoder reply. */
    public static class Parser {
        public ew parse(String reply) throws Exception {
            JSONObject place = new JSONObject(reply).getJSONObject("regeocode");
            ew location = new ew("lbs");
            location.setProvince(place.optString("province"));
            location.setCity(place.optString("city"));
            location.setCityCode(place.optString("cityCode"));
            location.setDistrict(place.optString("district"));
            location.setAdCode(place.optString("adCode"));
            location.setAddress(place.optString("address"));
            return location;
        }
    }

    /** Scans the radio environment; paused while the client is in the background. */
    public static class Scanner {
        public boolean paused;
    }

    /** The locating engine. */
    public static class Engine {
        public final Context context;
        public final Geocoder geocoder = new Geocoder();
        public final Parser locationParser = new Parser();
        public final Scanner scanner = new Scanner();
        AMapLocation gpsLocation;
        boolean running;

        public Engine(Context context) {
            this.context = context;
        }

        public void updateGpsLocation(AMapLocation location) {
            gpsLocation = location;
        }

        public void stopLocation() {
            running = false;
        }
    }

    /** The service's context. */
    public final Context h;
    /** The engine. */
    public final Engine j;
    /** Clients waiting for a fix. */
    public final List<Messenger> k = new ArrayList<>();
    /** Clients registered for every fix. */
    public final List<Messenger> o = new ArrayList<>();
    /** The code clients must send with each message (the hash of the API key), worked out on first use. */
    public String q;
    /** The last fix with an address. */
    public ew f;
    /** When the last address was looked up (elapsed realtime, ms). */
    public long p;
    AMapLocationClientOption option = new AMapLocationClientOption();
    Bundle clientData;

    public e_2(Context context) {
        h = context;
        j = new Engine(context);
    }

    /** A failed fix with the given error code and text. */
    public static ew a(int errorCode, String errorInfo) {
        ew location = new ew("lbs");
        location.setErrorCode(errorCode);
        location.setErrorInfo(errorInfo);
        return location;
    }

    /** The client's options, as its message carries them. */
    public static AMapLocationClientOption i(Bundle data) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        if (data != null) {
            option.setNeedAddress(data.getBoolean("isNeedAddress", true));
            option.setOnceLocation(data.getBoolean("isOnceLocation", false));
            option.setInterval(data.getLong("interval", 2000));
        }
        return option;
    }

    /** Answers a client's request for the last fix. */
    public static void g(e_2 core, Messenger client, Bundle data) {
        AMapLocation gps = core.j.gpsLocation;
        ew location = gps != null ? copy(gps) : a(13, "no fix yet");
        core.d(client, location, location.V, new eq());
    }

    /** Starts locating for a client. */
    public static void j(e_2 core, Messenger client, Bundle data) {
        if (client != null && !core.k.contains(client)) {
            core.k.add(client);
        }
        core.j.running = true;
    }

    private static ew copy(AMapLocation from) {
        ew location = new ew(from.getProvider());
        location.set(from);
        location.setLocationType(from.getLocationType());
        return location;
    }

    /** Keeps the data of the client's latest message. */
    public void c(Bundle data) {
        clientData = data;
    }

    /** Sends a fix, its kind and its error details to a client. */
    public void d(Messenger client, ew location, String kind, eq error) {
        if (client == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("loc", location);
        bundle.putString("nb", kind);
        bundle.putString("errorCode", error.h);
        bundle.putString("next", error.g);
        Message message = Message.obtain();
        message.what = 1;
        message.setData(bundle);
        try {
            client.send(message);
        } catch (Exception e) {
            app.telemetry.ErrorLogger.log(e, "ApsServiceCore", "sendLocation");
        }
    }

    /** Sends the last fix with an address to a client. */
    public void e(Messenger client, String kind) {
        if (f != null) {
            d(client, f, kind, new eq());
        }
    }

    /** Uses the client's options. */
    public void f(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Stops the service: drops the waiting clients and stops the engine. */
    public void k() {
        k.clear();
        j.stopLocation();
    }

    /** Starts the engine for the registered clients. */
    public void l() {
        j.running = true;
    }
}
