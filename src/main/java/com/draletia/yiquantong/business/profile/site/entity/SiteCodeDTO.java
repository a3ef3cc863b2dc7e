/*
 * Wraps the response that lists the sites a user may switch to. Alongside the list it carries a
 * flag for whether a change is allowed, a no_finish_msg text, an old string and a list of reason
 * strings.
 */
package com.draletia.yiquantong.business.profile.site.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteCodeDTO {
    @SerializedName("can_change")
    private int canChange;
    private List<SiteCodeBean> list;
    private String old;
    @SerializedName("no_finish_msg")
    private String noFinishMsg;
    @SerializedName("reason_list")
    private List<String> reasonList;

    /**
     * 判断是否可变更
     *
     * @return true, 可以变更 false, 不可以变更
     */
    public boolean canChange() {
        // Only the exact value 1 counts as allowed; 0, 2 or a missing field, which Gson leaves at
        // 0, all return false.
        return canChange == 1;
    }

    public int getCanChange() {
        return canChange;
    }

    public List<SiteCodeBean> getList() {
        return list;
    }

    public String getNoFinishMsg() {
        return noFinishMsg;
    }

    public String getOld() {
        return old;
    }

    public List<String> getReasonList() {
        return reasonList;
    }

    public void setCanChange(int canChange) {
        this.canChange = canChange;
    }

    public void setList(List<SiteCodeBean> list) {
        this.list = list;
    }

    public void setNoFinishMsg(String noFinishMsg) {
        this.noFinishMsg = noFinishMsg;
    }

    public void setOld(String old) {
        this.old = old;
    }

    public void setReasonList(List<String> reasonList) {
        this.reasonList = reasonList;
    }
}
