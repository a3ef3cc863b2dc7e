/*
 * Holds one AcademicDetailBean in info, which getInfo hands back as is.
 */
package com.draletia.yiquantong.business.workspace.academic.entity;

public class AcademicDTO {

    private AcademicDetailBean info;

    public AcademicDetailBean getInfo() {
        return info;
    }
}
