/*
 * Gson-mapped row for one item and area inside a bill application list, holding counts, names and
 * integer status flags sent by the server. The boolean getters compare those flags to fixed codes:
 * isApply and isLocked are true only for 2, and isApplyHidden only for 1. Any other value,
 * including 0 from a missing key, reads as false.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;

public class BillApplyBean {
    /**
     * Raw server code; isApply() tests it for 2 and setIsApply stores the code unchanged, so
     * setting 2 makes isApply() return true.
     */
    @SerializedName("is_apply")
    private int isApply;

    private int id;
    /**
     * Kept as text exactly as received; nothing here parses it as a number.
     */
    private String amounts;
    @SerializedName("apply_nums")
    private int applyNum;
    @SerializedName("docs_area_name")
    private String docsAreaName;
    /**
     * Has no setter, so it is only filled by deserialization; isApplyHidden() is true only when it
     * equals 1.
     */
    @SerializedName("is_hidden_apply")
    private int isHiddenApply;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("need_nums")
    private int needNum;
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("service_name")
    private String serviceName;
    /**
     * Holds JSON as a plain string; it is not parsed in this class.
     */
    @SerializedName("varieties_name_json")
    private String varietiesNameJson;
    @SerializedName("win_nums")
    private int winNum;
    /**
     * isLocked() gives the boolean view (true only for 2), and getIsLocked() returns the raw code
     * for callers that need other values.
     */
    @SerializedName("is_locked")
    private int isLocked;

    public String getAmounts() {
        return amounts;
    }

    public void setAmounts(String amounts) {
        this.amounts = amounts;
    }

    public boolean isApplyHidden() {
        return isHiddenApply == 1;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isApply() {
        return isApply == 2;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(int applyNum) {
        this.applyNum = applyNum;
    }

    public String getDocsAreaName() {
        return docsAreaName;
    }

    public void setDocsAreaName(String docsAreaName) {
        this.docsAreaName = docsAreaName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getVarietiesNameJson() {
        return varietiesNameJson;
    }

    public void setVarietiesNameJson(String varietiesNameJson) {
        this.varietiesNameJson = varietiesNameJson;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public boolean isLocked() {
        return isLocked == 2;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public int getIsLocked() {
        return isLocked;
    }
}
