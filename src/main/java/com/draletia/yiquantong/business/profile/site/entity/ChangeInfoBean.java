/*
 * Carries the status of one area change request as read from JSON by Gson: an error message, an
 * update time and the old and new province names. As in the list record type, the audit state
 * stays an int internally and is exposed as a SiteCheckStatus, so reading and writing it use
 * different types.
 */
package com.draletia.yiquantong.business.profile.site.entity;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.profile.site.enums.SiteCheckStatus;

public class ChangeInfoBean {

    @SerializedName("audit_state")
    private int auditState;
    @SerializedName("audit_state_name")
    private String auditStateName;
    /**
     * Filled from the err_msg key; it stays null when the payload leaves that key out, because
     * Gson does not touch fields that have no matching key.
     */
    @SerializedName("err_msg")
    private String errMsg;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("new_province_name")
    private String newProvinceName;
    @SerializedName("old_province_name")
    private String oldProvinceName;
    @SerializedName("created_at")
    private String createdAt;

    /**
     * Maps the raw code on every call; codes 0 to 3 pick the matching constant, and anything else,
     * such as -1, falls back to NORMAL.
     */
    public SiteCheckStatus getAuditState() {
        return SiteCheckStatus.valuesOf(auditState);
    }

    public String getAuditStateName() {
        return auditStateName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getNewProvinceName() {
        return newProvinceName;
    }

    public String getOldProvinceName() {
        return oldProvinceName;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateName(String auditStateName) {
        this.auditStateName = auditStateName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setNewProvinceName(String newProvinceName) {
        this.newProvinceName = newProvinceName;
    }

    public void setOldProvinceName(String oldProvinceName) {
        this.oldProvinceName = oldProvinceName;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
