// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.core;

/** A place found by a PoiSearchV2 search. */
public class PoiItemV2 {
    private final PoiItem item;

    public PoiItemV2(PoiItem item) {
        this.item = item;
    }

    public String getPoiId() {
        return item.poiId;
    }

    public String getTitle() {
        return item.title;
    }

    /** The address of the place. */
    public String getSnippet() {
        return item.snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return item.latLonPoint;
    }

    public String getTypeCode() {
        return item.typeCode;
    }

    public String getTypeDes() {
        return item.typeDes;
    }

    public String getProvinceName() {
        return item.provinceName;
    }

    public String getProvinceCode() {
        return item.provinceCode;
    }

    public String getCityName() {
        return item.cityName;
    }

    public String getCityCode() {
        return item.cityCode;
    }

    public String getAdName() {
        return item.adName;
    }

    public String getAdCode() {
        return item.adCode;
    }
}
