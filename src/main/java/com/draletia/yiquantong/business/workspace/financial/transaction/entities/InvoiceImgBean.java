/*
 * Describes one image or file attached to an invoice. It holds a file type code plus a URL and a
 * path for the full item and for its thumbnail, each mapped by Gson from a snake_case key.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import com.google.gson.annotations.SerializedName;

public class InvoiceImgBean {

    /**
     * fileType is a raw int code with no mapping here; a missing key leaves it at 0.
     */
    @SerializedName("file_type")
    private int fileType;
    /**
     * URL and path are separate fields, each with its own thumbnail, and nothing here derives one
     * from another.
     */
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("image_url_thumbnail")
    private String imageUrlThumbnail;
    @SerializedName("image_path")
    private String imagePath;
    @SerializedName("image_path_thumbnail")
    private String imagePathThumbnail;

    public int getFileType() {
        return fileType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImagePathThumbnail() {
        return imagePathThumbnail;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlThumbnail() {
        return imageUrlThumbnail;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImagePathThumbnail(String imagePathThumbnail) {
        this.imagePathThumbnail = imagePathThumbnail;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlThumbnail(String imageUrlThumbnail) {
        this.imageUrlThumbnail = imageUrlThumbnail;
    }
}
