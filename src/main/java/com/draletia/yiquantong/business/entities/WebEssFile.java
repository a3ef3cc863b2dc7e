/*
 * Groups a file's path and name with two upload forms of the same file: the JSON string
 * webFileJson and an UploadingFileEntity. Each field is set and read independently, so nothing
 * keeps webFileJson in step with webFile.
 */
package com.draletia.yiquantong.business.entities;

public class WebEssFile {
    /**文件地址*/
    private String filePath;
    /**文件名*/
    private String fileName;
    /*转换后的文件控件上传需要的参数格式*/
    private String webFileJson;
    private UploadingFileEntity webFile;

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public UploadingFileEntity getWebFile() {
        return webFile;
    }

    public String getWebFileJson() {
        return webFileJson;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setWebFile(UploadingFileEntity webFile) {
        this.webFile = webFile;
    }

    public void setWebFileJson(String webFileJson) {
        this.webFileJson = webFileJson;
    }
}
