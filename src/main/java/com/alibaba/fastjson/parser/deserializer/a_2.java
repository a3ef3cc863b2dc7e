package com.alibaba.fastjson.parser.deserializer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * The API-26 notification calls of the smart-visit service and its alarm receiver, one call each:
 * b creates the channel, s, w, y and A configure it, r puts a notification on it.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public final class a_2 {
    /** The channel that the smart-visit notifications are posted on. */
    private static final String CHANNEL_ID = "smart_visit";

    public static NotificationChannel b() {
        return new NotificationChannel(CHANNEL_ID, "智慧拜访", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void s(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void w(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void y(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void A(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void r(Notification.Builder builder) {
        builder.setChannelId(CHANNEL_ID);
    }
}
