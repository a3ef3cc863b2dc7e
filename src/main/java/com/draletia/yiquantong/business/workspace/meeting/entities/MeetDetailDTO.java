/*
 * Gson-mapped response holder; the JSON object under the key info becomes one MeetDetailBean.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

public class MeetDetailDTO {

    MeetDetailBean info;

    public MeetDetailBean getInfo() {
        return info;
    }

    public void setInfo(MeetDetailBean info) {
        this.info = info;
    }

}
