/*
 * Posts an ongoing notification and then schedules itself again. Each onReceive shows the
 * notification under id 110 and sets an RTC_WAKEUP alarm 2000 ms ahead, whose PendingIntent
 * targets this same receiver. Nothing in this receiver ends the cycle, so after one broadcast it
 * keeps reposting about every two seconds until that PendingIntent's alarm is cancelled. The
 * channel id and name come from TimerService constants.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;


import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.HomeActivity;


public class NotificationBroadcast extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {

        // Channels exist from API 26 onward; creating a channel whose id already exists does not
        // add another, so repeating this on every broadcast leaves a single channel.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(TimerService.NOTIFICATION_CHANNEL_ID, TimerService.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }
        Notification.Builder mBuilder = new Notification.Builder(context.getApplicationContext());
        Intent startActivity = new Intent(context, HomeActivity.class);
        Bitmap bitmapLogo = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above; request
        // code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, startActivity, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent).setLargeIcon(bitmapLogo).setContentTitle(context.getString(R.string.app_name))
                .setSmallIcon(R.mipmap.ic_launcher).setOngoing(true).setAutoCancel(false)
                .setContentText("智慧拜访中...," +
                        "为了你能更好的使用智慧拜访，请尽可能的保持屏幕常亮~").setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mBuilder.setChannelId(TimerService.NOTIFICATION_CHANNEL_ID);
        }
        Notification notification = mBuilder.build();
        // On API 26 and above the channel's settings govern sound, so this default only matters on
        // older devices.
        notification.defaults = Notification.DEFAULT_SOUND;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 110 replaces the previous notification on each call instead of stacking a
        // new one.
        manager.notify(110, notification);
        // Recycled only after notify, so the bitmap must not be used again in this method.
        bitmapLogo.recycle();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent starNotificationIntent = new Intent(context, NotificationBroadcast.class);
        starNotificationIntent.setAction("com.draletia.yiquantong.notification_action");
        // The action, request code 2 and target are the same every time, so FLAG_UPDATE_CURRENT
        // yields an equal PendingIntent and the set call below replaces the pending alarm instead
        // of adding a second one.
        PendingIntent pendingStartIntent = PendingIntent.getBroadcast(context, 2, starNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // From API 19, set() is inexact, so 2000 ms is a minimum delay, not an exact period;
        // RTC_WAKEUP wakes the device when the alarm fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2000, pendingStartIntent);
    }
}
