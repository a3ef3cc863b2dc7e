/*
 * An int id and a name, private with getters only; an id never set reads as 0.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 省、市或区县。
 */
public class ProvinceListEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
