/*
 * Holds one invoice image path from the JSON field image_path and serves it through ItemProvider,
 * so getItem and getImagePath return the same value.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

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
