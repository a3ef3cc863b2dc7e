/*
 * Wraps one version record, VersionRecordsInfoBean, which carries version text, a summary,
 * content, two path fields, a release time, a device id and name, install and status values, and
 * created and updated times. The outer class is a plain holder with one field and is not
 * Parcelable itself. Only the nested bean implements Parcelable, so it is the part that can travel
 * in an Intent or Bundle. Its Parcel constructor and writeToParcel list the fields in an order
 * that differs from the declarations, and the two lists must stay identical.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UpdateEntity {

    /**
     * Null until it is set, so readers check it before they touch the bean.
     */
    private VersionRecordsInfoBean versionRecordsInfo;

    public VersionRecordsInfoBean getVersionRecordsInfo() {
        return versionRecordsInfo;
    }

    public void setVersionRecordsInfo(VersionRecordsInfoBean versionRecordsInfo) {
        this.versionRecordsInfo = versionRecordsInfo;
    }

    public static class VersionRecordsInfoBean implements Parcelable {

        private int id;
        private String version;
        private String summary;
        private String content;
        private String path;
        private String release_time;
        private int device_id;
        /**
         * is_install and statusX are plain ints; this code does not define what their values mean.
         */
        private int is_install;
        /**
         * The JSON key "status" fills statusX, and the getter and setter keep the statusX name;
         * status_name is a separate String field.
         */
        @SerializedName("status")
        private int statusX;
        private String created_at;
        private String updated_at;
        private String device_name;
        private String status_name;
        private String url_path;

        /**
         * device_id is read second, right after id, even though it is declared later. Each read
         * must match writeToParcel's order and type, int for int and String for String, or values
         * land in the wrong fields and later reads shift.
         */
        public VersionRecordsInfoBean(Parcel in) {
            id = in.readInt();
            device_id = in.readInt();
            version = in.readString();
            summary = in.readString();
            content = in.readString();
            path = in.readString();
            release_time = in.readString();
            is_install = in.readInt();
            statusX = in.readInt();
            created_at = in.readString();
            updated_at = in.readString();
            device_name = in.readString();
            status_name = in.readString();
            url_path = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, device_id, six Strings, is_install, statusX and four more
            // Strings; the Parcel constructor reads in this same sequence.
            dest.writeInt(id);
            dest.writeInt(device_id);
            dest.writeString(version);
            dest.writeString(summary);
            dest.writeString(content);
            dest.writeString(path);
            dest.writeString(release_time);
            dest.writeInt(is_install);
            dest.writeInt(statusX);
            dest.writeString(created_at);
            dest.writeString(updated_at);
            dest.writeString(device_name);
            dest.writeString(status_name);
            dest.writeString(url_path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this public static final CREATOR by name when it unparcels the bean, so
         * its name and modifiers must stay as they are.
         */
        public static final Creator<VersionRecordsInfoBean> CREATOR = new Creator<VersionRecordsInfoBean>() {
            @Override
            public VersionRecordsInfoBean createFromParcel(Parcel in) {
                return new VersionRecordsInfoBean(in);
            }

            @Override
            public VersionRecordsInfoBean[] newArray(int size) {
                return new VersionRecordsInfoBean[size];
            }
        };

        /**
         * Lets the bean be created empty and then filled through the setters.
         */
        public VersionRecordsInfoBean() {
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public int getId() {
            return id;
        }

        public int getIs_install() {
            return is_install;
        }

        public String getPath() {
            return path;
        }

        public String getRelease_time() {
            return release_time;
        }

        public int getStatusX() {
            return statusX;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getSummary() {
            return summary;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getUrl_path() {
            return url_path;
        }

        public String getVersion() {
            return version;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDevice_id(int device_id) {
            this.device_id = device_id;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_install(int is_install) {
            this.is_install = is_install;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setRelease_time(String release_time) {
            this.release_time = release_time;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUrl_path(String url_path) {
            this.url_path = url_path;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
