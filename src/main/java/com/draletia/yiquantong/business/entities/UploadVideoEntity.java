/*
 * Two private strings with getters only, so nothing outside the class can change them.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 上传后的文件：file_path 为存储路径（提交时回传），file_url 为访问地址。
 */
public class UploadVideoEntity {

    private String file_path;
    private String file_url;

    public String getFile_path() {
        return file_path;
    }

    public String getFile_url() {
        return file_url;
    }
}
