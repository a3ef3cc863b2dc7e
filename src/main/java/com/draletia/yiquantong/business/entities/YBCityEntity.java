/*
 * Models a list of administrative regions in which each CityBean can hold two nested child lists,
 * province_city and city_region, of the same type, so a whole region tree can be built. CityBean
 * is Parcelable, so a bean and all its nested children can travel together in a Bundle or Intent.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them, because
 * a Parcel carries no field names.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class YBCityEntity {
    /**
     * Top-level regions; it has no initializer, so it stays null until setRegionsList is called.
     */
    private List<CityBean> regionsList;

    public List<CityBean> getRegionsList() {
        return regionsList;
    }

    public void setRegionsList(List<CityBean> regionsList) {
        this.regionsList = regionsList;
    }

    public static class CityBean implements Parcelable {
        /**
         * Android requires this static CREATOR for Parcelable; the constructor also passes it to
         * createTypedArrayList to rebuild the nested child lists recursively.
         */
        public static final Creator<CityBean> CREATOR = new Creator<CityBean>() {
            @Override
            public CityBean createFromParcel(Parcel in) {
                return new CityBean(in);
            }

            @Override
            public CityBean[] newArray(int size) {
                return new CityBean[size];
            }
        };

        private int id;
        private String name;
        private int parent_id;
        private String pinying;
        private String short_name;
        private int level_type;
        private String city_code;
        private String zip_code;
        private String merger_name;
        private String lng;
        private String lat;
        private List<CityBean> province_city;//省省辖市
        private List<CityBean> city_region;//市 区、县级市、县
        /**
         * UI selection flag rather than region data; it is still written to the parcel, so a bean
         * keeps its selected state across a Bundle round trip.
         */
        private boolean isSelect;

        /**
         * Reads values in the same sequence writeToParcel writes them: three ints interleaved with
         * strings, then the two child lists, then one byte. Adding a field to one method but not
         * the other, or at a different position, shifts every read after it and corrupts the bean.
         * A null child list written by writeTypedList comes back as null, not as an empty list.
         */
        public CityBean(Parcel in) {
            id = in.readInt();
            name = in.readString();
            parent_id = in.readInt();
            pinying = in.readString();
            short_name = in.readString();
            level_type = in.readInt();
            city_code = in.readString();
            zip_code = in.readString();
            merger_name = in.readString();
            lng = in.readString();
            lat = in.readString();
            province_city = in.createTypedArrayList(CityBean.CREATOR);
            city_region = in.createTypedArrayList(CityBean.CREATOR);
            // Decodes the 1/0 byte that writeToParcel writes for isSelect.
            isSelect = in.readByte() != 0;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public List<CityBean> getProvince_city() {
            return province_city;
        }

        public void setProvince_city(List<CityBean> province_city) {
            this.province_city = province_city;
        }

        public List<CityBean> getCity_region() {
            return city_region;
        }

        public void setCity_region(List<CityBean> city_region) {
            this.city_region = city_region;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getPinying() {
            return pinying;
        }

        public void setPinying(String pinying) {
            this.pinying = pinying;
        }

        public String getShort_name() {
            return short_name;
        }

        public void setShort_name(String short_name) {
            this.short_name = short_name;
        }

        public int getLevel_type() {
            return level_type;
        }

        public void setLevel_type(int level_type) {
            this.level_type = level_type;
        }

        public String getCity_code() {
            return city_code;
        }

        public void setCity_code(String city_code) {
            this.city_code = city_code;
        }

        public String getZip_code() {
            return zip_code;
        }

        public void setZip_code(String zip_code) {
            this.zip_code = zip_code;
        }

        public String getMerger_name() {
            return merger_name;
        }

        public void setMerger_name(String merger_name) {
            this.merger_name = merger_name;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.parent_id);
            dest.writeString(this.pinying);
            dest.writeString(this.short_name);
            dest.writeInt(this.level_type);
            dest.writeString(this.city_code);
            dest.writeString(this.zip_code);
            dest.writeString(this.merger_name);
            dest.writeString(this.lng);
            dest.writeString(this.lat);
            // writeTypedList calls writeToParcel on each child in turn, so a province's cities and
            // their regions are written depth-first; deep trees make the parcel large.
            dest.writeTypedList(this.province_city);
            dest.writeTypedList(this.city_region);
            // Parcel has no direct boolean write here, so the flag is stored as byte 1 or 0.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }
    }
}
