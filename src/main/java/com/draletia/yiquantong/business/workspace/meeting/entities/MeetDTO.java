/*
 * Gson-mapped response holder whose unannotated field is read from the JSON key list and holds a
 * PageWrapBean of MeetBean rows.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class MeetDTO {

    PageWrapBean<MeetBean> list;
    public PageWrapBean<MeetBean> getList() {
        return list;
    }
    public void setList(PageWrapBean<MeetBean> list) {
        this.list = list;
    }
}
