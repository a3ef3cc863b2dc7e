// Stand-in for PictureSelector 3.x (io.github.lucksiege:pictureselector, only 2.7.3 served): one
// folder of media, as the folder ordering reads it.
package com.luck.picture.lib.entity;

public class LocalMediaFolder {
    private String folderName;
    private int folderTotalNum;

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getFolderTotalNum() {
        return folderTotalNum;
    }

    public void setFolderTotalNum(int folderTotalNum) {
        this.folderTotalNum = folderTotalNum;
    }
}
