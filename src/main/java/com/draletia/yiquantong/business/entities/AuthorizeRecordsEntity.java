/*
 * Holds a list of user authorization records. Each record is a plain bean of ids, texts, video
 * paths, a reason and an int status, with getters and setters only. The beans are not Parcelable,
 * so passing one between Android components needs some way other than a Parcel.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class AuthorizeRecordsEntity {

    /**
     * Null until set; there is no empty-list default, so callers check it before iterating.
     */
    private List<UserAuthorizeRecordsBean> userAuthorizeRecords;

    public List<UserAuthorizeRecordsBean> getUserAuthorizeRecords() {
        return userAuthorizeRecords;
    }

    public void setUserAuthorizeRecords(List<UserAuthorizeRecordsBean> userAuthorizeRecords) {
        this.userAuthorizeRecords = userAuthorizeRecords;
    }

    /**
     * Has the default no-argument constructor and no validation; every field can be set
     * independently.
     */
    public static class UserAuthorizeRecordsBean {
        private int id;
        private int authorize_id;
        private int user_id;

        private String type;
        private String key;
        private String new_content;
        /**
         * The video and its image each have a url_ form and a bare form. This class does not
         * derive one from the other, so each must be set on its own.
         */
        private String url_video;
        private String url_video_img;
        private String video;
        private String video_img;

        /**
         * Free text with no length or null check.
         */
        private String reason;
        /**
         * An int status that is 0 when never set; the class keeps no list of allowed values.
         */
        private int status;

        /**
         * Timestamps are kept as raw Strings with no parsing.
         */
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAuthorize_id() {
            return authorize_id;
        }

        public void setAuthorize_id(int authorize_id) {
            this.authorize_id = authorize_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * getContent and setContent read and write new_content despite the different name, so a
         * search for getNew_content will not find them.
         */
        public String getContent() {
            return new_content;
        }

        public void setContent(String new_content) {
            this.new_content = new_content;
        }

        public String getUrl_video() {
            return url_video;
        }

        public void setUrl_video(String url_video) {
            this.url_video = url_video;
        }

        public String getUrl_video_img() {
            return url_video_img;
        }

        public void setUrl_video_img(String url_video_img) {
            this.url_video_img = url_video_img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_img() {
            return video_img;
        }

        public void setVideo_img(String video_img) {
            this.video_img = video_img;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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
    }
}
