/*
 * A single shared instance holds the callback list, the system LocationListener and a main-looper
 * MessageHandler. addListener queues message 1 to start polling, and the LocationListener hands
 * each accepted fix to the callbacks. stop undoes both steps: it removes any queued message 1 and
 * the listener's location updates.
 */
package app.network;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.telemetry.MessageHandler;

/**
 * 系统定位：addListener 开始定位，stop 停止。定位期间 handler 每 5 秒轮流向网络和 GPS
 * 请求一次位置更新（见 MessageHandler 的 kind 6）。每次登记只得到一个位置：得到位置时先停止定位、
 * 移除所有监听，再交给它们；要下一个位置的调用方再次 addListener。调用方丢掉启动或上个位置后 1 秒内
 * 来的位置，所以最近一次登记后 1 秒内来的位置不交出，等下一个。
 */
public final class LocationHelper {
    private static LocationHelper instance;

    public final Context context;
    public LocationManager locationManager;
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // For example, after addListener at time t, a fix at t+800 ms is dropped and the
            // updates stay registered. A fix at t+1200 ms is delivered.
            if (System.currentTimeMillis() - addedAt <= 1000) {
                return;
            }
            // The callbacks are copied first, because stop clears listeners before any callback is
            // called.
            ArrayList<LocationCallback> callbacks = new ArrayList<>(listeners);
            stop();
            for (LocationCallback callback : callbacks) {
                callback.onGetLocation(location.getLongitude(), location.getLatitude());
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };
    public final Handler handler;
    /**
     * The next poll asks the network provider when true, GPS when false.
     */
    public boolean useNetwork = true;
    private final ArrayList<LocationCallback> listeners = new ArrayList<>();
    /**
     * When addListener last ran.
     */
    private long addedAt;

    private LocationHelper(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, Looper.getMainLooper(), 6);
    }

    public static LocationHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds no activity. Any context
            // passed in later calls is ignored.
            instance = new LocationHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 添加监听并开始定位；已在定位时只添加监听。
     */
    public void addListener(LocationCallback callback) {
        // A callback that is already listed is not added twice, but the registration time still
        // moves forward.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
        addedAt = System.currentTimeMillis();
        // Only one start message is queued at a time, so repeated calls add no second start
        // message.
        if (!handler.hasMessages(1)) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 停止定位并移除所有监听。
     */
    public void stop() {
        handler.removeMessages(1);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        listeners.clear();
    }
}
