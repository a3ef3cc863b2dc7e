/*
 * Wraps the info object of a detail response around one BrandDetailBean.
 */
package com.draletia.yiquantong.business.workspace.brand.entity;

public class BrandDTO {

    private BrandDetailBean info;

    public BrandDetailBean getInfo() {
        return info;
    }

    public void setInfo(BrandDetailBean info) {
        this.info = info;
    }
}
