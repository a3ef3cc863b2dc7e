/*
 * Carries the list of FlowTypeBean entries under the type_list JSON key, and a missing key leaves
 * the list null.
 */
package com.draletia.yiquantong.business.workspace.flow.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowRequestDTO {
    @SerializedName("type_list")
    private List<FlowTypeBean> typeList;

    public List<FlowTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<FlowTypeBean> typeList) {
        this.typeList = typeList;
    }
}
