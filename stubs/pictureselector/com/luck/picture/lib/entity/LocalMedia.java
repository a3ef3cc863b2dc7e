// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): one
// picked or shown picture/video. path is what the picker found (a content:// uri or a file path),
// realPath the file on disk, compressPath the compressed copy, cutPath a cropped copy.
package com.luck.picture.lib.entity;

/**
 * Holds one item's fields behind plain getters and setters, with no checks. Unlike the library's
 * LocalMedia, it does not implement Parcelable and carries only these fields, so it cannot be put
 * into an Intent or a Bundle.
 */
public class LocalMedia {
    private long id;
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String mimeType;
    private String fileName;
    private long size;
    private long duration;
    private int width;
    private int height;
    private long dateAddedTime;
    private boolean compressed;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDateAddedTime() {
        return dateAddedTime;
    }

    public void setDateAddedTime(long dateAddedTime) {
        this.dateAddedTime = dateAddedTime;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
