/*
 * Holds one String, poi, with a plain getter and setter.
 */
package com.draletia.yiquantong.business.entities;

public class POIBean {

    private String poi;

    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }
}
