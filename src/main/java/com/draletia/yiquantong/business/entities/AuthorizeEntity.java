/*
 * Holds a list of authorization entries, each mapped from JSON by Gson, with the "status" key
 * going to statusX. Each entry is a SingleChooseDialog.Item whose item text is its type string.
 * Each is also Parcelable, so a picked entry can be sent between Android components. The parcel
 * carries every field except url_video_img, which an unparcelled copy therefore holds as null.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class AuthorizeEntity {
    private List<AuthorizeBean> authorize;

    public List<AuthorizeBean> getAuthorize() {
        return authorize;
    }

    public void setAuthorize(List<AuthorizeBean> authorize) {
        this.authorize = authorize;
    }

    /**
     * The only constructor takes a Parcel, so code cannot call new AuthorizeBean() without one.
     */
    public static class AuthorizeBean implements SingleChooseDialog.Item,Parcelable {

        private int id;
        private String key;
        private String type;
        private String new_content;
        /**
         * An int flag, read from and written to the parcel as an int; it is 0 when not set.
         */
        private int is_video;
        private String video_desc;
        private String video_img;
        @SerializedName("status")
        private int statusX;
        private int sort;
        private String created_at;
        private String updated_at;
        /**
         * Typed Object and not written to the parcel, so its value is lost when a bean is
         * recreated from a Parcel.
         */
        private Object url_video_img;
        private boolean user_is_authorize;

        /**
         * Reads fields in the exact order writeToParcel writes them; adding a field to one method
         * and not the other shifts every later read.
         */
        public AuthorizeBean(Parcel in) {
            id = in.readInt();
            key = in.readString();
            type = in.readString();
            new_content = in.readString();
            is_video = in.readInt();
            video_desc = in.readString();
            video_img = in.readString();
            statusX = in.readInt();
            sort = in.readInt();
            created_at = in.readString();
            updated_at = in.readString();
            // The boolean travels as one byte, and any non-zero byte reads back as true.
            user_is_authorize = in.readByte() != 0;
        }

        /**
         * Android locates this public static CREATOR by name when unparcelling a single bean, or
         * an array through newArray.
         */
        public static final Creator<AuthorizeBean> CREATOR = new Creator<AuthorizeBean>() {
            @Override
            public AuthorizeBean createFromParcel(Parcel in) {
                return new AuthorizeBean(in);
            }

            @Override
            public AuthorizeBean[] newArray(int size) {
                return new AuthorizeBean[size];
            }
        };

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Named getContent, but it returns new_content; Gson still matches the JSON key by the
         * field name, not by this method name.
         */
        public String getContent() {
            return new_content;
        }

        public void setContent(String new_content) {
            this.new_content = new_content;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Object getUrl_video_img() {
            return url_video_img;
        }

        public void setUrl_video_img(Object url_video_img) {
            this.url_video_img = url_video_img;
        }

        public boolean isUser_is_authorize() {
            return user_is_authorize;
        }

        public void setUser_is_authorize(boolean user_is_authorize) {
            this.user_is_authorize = user_is_authorize;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(key);
            parcel.writeString(type);
            parcel.writeString(new_content);
            parcel.writeInt(is_video);
            parcel.writeString(video_desc);
            parcel.writeString(video_img);
            parcel.writeInt(statusX);
            parcel.writeInt(sort);
            parcel.writeString(created_at);
            parcel.writeString(updated_at);
            // Writes byte 1 for true and 0 for false, so the constructor's != 0 test restores the
            // same boolean.
            parcel.writeByte((byte) (user_is_authorize ? 1 : 0));
        }

        /**
         * Returns type as the item text; a null type gives null.
         */
        @Override
        public String getItem() {
            return type;
        }
    }
}
