/*
 * Gson-mapped holder for a list of flow types, exchanged with JSON under the key type_list and
 * read or replaced through its accessors.
 */
package com.draletia.yiquantong.business.workspace.market.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowRequestDTO {

    @SerializedName(value = "type_list")
    private List<FlowTypeBean> typeList;

    public List<FlowTypeBean> getTypeList() { return typeList; }

    public void setTypeList(List<FlowTypeBean> typeList) { this.typeList = typeList; }
}
