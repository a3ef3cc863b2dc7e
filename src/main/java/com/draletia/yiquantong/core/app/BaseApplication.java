/*
 * Sets up the app process. The static block installs global refresh header and footer creators.
 * attachBaseContext and onCreate install MultiDex, and onCreate publishes the static instance,
 * registers the foreground tracker, configures the fragmentation library and records the screen
 * size. initSdks starts Fresco, and only in the main process also starts Umeng and the crash
 * handler, then derives a device id. The static helpers check permissions and read a MAC address,
 * falling back from network interfaces to WifiManager.
 */
package com.draletia.yiquantong.core.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;

import crashreport.CrashHandler;

import app.display.DisplayUtil;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

public class BaseApplication extends Application {
    /**
     * Both statics are set to the same object in onCreate, so they are null until the application
     * has been created.
     */
    public static BaseApplication instance;
    public static BaseApplication appInstance;
    public CrashHandler crashHandler;
    public final HashMap stringCache = new HashMap();
    /**
     * Filled only through putConfigInfo and read through getConfigInfo; a later put with the same
     * key replaces the earlier entry.
     */
    public final HashMap configCache = new HashMap();
    public boolean initialized = false;

    static {

        //启用全局设置下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new com.google.android.exoplayer2.metadata.id3.a_2(24));
        //启用全局设置上拉刷新
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.google.android.exoplayer2.metadata.id3.a_2(25));

    }

    /**
     * Returns true only when the permission is granted, and false for a null context. From API 23
     * the check calls Context.checkSelfPermission by reflection, and any failure there counts as
     * not granted; older versions ask the PackageManager about this package.
     */
    public static boolean hasPermission(Context context, String permission) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Method checkSelfPermission = Context.class.getMethod("checkSelfPermission", String.class);
                int result = (Integer) checkSelfPermission.invoke(context, permission);
                return result == PackageManager.PERMISSION_GRANTED;
            } catch (Throwable e) {
                return false;
            }
        } else {
            int result = context.getPackageManager().checkPermission(permission, context.getPackageName());
            return result == PackageManager.PERMISSION_GRANTED;
        }

    }

    /**
     * Returns a lowercase, colon-separated MAC address, or an empty string for a null context.
     * Below API 23 it asks WifiManager directly; from API 23 it reads the first interface named
     * wlan0 or eth0 and falls back to WifiManager when that yields nothing.
     */
    public static String getMacAddress2(Context context) {
        if (context == null) return "";
        String address = null;
        if (Build.VERSION.SDK_INT < 23) {
            address = getWifiMacAddress(context);
        } else {
            try {
                Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
                while (interfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = (NetworkInterface) interfaces.nextElement();
                    // Only these two interface names count; the loop stops at the first one found
                    // even if its hardware address is empty.
                    if (!"wlan0".equals(networkInterface.getName()) && !"eth0".equals(networkInterface.getName())) {
                        continue;
                    }
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null && hardwareAddress.length != 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        byte[] bytes = hardwareAddress;
                        int length = hardwareAddress.length;
                        for (int i = 0; i < length; ++i) {
                            byte b = bytes[i];
                            // Each byte becomes two uppercase hex digits plus a colon, so bytes
                            // 0x0A,0xFF give "0A:FF:"; the trailing colon is then removed and the
                            // text lowercased to "0a:ff".
                            stringBuilder.append(String.format("%02X:", b));
                        }
                        if (stringBuilder.length() > 0) {
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                        }
                        address = stringBuilder.toString().toLowerCase(Locale.getDefault());
                    }
                    break;
                }
            } catch (Throwable ignored) {
                ignored.printStackTrace();
            }
            // Address is still empty here when no wlan0 or eth0 interface exists, when its address
            // is empty, or when enumeration threw.
            if (TextUtils.isEmpty(address)) {
                address = getWifiMacAddress(context);
            }

        }
        return address;
    }

    /**
     * Reads the MAC from WifiManager's connection info only when ACCESS_WIFI_STATE is granted;
     * without the permission, or on any exception, it returns an empty string.
     */
    public static String getWifiMacAddress(final Context context) {
        if (context == null) return "";
        String mac = "";
        try {
            Context mApp = context.getApplicationContext();
            WifiManager mWifi = (WifiManager) mApp.getSystemService(Context.WIFI_SERVICE);
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                if (mWifi != null) {
                    mac = mWifi.getConnectionInfo().getMacAddress();
                }
            }
        } catch (Throwable e) {
            mac = "";
        }
        return mac;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed before any other app code runs, so classes in secondary dex files can be
        // loaded on API levels without native multidex support.
        MultiDex.install(this);
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public final DailyServiceConfigInfoDTO.DailyServiceConfigInfo getConfigInfo(String key) {
        return this.configCache.containsKey(key) ? (DailyServiceConfigInfoDTO.DailyServiceConfigInfo) this.configCache.get(key) : null;
    }

    public final String getCachedString(String key) {
        return this.stringCache.containsKey(key) ? (String) this.stringCache.get(key) : null;
    }

    public final void initSdks() {
        Fresco.initialize(this);

        /** 获取当前进程名 */
        String processName = "";
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process's name by matching its pid; if no entry matches, processName stays
        // empty and the main-process setup below is skipped.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }

        // The main process is the one named after the package, so analytics and the crash handler
        // are set up only there and not in secondary processes.
        if (processName.equals(this.getPackageName())) {
            UMConfigure.init(this, "YOUR_UMENG_APPKEY" /*友盟AppKey*/, "Umeng" /* 渠道名称*/, 1, null);
            UMConfigure.setLogEnabled(true);
            crashHandler = CrashHandler.INSTANCE;
            crashHandler.context = this;
            // The context is assigned first, so the handler already has it when the first uncaught
            // exception on any thread reaches it.
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        }
        try {
            JSONObject jsonObject = new JSONObject();
            String Mac_Address = "";
            String deviceId = "";
            TelephonyManager phoneMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            // The telephony device id is read only when READ_PHONE_STATE is granted; otherwise
            // deviceId stays empty.
            if (hasPermission(this, "android.permission.READ_PHONE_STATE")) {
                deviceId = phoneMgr.getDeviceId();
            }
            String macAddress = getMacAddress2(this);

            Mac_Address = macAddress;
            jsonObject.put("mac", Mac_Address);
            // Fallback order for device_id: telephony id, then MAC address, then
            // Settings.Secure.ANDROID_ID.
            if (TextUtils.isEmpty(deviceId)) deviceId = macAddress;
            if (TextUtils.isEmpty(deviceId))
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            jsonObject.put("device_id", deviceId);
            String result = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        appInstance = this;

        MultiDex.install(this);

        if (AppForegroundTracker.instance == null) {
            AppForegroundTracker.instance = new AppForegroundTracker();
        }

        registerActivityLifecycleCallbacks(AppForegroundTracker.instance);

        // 可以控制所有的fragmentation 库的log
        me.yokeyword.fragmentation.c_2 config = new me.yokeyword.fragmentation.c_2();
        config.a = false;
        config.b = 1;
        config.c = new com.google.android.exoplayer2.metadata.id3.a_2(
                26);
        me.yokeyword.fragmentation.d.c = new me.yokeyword.fragmentation.d(config);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        float sNoncompatDensity = dm.density;
        // Screen width and height in pixels go into DisplayUtil's static fields and are then
        // passed one after the other to storeDensity.
        DisplayUtil.displayWidth = dm.widthPixels;
        DisplayUtil.displayHeight = dm.heightPixels;
        DisplayUtil.storeDensity(this, DisplayUtil.displayWidth);
        DisplayUtil.storeDensity(this, dm.heightPixels);

        // 设置图片加载使用的 View tag id，只能在首次请求前设置一次
        int tagGlide = R.id.tag_glide;
        ViewTarget.setTagId(tagGlide);

    }

    public final void putConfigInfo(String key, DailyServiceConfigInfoDTO.DailyServiceConfigInfo value) {
        this.configCache.put(key, value);
    }
}
