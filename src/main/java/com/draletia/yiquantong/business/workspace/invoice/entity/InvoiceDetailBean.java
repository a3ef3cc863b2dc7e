/*
 * Holds the full daily-invoice record that Gson parses for the detail page. It has the list-row
 * fields plus the explanation, type id, contract id, creation time, an edit-permission flag and
 * two forms of the voucher images. Fields are filled by Gson or the setters and read through
 * getters. isAllowEdit() turns the integer permission flag into a boolean for callers.
 */
package com.draletia.yiquantong.business.workspace.invoice.entity;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

public class InvoiceDetailBean {
    /**
     * Bound to "id". Unannotated fields such as explain, type and demand use their own names as
     * JSON keys.
     */
    private int id;
    @SerializedName("name")
    private String name;
    private String explain;//说明
    private String type;
    /**
     * Bound to "type_id", kept beside the type text. A missing key leaves it at 0.
     */
    @SerializedName("type_id")
    private int typeId;
    private String demand;
    @SerializedName("service_date")
    private String serviceDate;
    /**
     * Unlike id and typeId, the contract id is kept as a String, so it is null rather than 0 when
     * the key is absent.
     */
    @SerializedName("contract_id")
    private String contractId;
    @SerializedName("contract_name")
    private String contractName;
    @SerializedName("audit_remark")
    private String auditRemark;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_user_name")
    private String auditUserName;
    @SerializedName("audit_at")
    private String auditTime;//审核时间
    @SerializedName("audit_status")
    private int auditStatus;
    /**
     * Raw "created_at" string. Like auditTime, it is not parsed into a date here.
     */
    @SerializedName("created_at")
    private String createdAt;//创建时间

    /**
     * 是否允许编辑 1 是|0 否
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;
    /**
     * 凭证数组
     */
    @SerializedName("img_url")
    private List<String> imgUrl;
    /**
     * 凭证数组
     */
    @SerializedName("img_url_all")
    private List<UploadingImageEntity> imgUrlAll;

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public String getContractId() {
        return contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDemand() {
        return demand;
    }

    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the plain URL list from "img_url" itself, not a copy. It is null when the key is
     * absent.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    /**
     * Returns the voucher entries from the separate "img_url_all" key as UploadingImageEntity
     * objects. It is null when the key is absent.
     */
    public List<UploadingImageEntity> getImgUrlAll() {
        return imgUrlAll;
    }

    /**
     * Returns the raw flag. The field starts at 1, and Gson keeps field initializers when it
     * builds through the no-argument constructor, so a response without "is_allow_edit" leaves
     * editing allowed.
     */
    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public String getName() {
        return name;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public String getType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * True only when the flag is exactly 1. A value of 0, or any other value such as 2 or -1,
     * gives false.
     */
    public boolean isAllowEdit() {
        if (isAllowEdit==1) return true;
        else return false;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlAll(List<UploadingImageEntity> imgUrlAll) {
        this.imgUrlAll = imgUrlAll;
    }

    /**
     * Stores the value unchecked, so isAllowEdit() then reports false for anything other than 1.
     */
    public void setIsAllowEdit(int isAllowEdit) {
        this.isAllowEdit = isAllowEdit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
