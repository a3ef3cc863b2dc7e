/*
 * Holds the viewable URL of a tax payment proof image, read from image_url.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 缴税凭证图片
 */
public class VatImageBean {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
