/*
 * Pairs the stored path of a meeting image with its viewable address, each mapped from a
 * snake_case JSON key.
 */
package com.draletia.yiquantong.business.workspace.meeting.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 会议组织图片：image_path 为存储路径（提交时使用），image_url 为访问地址。
 */
public class ImageBean {

    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("image_url")
    private String imageUrl;

    public String getImagePath() {
        return imagePath;
    }

    /**
     * imageUrl has no setter, so only the path can be changed from code.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
