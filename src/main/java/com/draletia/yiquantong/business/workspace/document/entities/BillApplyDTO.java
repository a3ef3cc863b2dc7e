/*
 * Gson-mapped bill document with its totals and a page-wrapped list of BillApplyBean rows. Fields
 * marked with SerializedName read snake_case keys; the others read keys matching their own names.
 * There is no logic beyond getters and setters.
 */
package com.draletia.yiquantong.business.workspace.document.entities;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.PageWrapBean;

public class BillApplyDTO {
    private String name;
    private String content;
    private int id;
    /**
     * Nested page wrapper of per-area rows, read from the key "areaInfo"; Gson leaves it null when
     * that key is absent.
     */
    private PageWrapBean<BillApplyBean> areaInfo;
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
     * 所需产品数量
     */
    @SerializedName("nums")
    private int num;
    /**
     * Stored as received; no date parsing or formatting happens here.
     */
    @SerializedName("create_enterprise_name")
    private String createEnterpriseName;
    @SerializedName("issuing_time")
    private String issuingTime;

    public PageWrapBean<BillApplyBean> getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(PageWrapBean<BillApplyBean> areaInfo) {
        this.areaInfo = areaInfo;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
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
