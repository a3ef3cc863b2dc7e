/*
 * Plain holder for one nearby POI's fields, each with a getter and setter and no checks, so any
 * field may be null. Identity rests on id alone, which lets sets and lists find or drop repeats of
 * the same place even when the other fields differ.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import java.util.Objects;

/**
 * @description : 智能拜访附近的POI，自动打卡时以 JSON 上报（poi_customer）。两个 POI 的 id 相同即视为同一个。
 */
public class POIItemBean {

    private String id;
    private String location;
    private String address;
    private String adname;
    private String adcode;
    private String name;
    private String cityname;
    private String citycode;
    private String type;
    private String typecode;
    private String pname;
    private String pcode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAdname() {
        return adname;
    }

    public void setAdname(String adname) {
        this.adname = adname;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof POIItemBean)) {
            return false;
        }
        // Only id is compared: a bean with id "a" and name X equals one with id "a" and name Y,
        // and two beans whose ids are both null are equal. The instanceof test rejects null and
        // lets subclasses match on id too.
        return Objects.equals(id, ((POIItemBean) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals, and a null id hashes to 0. Changing id
        // after the bean is in a HashSet, or is a HashMap key, leaves it in the wrong bucket.
        return Objects.hashCode(id);
    }
}
