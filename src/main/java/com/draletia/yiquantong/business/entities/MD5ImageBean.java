/*
 * Immutable pair fixed at construction; renaming either getter would change the key under which
 * that value is submitted.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 已上传图片的存储路径和文件 md5，一起提交（fastjson 按 getter 序列化）。
 */
public class MD5ImageBean {

    private final String imagePath;
    private final String md5;

    public MD5ImageBean(String imagePath, String md5) {
        this.imagePath = imagePath;
        this.md5 = md5;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMd5() {
        return md5;
    }
}
