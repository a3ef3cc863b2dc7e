/*
 * Gson-mapped record of one of the user's own applications against a bid document. It holds
 * counts, status codes, the linked contract and document ids, display names and the apply time.
 * Status is stored as a raw int: getStatusX returns it unchanged, while getStatus converts it
 * through ApplyStatus.stateOf on every call. The lock and revoke flags have boolean views that
 * test for 2 and 1 respectively.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.workspace.document.enums.ApplyStatus;

public class MyApplyBindDocumentBean {

    private int id;
    /**
     * 所需产品数量
     */
    @SerializedName("need_nums")
    private int needNum;
    /**
     * 入围数量
     */
    @SerializedName("win_nums")
    private int winNum;
    /**
     * 申请数
     */
    @SerializedName("apply_nums")
    private int applyNum;
    /**
     * 状态
     */
    @SerializedName("status")
    private int statusX;
    /**
     * 1为可重新申请
     */
    @SerializedName("revoke_apply_status")
    private int revokeApplyStatus;
    /**
     * Raw code; isLocked() is true only for 2, and getIsLocked() exposes the raw value.
     */
    @SerializedName("is_locked")
    private int isLocked;
    /**
     * 合同状态
     */
    @SerializedName("contract_status")
    private int contractStatus;
    /**
     * 所属标号
     */
    @SerializedName("docs_name")
    private String docsName;
    /**
     * 产品
     */
    @SerializedName("item_name")
    private String itemName;
    /**
     * 所属标书区域
     */
    @SerializedName("docs_area_name")
    private String docsAreaName;
    /**
     * Together with docsId, this links the application to its contract and its document; both stay
     * 0 when their keys are missing.
     */
    @SerializedName("contract_id")
    private int contractId;
    @SerializedName("docs_id")
    private int docsId;
    /**
     * Kept as the raw string from the server.
     */
    @SerializedName("apply_time")
    private String applyTime;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public int getStatusX() {
        return statusX;
    }

    public ApplyStatus getStatus() {
        // Conversion is delegated to ApplyStatus.stateOf, and the field keeps the int, so
        // setStatusX changes what this returns.
        return ApplyStatus.stateOf(statusX);
    }

    public void setStatusX(int status) {
        this.statusX = status;
    }

    public boolean  isRevokeApply() {
        // True only when revokeApplyStatus is 1; getRevokeApplyStatus returns the raw code.
        return revokeApplyStatus == 1;
    }

    public void setRevokeApplyStatus(int revokeApplyStatus) {
        this.revokeApplyStatus = revokeApplyStatus;
    }

    public boolean isLocked() {
        return isLocked == 2;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getDocsName() {
        return docsName;
    }

    public void setDocsName(String docsName) {
        this.docsName = docsName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDocsAreaName() {
        return docsAreaName;
    }

    public void setDocsAreaName(String docsAreaName) {
        this.docsAreaName = docsAreaName;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public int getRevokeApplyStatus() {
        return revokeApplyStatus;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public int getDocsId() {
        return docsId;
    }

    public void setDocsId(int docsId) {
        this.docsId = docsId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }
}
