/*
 * One entry of the service results list in FacilitatingOrdersBean. Gson fills in an area name, a
 * current sales price kept as text and an integer id.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;

public class FinanceServiceResultItemBean {

    @SerializedName("area_name")
    private String areaName;
    @SerializedName("current_sales_price")
    private String currentSalesPrice;
    /**
     * Unannotated, so under default Gson naming it comes from the key with the same name, and
     * stays 0 if that key is absent.
     */
    private int id;

    public String getAreaName() {
        return areaName;
    }

    public String getCurrentSalesPrice() {
        return currentSalesPrice;
    }

    public int getId() {
        return id;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCurrentSalesPrice(String currentSalesPrice) {
        this.currentSalesPrice = currentSalesPrice;
    }

    public void setId(int id) {
        this.id = id;
    }
}
