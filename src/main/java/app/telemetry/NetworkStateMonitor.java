/*
 * Registers for connectivity changes at most once per process, using static fields as the guard.
 * Below API 24 it registers a broadcast receiver for a decoded intent action. From API 24 it first
 * checks a decoded permission, then registers a network callback for a request built from raw
 * capability and transport constants.
 */
package app.telemetry;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;

public final class NetworkStateMonitor {
    public static com.bumptech.glide.manager.y_2 listener;
    public static ConnectivityManager connectivityManager;
    public static NetworkRequest networkRequest;

    public final void register(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            // The static listener doubles as a once-only flag. A null context or an existing
            // receiver skips registration without any signal to the caller.
            if (context != null && listener == null) {
                listener = new com.bumptech.glide.manager.y_2(this, 2);
                IntentFilter filter = new IntentFilter();
                String action = StringCodec.decode("WYW5kcm9pZC5uZXQuY29ubi5DT05ORUNUSVZJVFlfQ0hBTkdF");
                filter.addAction(action);
                context.registerReceiver(listener, filter);
                return;
            }
        } else {
            String perm = StringCodec.decode("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF");
            // Without the permission nothing is registered and connectivityManager stays null, so
            // a later call checks the permission again.
            boolean hasPerm = ConfigManager.hasPermission(context, perm);
            if (!hasPerm) {
                return;
            }
            if (context != null && connectivityManager == null) {
                // "connectivity" is the system service name for ConnectivityManager. If the lookup
                // returns null, no callback is registered and a later call retries.
                connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    NetworkRequest req = new NetworkRequest.Builder()
                            .addCapability(12)
                            .addTransportType(1)
                            .addTransportType(0)
                            .build();
                    // The request is kept in a static field beside the manager, so both outlive
                    // this call.
                    networkRequest = req;
                    com.bumptech.glide.manager.x_2 cb = new com.bumptech.glide.manager.x_2(this, 1);
                    connectivityManager.registerNetworkCallback(networkRequest, cb);
                    return;
                }
            }
        }
    }
}
