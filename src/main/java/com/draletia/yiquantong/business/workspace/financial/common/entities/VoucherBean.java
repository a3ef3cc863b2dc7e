/*
 * Wraps one review picture's thumbnail path. It exposes the path through the ItemProvider
 * interface, so getItem returns the same string as getImageThumbPath, and null when the JSON key
 * is absent.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

/**
 * 审核意见图片
 */
public class VoucherBean implements ItemProvider {


    /**
     * image_thumb_path : 客户支付服务商凭证（缩略图）
     */

    @SerializedName("image_thumb_path")
    private String imageThumbPath;

    public String getImageThumbPath() {
        return imageThumbPath;
    }

    @Override
    public String getItem() {
        return imageThumbPath;
    }

    public void setImageThumbPath(String imageThumbPath) {
        this.imageThumbPath = imageThumbPath;
    }
}
