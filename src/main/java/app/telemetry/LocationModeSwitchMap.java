/*
 * Maps each AMapLocationMode constant's ordinal to a fixed case number: Battery_Saving 1,
 * Device_Sensors 2, Hight_Accuracy 3. Switches then stay valid even if the enum's order changes.
 * Ordinals that are not listed keep the value 0.
 */
package app.telemetry;

import com.amap.api.location.AMapLocationClientOption;

public abstract class LocationModeSwitchMap {
    public static final int[] $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode = new int[AMapLocationClientOption.AMapLocationMode.values().length];

    static {
        // Each assignment is wrapped on its own, so a constant that is absent from the enum at run
        // time throws NoSuchFieldError and is skipped while the others are still filled.
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Battery_Saving.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Device_Sensors.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$amap$api$location$AMapLocationClientOption$AMapLocationMode[AMapLocationClientOption.AMapLocationMode.Hight_Accuracy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
