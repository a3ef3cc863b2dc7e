/*
 * Carries three configuration values read from JSON: two ints and one String, each bound to a
 * snake_case key through @SerializedName so the Java fields can use camelCase. Missing keys leave
 * the ints at 0 and the string null.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class ConfigDTO {
    @SerializedName("intellectual_visit_effective_time")
    private int intellectualVisitEffectiveTime;
    @SerializedName("intellectual_visit_punch_range")
    private int intellectualVisitPunchRange;
    /**
     * Kept as a single raw String; no splitting or parsing happens here.
     */
    @SerializedName("poi_types")
    private String poiTypes;

    public int getIntellectualVisitEffectiveTime() {
        return intellectualVisitEffectiveTime;
    }

    public int getIntellectualVisitPunchRange() {
        return intellectualVisitPunchRange;
    }

    public String getPoiTypes() {
        return poiTypes;
    }

    public void setIntellectualVisitEffectiveTime(int intellectualVisitEffectiveTime) {
        this.intellectualVisitEffectiveTime = intellectualVisitEffectiveTime;
    }

    public void setIntellectualVisitPunchRange(int intellectualVisitPunchRange) {
        this.intellectualVisitPunchRange = intellectualVisitPunchRange;
    }

    public void setPoiTypes(String poiTypes) {
        this.poiTypes = poiTypes;
    }
}
