/*
 * Holds one image URL from the JSON field image_url and exposes it through ItemProvider, so
 * getItem and getImageUrl return the same value.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.google.gson.annotations.SerializedName;

import app.util.ItemProvider;

public class CompositeImageBean implements ItemProvider {

    @SerializedName("image_url")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getItem() {
        return imageUrl;
    }
}
