/*
 * Holds one area change record as read from JSON by Gson. Each @SerializedName key maps a
 * snake_case JSON field onto a camelCase field, while id and enterprise have no annotation and so
 * are read from JSON keys that match their field names. The audit state is stored as the raw
 * integer from the payload and becomes a SiteCheckStatus only when it is read, so its setter and
 * getter use different types.
 */
package com.draletia.yiquantong.business.profile.site.entity;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.profile.site.enums.SiteCheckStatus;

public class AreaChangeBean {

    @SerializedName("audit_state")
    private int auditState;
    @SerializedName("audit_time")
    private String auditTime;
    @SerializedName("audit_state_name")
    private String auditStateName;
    @SerializedName("audit_user_name")
    private String auditUserName;
    private int id;
    @SerializedName("old_province_name")
    private String oldProvinceName;
    @SerializedName("new_province_name")
    private String newProvinceName;
    @SerializedName("created_at")
    private String createdAt;
    private String enterprise;

    /**
     * Converts the stored integer on each call; for example 2 yields FAIL, and a code with no
     * matching constant, such as 7, yields NORMAL.
     */
    public SiteCheckStatus getAuditState() {
        return SiteCheckStatus.valuesOf(auditState);
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public int getId() {
        return id;
    }

    public String getNewProvinceName() {
        return newProvinceName;
    }

    public String getOldProvinceName() {
        return oldProvinceName;
    }

    /**
     * Takes the raw code rather than the enum, so a caller holding a SiteCheckStatus passes its
     * getAuditState value.
     */
    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewProvinceName(String newProvinceName) {
        this.newProvinceName = newProvinceName;
    }

    public void setOldProvinceName(String oldProvinceName) {
        this.oldProvinceName = oldProvinceName;
    }
}
