// Stand-in for the AMap search SDK (com.amap.api:search, not served). Own code written from the callers.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/** A place found by a search. */
public class PoiItem implements Parcelable {
    String poiId;
    String title;
    String snippet;
    String tel;
    LatLonPoint latLonPoint;
    String typeCode;
    String typeDes;
    String provinceName;
    String provinceCode;
    String cityName;
    String cityCode;
    String adName;
    String adCode;
    /** Distance from the search centre in metres, -1 without a centre. */
    int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    /**
     * This stub has no getPoiId, getTypeCode, getTypeDes, getProvinceCode, getCityCode or
     * getAdCode, though the SDK's PoiItem offers them, so those fields are reachable only from
     * this package and through the parcel.
     */
    public String getTitle() {
        return title;
    }

    /** The address of the place. */
    public String getSnippet() {
        return snippet;
    }

    public String getTel() {
        return tel;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(tel);
        dest.writeString(typeCode);
        dest.writeString(typeDes);
        dest.writeString(provinceName);
        dest.writeString(provinceCode);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(adName);
        dest.writeString(adCode);
        dest.writeInt(distance);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel source) {
            String id = source.readString();
            LatLonPoint point = source.readParcelable(LatLonPoint.class.getClassLoader());
            PoiItem item = new PoiItem(id, point, source.readString(), source.readString());
            item.tel = source.readString();
            item.typeCode = source.readString();
            item.typeDes = source.readString();
            item.provinceName = source.readString();
            item.provinceCode = source.readString();
            item.cityName = source.readString();
            item.cityCode = source.readString();
            item.adName = source.readString();
            item.adCode = source.readString();
            item.distance = source.readInt();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
