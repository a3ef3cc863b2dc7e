/*
 * Holds shared static receiver state and unregisters the receiver while holding the class lock.
 */
package network;

import android.content.Context;

import com.bumptech.glide.manager.y_2;

import java.util.concurrent.CountDownLatch;

public final class ConnectionMonitor {
    public static y_2 receiver;
    public static boolean registered;
    public static CountDownLatch initLatch;
    public static String receiverTag = "";

    public static synchronized void unregisterReceiver(Context context) {
        if (receiver != null && context != null) {
            try {
                // The fields are cleared only after unregistering succeeds; if it throws, receiver
                // and registered keep their values.
                context.unregisterReceiver(receiver);
                receiver = null;
                registered = false;
            } catch (Exception e) {
            }
        }
    }
}
