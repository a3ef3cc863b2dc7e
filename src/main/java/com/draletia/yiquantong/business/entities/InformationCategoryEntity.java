package com.draletia.yiquantong.business.entities;

/**
 * 资讯分类。
 */
public class InformationCategoryEntity {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
