/*
 * Holds three lists of ProvinceListEntity read as provinceList, cityList and regionList. Each list
 * is null if its key is missing, and the getters return the held lists.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class ProvinceListEntityDTO {

    /**
     * Package-private, so code in this package can read or replace the lists without the
     * accessors.
     */
    List<ProvinceListEntity> cityList;
    List<ProvinceListEntity> provinceList;
    List<ProvinceListEntity> regionList;

    public List<ProvinceListEntity> getCityList() {
        return cityList;
    }

    public List<ProvinceListEntity> getProvinceList() {
        return provinceList;
    }

    public List<ProvinceListEntity> getRegionList() {
        return regionList;
    }

    public void setCityList(List<ProvinceListEntity> cityList) {
        this.cityList = cityList;
    }

    public void setProvinceList(List<ProvinceListEntity> provinceList) {
        this.provinceList = provinceList;
    }

    public void setRegionList(List<ProvinceListEntity> regionList) {
        this.regionList = regionList;
    }
}
