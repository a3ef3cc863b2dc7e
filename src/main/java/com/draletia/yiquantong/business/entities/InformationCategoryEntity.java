/*
 * One category, listed by name through SelectableItem.
 */
package com.draletia.yiquantong.business.entities;

import app.callback2.SelectableItem;

/**
 * 资讯分类。
 */
public class InformationCategoryEntity implements SelectableItem {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name a selectable list shows; it returns the same name as getName.
     */
    @Override
    public String getItemName() {
        return name;
    }
}
