/*
 * Gson-mapped response holder. The array under the JSON key conference_type_list becomes
 * typeBeanList, which stays null when that key is missing.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConferenceTypeBeanDTO {

    @SerializedName("conference_type_list")
    private List<ConferenceTypeBean> typeBeanList;

    public List<ConferenceTypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setTypeBeanList(List<ConferenceTypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }
}
