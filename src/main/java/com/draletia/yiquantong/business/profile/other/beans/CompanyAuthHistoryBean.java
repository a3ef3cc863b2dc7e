/*
 * Holds one entry of a company authentication history: a creation time, an enterprise and a tab
 * name. Each is a string that Gson maps from its snake_case key, with no parsing or checks.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.google.gson.annotations.SerializedName;

public class CompanyAuthHistoryBean {

    /**
     * Kept as text, and nothing here parses it as a date.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("enterprise")
    private String enterprise;
    @SerializedName("tab_name")
    private String tabName;


    public String getCreatedAt() {
        return createdAt;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getTabName() {
        return tabName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }
}
