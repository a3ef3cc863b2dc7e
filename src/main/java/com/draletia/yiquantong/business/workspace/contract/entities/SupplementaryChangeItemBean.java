/*
 * Groups a named change section with its description and a list of detail rows, plus increase and
 * decrease counts and a single-line flag that only the setters change. It is built directly rather
 * than by Gson, and the list is kept by reference, so later edits the caller makes to it show up
 * here.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import java.util.List;

public class SupplementaryChangeItemBean {

    private String itemName;
    private String describe;
    private List<SupplementaryChangeDetailBean> items;
    /**
     * Nothing here ties these counts to the items list; they hold whatever the setters last
     * stored, starting at 0.
     */
    private int decreaseCount, increaseCount;

    private boolean singleLine;


    /**
     * Leaves items null, so readers must check before iterating.
     */
    public SupplementaryChangeItemBean(String itemName, String describe) {
        this.itemName = itemName;
        this.describe = describe;
    }

    public SupplementaryChangeItemBean(String itemName, String describe, List<SupplementaryChangeDetailBean> items) {
        this.itemName = itemName;
        this.describe = describe;
        this.items = items;
    }

    public int getDecreaseCount() {
        return decreaseCount;
    }

    public String getDescribe() {
        return describe;
    }

    public int getIncreaseCount() {
        return increaseCount;
    }

    public String getItemName() {
        return itemName;
    }

    public List<SupplementaryChangeDetailBean> getItems() {
        return items;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setDecreaseCount(int decreaseCount) {
        this.decreaseCount = decreaseCount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setIncreaseCount(int increaseCount) {
        this.increaseCount = increaseCount;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItems(List<SupplementaryChangeDetailBean> items) {
        this.items = items;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
