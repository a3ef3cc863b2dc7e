/*
 * Keeps smart-visit clock-in running as a foreground service that SmartVisitUploadFragment binds
 * to. onCreate acquires a partial wake lock, posts an ongoing notification on its own channel,
 * loops an audio resource, and starts its own location client and a one-second timer. searchPoi
 * runs an asynchronous place search of pageSize results on page pageNum around latitude/longitude
 * within searchRadius, and hands results to PoiSearchCallback wrapping the caller's
 * MultiTypeCallback. searchIfReady chooses between searching right away and a guarded request
 * through the callback, and onDestroy releases each resource that was set.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearchV2;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.activitys.HomeActivity;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class TimerService extends Service {
    /** The channel that the smart-visit notifications are posted on. */
    static final String NOTIFICATION_CHANNEL_ID = "smart_visit";
    /** The channel's name, shown in the system's notification settings. */
    static final String NOTIFICATION_CHANNEL_NAME = "智慧拜访";

    /**
     * Disposed in onDestroy when set.
     */
    public io.reactivex.disposables.Disposable subscription;

    public Timer timer;
    public PowerManager.WakeLock wakeLock;
    public long lastTickTime;

    /**
     * The alarm is cancelled in onDestroy only if alarmManager was set.
     */
    public AlarmManager alarmManager;
    public PendingIntent alarmIntent;

    /**
     * The same binder is returned from every onBind call.
     */
    public final ServiceBinder binder = new ServiceBinder(this);

    public double longitude, latitude;
    public int customerId;

    /**
     * Radius, in meters, of the search bound around latitude/longitude.
     */
    public int searchRadius;

    /**
     * poi搜索的类型
     */
    public String poiTypes;

    /**
     * 查询的每页的数量
     */
    public final int pageSize = 10;

    /**
     * Page sent with each search query; it starts at 1.
     */
    public int pageNum = 1;

    public AMapLocationClient locationClient;
    /**
     * searchIfReady skips a request when less than 1000 ms have passed since this time.
     */
    public long lastSearchTime;

    private MediaPlayer player;

    public final MultiTypeCallback searchCallback = new MultiTypeCallback(this, 1);

    /**
     * When true, searchIfReady calls searchPoi straight away and skips every guard.
     */
    public boolean useImmediateSearch = true;

    public String lastLocation;

    /**
     * searchIfReady refuses while this is true, and sets it before calling the callback.
     */
    public boolean isSearching = false;

    public String city;
    public List pendingResults;
    public final ArrayList nearbyResults = new ArrayList<>();

    /**
     * A partial wake lock keeps the CPU running with the screen off; it is acquired without a
     * timeout and held until onDestroy releases it.
     */
    public final void acquireWakeLock() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + ".wake");
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        Log.d("TimerService", "onBind()");
        return binder;
    }

    @Override
    public final void onCreate() {
        Log.d("TimerService", "onCreate()");

        // The wake lock is taken before anything else in onCreate.
        acquireWakeLock();

        // Notification channels exist only from Android 8.0; the channel must be registered before
        // a notification that names it is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(notificationChannel);
        }

        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());

        // 通知栏点击事件
        Intent nfIntent = new Intent(this, HomeActivity.class);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // Tapping the notification opens HomeActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on newer Android versions.
        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)) // 设置PendingIntent
                .setLargeIcon(icon) // 设置下拉列表中的图标(大图标)
                .setContentTitle(getString(R.string.app_name)) // 设置下拉列表里的标题
                .setSmallIcon(R.mipmap.ic_launcher) // 设置状态栏内的小图标
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentText("智慧拜访中...,为了你能更好的使用智慧拜访，请尽可能的保持屏幕常亮~") // 设置上下文内容
                .setWhen(System.currentTimeMillis()); // 设置该通知发生的时间

        /*以下是对Android 8.0的适配*/
        //普通notification适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }

        Notification notification = builder.build(); // 获取构建好的Notification
        notification.defaults = Notification.DEFAULT_SOUND; //设置为默认的声音

        // Id 110 identifies this notification; stopForeground(true) in onDestroy removes it.
        this.startForeground(110, notification);

        icon.recycle();

        // Plays in a loop until onDestroy stops and releases it.
        player = MediaPlayer.create(this, R.raw.music);
        player.setLooping(true);
        player.start();

        // The service locates the device itself (LocationUpdateListener2), and each second its
        // timer searches nearby places and clocks in at them (UiUpdateTask 0).
        try {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(new LocationUpdateListener2(this));
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(2000);
            option.setNeedAddress(true);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        timer = new Timer();
        // The first run is after 1000 ms, then it repeats every 1000 ms until onDestroy cancels
        // the timer.
        timer.schedule(new UiUpdateTask(this, 0), 1000, 1000);

        super.onCreate();
    }

    /**
     * Each resource is null-checked because the subscription, timer, location client and alarm may
     * never have been set.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Passing true also removes the ongoing notification.
        stopForeground(true);

        if (null != subscription) {
            subscription.dispose();
        }

        if (wakeLock != null) {
            wakeLock.release();
        }

        if (timer != null) {
            timer.cancel();
        }

        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }

        if (player != null) {
            player.stop();
            player.release();
            // Cleared so the released player is not used again.
            player = null;
        }

        if (alarmManager != null) {
            alarmManager.cancel(alarmIntent);
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("TimerService", "onStartCommand()");
        // Keeps the default result of Service.onStartCommand.
        return super.onStartCommand(intent, flags, startId);
    }

    public final void searchPoi(MultiTypeCallback callback) {
        // The keyword is null, so results are filtered only by poiTypes within city.
        PoiSearchV2.Query query = new PoiSearchV2.Query(null, poiTypes, city);
        // 设置每页最多返回多少条poiItem
        query.setPageSize(pageSize);

        // 设置查询页码
        query.setPageNum(pageNum);

        try {
            PoiSearchV2 poiSearch = new PoiSearchV2(this, query);
            poiSearch.setOnPoiSearchListener(new PoiSearchCallback(this, callback));

            // 设置搜索中心点以及搜索半径
            poiSearch.setBound(new PoiSearchV2.SearchBound(new LatLonPoint(latitude, longitude), searchRadius));

            // 异步搜索
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            // A search that cannot be created is shown as a toast instead of being rethrown.
            ToastUtils.showDelayedMessage(e.getErrorMessage());
        }
    }

    public final void searchIfReady(MultiTypeCallback callback) {
        if (useImmediateSearch) {
            searchPoi(callback);
        } else {
            // Guarded path: it needs a customer id, a non-zero position, at least 1000 ms since
            // lastSearchTime and no search in progress.
            if (customerId == 0) return;
            if (longitude == 0 && latitude == 0) return;

            // 限制为至少间隔1000ms以上，防止频繁操作
            if (System.currentTimeMillis() - lastSearchTime < 1000) return;

            if (isSearching) return;
            isSearching = true;

            // Calls the callback's requestPoiInfo with null instead of calling searchPoi directly.
            callback.requestPoiInfo(null);
        }
    }
}
