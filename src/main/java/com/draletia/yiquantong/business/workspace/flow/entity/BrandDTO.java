/*
 * Wrapper holding a single BrandDetailBean in its info field.
 */
package com.draletia.yiquantong.business.workspace.flow.entity;

public class BrandDTO {
    private BrandDetailBean info;

    public BrandDetailBean getInfo() {
        return info;
    }

    public void setInfo(BrandDetailBean info) {
        this.info = info;
    }
}
