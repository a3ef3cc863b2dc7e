/*
 * Gson wrapper for a paged plan-list reply: the userProgramList key holds a PageWrapBean of
 * PlanRecordBean rows.
 */
package com.draletia.yiquantong.business.workspace.plan.entity;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class PlanRecordDTO {

    private PageWrapBean<PlanRecordBean> userProgramList;

    public PageWrapBean<PlanRecordBean> getUserProgramList() {
        return userProgramList;
    }

    public void setUserProgramList(PageWrapBean<PlanRecordBean> userProgramList) {
        this.userProgramList = userProgramList;
    }
}
