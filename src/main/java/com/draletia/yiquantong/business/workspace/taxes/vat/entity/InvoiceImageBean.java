/*
 * Holds one invoice image path, read by Gson from the image_path key, and returns that same path
 * as its item through ItemProvider.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

/**
 * 发票图片信息
 */
public class InvoiceImageBean implements ItemProvider {

    @SerializedName("image_path")
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    public String getItem() {
        return imagePath;
    }
}
