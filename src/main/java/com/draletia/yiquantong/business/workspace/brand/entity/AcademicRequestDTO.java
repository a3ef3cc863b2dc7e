/*
 * Holds two lists that Gson reads from JSON: academic types under type_list and attachment types
 * under attach_type_list.
 */
package com.draletia.yiquantong.business.workspace.brand.entity;

import com.draletia.yiquantong.business.workspace.academic.entity.AttachTypeBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcademicRequestDTO {

    @SerializedName("type_list")
    private List<AcademicTypeBean> typeList;

    /**
     * No setter exists, so code outside this class can only read this list; Gson writes the field
     * directly.
     */
    @SerializedName("attach_type_list")
    private List<AttachTypeBean> attachTypeBeans;

    public List<AcademicTypeBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<AcademicTypeBean> typeList) {
        this.typeList = typeList;
    }

    public List<AttachTypeBean> getAttachTypeBeans() {
        return attachTypeBeans;
    }
}
