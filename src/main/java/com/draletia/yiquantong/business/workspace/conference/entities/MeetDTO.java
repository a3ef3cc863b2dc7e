/*
 * Wraps the paged list of MeetBean rows that Gson reads from the payload key list.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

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
