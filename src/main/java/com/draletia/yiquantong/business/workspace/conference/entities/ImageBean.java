/*
 * A Gson model for one conference image. The path and the name have setters, so code can fill them
 * in. The URL has only a getter, so its value comes from the parsed response. fileName can be set
 * but is not read back through this class.
 */
package com.draletia.yiquantong.business.workspace.conference.entities;

import com.google.gson.annotations.SerializedName;

/**
 * 会议图片：file_path 为存储路径（提交时使用），file_url 为访问地址。
 */
public class ImageBean {

    @SerializedName("file_path")
    private String filePath;
    @SerializedName("file_name")
    private String fileName;
    @SerializedName("file_url")
    private String fileUrl;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
