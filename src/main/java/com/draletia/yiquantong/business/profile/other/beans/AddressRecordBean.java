/*
 * Holds one address record that Gson fills from snake_case JSON keys, mapped to camelCase fields
 * by @SerializedName. Province, city and region each arrive as an id and name pair. Every value,
 * including the times, stays a String, and nothing here parses or checks it.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 一条地址记录：省市区的 id 和名称、详细地址、启用日期。
 */
public class AddressRecordBean {

    private String id;
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("region_id")
    private String regionId;
    @SerializedName("region_name")
    private String regionName;
    private String address;
    /**
     * startTime and createdAt are kept as the raw strings from the response, and no date parsing
     * happens in this class.
     */
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("created_at")
    private String createdAt;

    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAddress() {
        return address;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
