/*
 * Gson-mapped detail of one bid document, including its text content, contract link,
 * authentication and collection states. Two flags have boolean views: isApply() is true only when
 * the code is 2, and isCollectStatus() only when it is 1. The raw codes remain available through
 * their getters.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;

public class BindDocumentDetailBean {
    private int id;
    /**
     * Read from "is_apply"; getApply() returns the raw code, and isApply() treats only 2 as
     * applied.
     */
    @SerializedName("is_apply")
    private int apply;
    private String name;
    private String content;
    /**
     * 标书签约id
     */
    @SerializedName("contract_id")
    private int contractId;
    /**
     * 标书认证状态
     */
    @SerializedName("authenticate_status")
    private int authenticateStatus;
    @SerializedName("issuing_time")
    private String issuingTime;
    /**
     * 1:已收藏
     */
    @SerializedName("collect_status")
    private int collectStatus;

    public boolean isApply() {
        return apply == 2;
    }

    public int getApply() {
        return apply;
    }

    public void setApply(int apply) {
        this.apply = apply;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAuthenticateStatus() {
        return authenticateStatus;
    }

    public void setAuthenticateStatus(int authenticateStatus) {
        this.authenticateStatus = authenticateStatus;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    /**
     * 收藏
     * @return true：收藏
     */
    public boolean isCollectStatus() {
        // Any value other than 1, including 0 when the key is missing, reads as not collected.
        return collectStatus == 1;
    }
}
