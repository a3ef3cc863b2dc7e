/*
 * Carries the demand contract block that Gson reads into AutoClockBean.demandContractInfo. All
 * five fields are strings, and the class only stores them.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

public class DemandContractInfoBean {
    @SerializedName("demand_name")
    private String demandName;
    private String id;
    @SerializedName("docs_company_name")
    private String docsCompanyName;
    @SerializedName("demand_user_id")
    private String demandUserId;
    private String name;

    public String getDemandName() {
        return demandName;
    }

    public String getDemandUserId() {
        return demandUserId;
    }

    public String getDocsCompanyName() {
        return docsCompanyName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    public void setDemandUserId(String demandUserId) {
        this.demandUserId = demandUserId;
    }

    public void setDocsCompanyName(String docsCompanyName) {
        this.docsCompanyName = docsCompanyName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
