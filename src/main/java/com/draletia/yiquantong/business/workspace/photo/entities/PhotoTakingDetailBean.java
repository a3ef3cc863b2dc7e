/*
 * Carries the full detail of one report record as Gson parses it from JSON, including images in
 * two forms and the audit outcome. Every member is a plain accessor except isAllowEdit, which
 * turns the numeric edit flag into a boolean. The detail fragment in this document gets it wrapped
 * in a CommonEntity from its detail request.
 */
package com.draletia.yiquantong.business.workspace.photo.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

public class PhotoTakingDetailBean {
    private String name;//任务名称

    @SerializedName("contract_name")
    private String contractName;//协议名称

    private String type;//诉求类型

    private String explain;//诉求说明

    /**
     * Holds images as bare strings, while imgUrlAll holds them as entity objects; either list
     * stays null when its key is absent from the JSON, since neither has an initializer.
     */
    @SerializedName("img_url")
    private List<String> imgUrl;//图片

    @SerializedName("img_url_all")
    private List<UploadingImageEntity> imgUrlAll;//图片完整数据

    @SerializedName("audit_status_name")
    private String auditStatusName;//审核状态

    @SerializedName("audit_user_name")
    private String auditUserName;//审批人

    /**
     * Mapped from audit_at, not audit_time as in the list entity, so the two classes read their
     * audit time from different keys.
     */
    @SerializedName("audit_at")
    private String auditTime;//审批时间

    @SerializedName("audit_remark")
    private String auditRemark;//审批意见

    private String demand;//诉求描述

    @SerializedName("service_date")
    private String serviceDate;//服务时间

    /**
     * Both the numeric audit_status and the display text audit_status_name are parsed; the class
     * never derives one from the other.
     */
    @SerializedName("audit_status")
    private int auditStatus;

    @SerializedName("type_id")
    private int typeId;

    /**
     * Unlike typeId, the contract id is held as a String, so callers compare it as text.
     */
    @SerializedName("contract_id")
    private String contractId;

    /**
     * Initialised to 1 because Gson builds this class through its implicit no-argument
     * constructor, so a response without is_allow_edit leaves editing allowed; an explicit value
     * in the JSON overwrites it.
     */
    @SerializedName("is_allow_edit")
    private int isAllowEdit = 1;

    @SerializedName("created_at")
    private String createdAt;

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

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public List<UploadingImageEntity> getImgUrlAll() {
        return imgUrlAll;
    }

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
     * True only when the flag equals exactly 1; a 0, 2 or negative value all give false, while
     * getIsAllowEdit returns the raw number.
     */
    public boolean isAllowEdit() {
        return this.isAllowEdit == 1;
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

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlAll(List<UploadingImageEntity> imgUrlAll) {
        this.imgUrlAll = imgUrlAll;
    }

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
