/*
 * Holds the same four image path and URL strings as UploadingImageEntity, without a name and with
 * snake_case field names; UploadingImageEntity.convert fills it through its setters.
 */
package com.draletia.yiquantong.business.entities;

public class UploadingImageWrapEntity {
    /**
     * All four fields start null and stay so until a setter runs; there is no constructor that
     * takes values.
     */
    private String image_path;
    private String image_path_thumbnail;
    private String image_url;
    private String image_url_thumbnail;

    public String getImage_path() {
        return image_path;
    }

    public String getImage_path_thumbnail() {
        return image_path_thumbnail;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_url_thumbnail() {
        return image_url_thumbnail;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setImage_path_thumbnail(String image_path_thumbnail) {
        this.image_path_thumbnail = image_path_thumbnail;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setImage_url_thumbnail(String image_url_thumbnail) {
        this.image_url_thumbnail = image_url_thumbnail;
    }
}
