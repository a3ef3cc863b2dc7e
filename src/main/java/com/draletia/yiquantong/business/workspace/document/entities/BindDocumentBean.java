/*
 * Gson-mapped summary of one bid document for list display: id, name, needed, shortlisted and
 * total application counts, issuing company and issuing time. It holds only plain getters and
 * setters, with no derived values.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;

public class BindDocumentBean {

    private int id;
    private String name;
    /**
     * 所需产品数量
     */
    @SerializedName("nums")
    private int num;
    /**
     * 总入围产品数量
     */
    @SerializedName("win_nums")
    private int winNum;
    /**
     * 总申请数
     */
    @SerializedName("total_nums")
    private int totalNum;
    /**
     * Int counts default to 0 when their keys are missing, so a 0 cannot be told apart from an
     * absent key.
     */
    @SerializedName("create_enterprise_name")
    private String createEnterpriseName;
    /**
     * The issuing time stays a raw string; callers format it themselves.
     */
    @SerializedName("issuing_time")
    private String issuingTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getCreateEnterpriseName() {
        return createEnterpriseName;
    }

    public void setCreateEnterpriseName(String createEnterpriseName) {
        this.createEnterpriseName = createEnterpriseName;
    }

    public String getIssuingTime() {
        return issuingTime;
    }

    public void setIssuingTime(String issuingTime) {
        this.issuingTime = issuingTime;
    }
}
