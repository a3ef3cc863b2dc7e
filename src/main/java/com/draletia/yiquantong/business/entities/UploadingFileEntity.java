/*
 * Carries the local path, remote URL, thumbnail path and URL, and name of one file, and lets
 * Android pass it between components as a Parcel. writeToParcel and the Parcel constructor move
 * the five strings in one fixed order, so the two must always change together.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadingFileEntity implements Parcelable {
    private String file_path;
    private String file_url;
    private String file_path_Thumbnail;
    private String file_url_Thumbnail;
    private String file_name;

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<UploadingFileEntity> CREATOR = new Creator<UploadingFileEntity>() {
        @Override
        public UploadingFileEntity createFromParcel(Parcel source) {
            return new UploadingFileEntity(source);
        }

        @Override
        public UploadingFileEntity[] newArray(int size) {
            return new UploadingFileEntity[size];
        }
    };

    public UploadingFileEntity() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is path, URL, thumbnail path, thumbnail URL, name; the Parcel constructor
        // reads in exactly this order, and a swap here would put each value into the wrong field
        // on the other side.
        dest.writeString(this.file_path);
        dest.writeString(this.file_url);
        dest.writeString(this.file_path_Thumbnail);
        dest.writeString(this.file_url_Thumbnail);
        dest.writeString(this.file_name);
    }

    public UploadingFileEntity(Parcel in) {
        this.file_path = in.readString();
        this.file_url = in.readString();
        this.file_path_Thumbnail = in.readString();
        this.file_url_Thumbnail = in.readString();
        this.file_name = in.readString();
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getFile_path_Thumbnail() {
        return file_path_Thumbnail;
    }

    public void setFile_path_Thumbnail(String file_path_Thumbnail) {
        this.file_path_Thumbnail = file_path_Thumbnail;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public String getFile_url_Thumbnail() {
        return file_url_Thumbnail;
    }

    public void setFile_url_Thumbnail(String file_url_Thumbnail) {
        this.file_url_Thumbnail = file_url_Thumbnail;
    }
}
