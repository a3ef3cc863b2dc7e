/*
 * Describes one image by local path, remote URL, their thumbnails and a name, read from JSON by
 * Gson through the keys given in SerializedName, and exposes the remote URL as its item through
 * ItemProvider. The static helpers copy it into UploadingImageWrapEntity, which holds the same
 * four strings under snake_case field names.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util.ItemProvider;

public class UploadingImageEntity implements ItemProvider, Serializable {
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("image_path_thumbnail")
    private String imagePathThumbnail;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("image_url_thumbnail")
    private String imageUrlThumbnail;
    /**
     * With no annotation, Gson reads this field from the key "name".
     */
    private String name;

    /**
     * Copies the four path and URL fields but not name; a null entity throws NullPointerException.
     */
    public static UploadingImageWrapEntity convert(UploadingImageEntity entity){
        UploadingImageWrapEntity wrap = new UploadingImageWrapEntity();
        wrap.setImage_path(entity.getImagePath());
        wrap.setImage_url(entity.getImageUrl());
        wrap.setImage_url_thumbnail(entity.getImageUrlThumbnail());
        wrap.setImage_path_thumbnail(entity.getImagePathThumbnail());
        return wrap;
    }

    /**
     * Builds a new list in input order, one wrapper per entry; an empty list gives an empty result
     * and a null list throws.
     */
    public static List<UploadingImageWrapEntity> convertList(List<UploadingImageEntity> list){
        List<UploadingImageWrapEntity> result = new ArrayList<>();
        for (UploadingImageEntity entity : list) {
            result.add(convert(entity));
        }
        return result;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePathThumbnail() {
        return imagePathThumbnail;
    }

    public void setImagePathThumbnail(String imagePathThumbnail) {
        this.imagePathThumbnail = imagePathThumbnail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrlThumbnail() {
        return imageUrlThumbnail;
    }

    public void setImageUrlThumbnail(String imageUrlThumbnail) {
        this.imageUrlThumbnail = imageUrlThumbnail;
    }

    @Override
    public String getItem() {
        return imageUrl;
    }
}
