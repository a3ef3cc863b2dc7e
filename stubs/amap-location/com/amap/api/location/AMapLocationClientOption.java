// Stand-in for the AMap location SDK (com.amap.api:location, not served). Own code written from the callers.
package com.amap.api.location;

/** How an {@link AMapLocationClient} locates: once or every interval, with or without address. */
public class AMapLocationClientOption implements Cloneable {
    /** Which sources a fix may come from. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    /** What the fixes are for. */
    public enum AMapLocationPurpose {
        SignIn, Transport, Sport
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    AMapLocationPurpose locationPurpose;
    long interval = 2000;
    boolean needAddress = true;
    boolean onceLocation;
    long httpTimeOut = 30000;
    boolean locationCacheEnable = true;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setLocationPurpose(AMapLocationPurpose purpose) {
        locationPurpose = purpose;
        return this;
    }

    /** Time between two fixes in ms, at least 1000. */
    public AMapLocationClientOption setInterval(long ms) {
        interval = Math.max(1000, ms);
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean need) {
        needAddress = need;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    /** One fix per startLocation() instead of one every interval. */
    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long ms) {
        httpTimeOut = ms;
        return this;
    }

    /** Whether a recent fix may be handed out again instead of a new one. */
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        locationCacheEnable = enable;
        return this;
    }

    @Override
    public AMapLocationClientOption clone() {
        try {
            return (AMapLocationClientOption) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
