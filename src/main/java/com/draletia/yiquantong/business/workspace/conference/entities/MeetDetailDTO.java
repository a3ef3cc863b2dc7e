/*
 * Wraps one MeetDetailBean that Gson reads from the payload key info.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

public class MeetDetailDTO {
    MeetDetailBean info;

    public MeetDetailBean getInfo() {
        return info;
    }

    public void setInfo(MeetDetailBean info) {
        this.info = info;
    }
}
