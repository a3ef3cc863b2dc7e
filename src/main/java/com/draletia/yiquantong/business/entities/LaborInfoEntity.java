/*
 * Holds the labor details of one submission: company and person fields, an ID number, a phone, one
 * group photo, a list of labor photos, and status, type and submission-day values. Gson fills it
 * through field reflection, with @SerializedName mapping the keys is_natural and status onto the
 * Java fields isNatural and statusX. The other fields carry no annotation, so under Gson's default
 * naming their keys are the field names themselves. Accessors store and return references without
 * copying or checks.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LaborInfoEntity {

    /**
     * is_natural:是否是自然人 1 为自然人 2 公司结构 双证合一类型
     */

    private String company_anxin_img;
    private String company_name;
    private String company_user;
    private int employee_id;
    /**
     * A single nested object rather than a list; Gson leaves it null when the source has no
     * group_photo entry.
     */
    private GroupPhotoBean group_photo;
    private String idcard_no;
    /**
     * Gson reads the key is_natural into this field, so the Java field can be renamed freely, but
     * changing the annotation string breaks the mapping.
     */
    @SerializedName("is_natural")
    private int isNatural;
    /**
     * Unlike group_photo this is a list; the getter returns the stored list itself, so changes a
     * caller makes to it show up here.
     */
    private List<UploadingImageEntity> labor_photo;
    private String phone;
    /**
     * Mapped from the key status, but the Java name is statusX, so code must call getStatusX and
     * setStatusX.
     */
    @SerializedName("status")
    private int statusX;
    /**
     * submit_day is kept as the raw string, with no date parsing here.
     */
    private String submit_day;
    private int type;
    private String type_name;
    private int user_id;

    public String getCompany_anxin_img() {
        return company_anxin_img;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_user() {
        return company_user;
    }

    public int getEmployee_id() {
        return employee_id;
    }

    public GroupPhotoBean getGroup_photo() {
        return group_photo;
    }

    public String getIdcard_no() {
        return idcard_no;
    }

    public int getIsNatural() {
        return isNatural;
    }

    public List<UploadingImageEntity> getLabor_photo() {
        return labor_photo;
    }

    public String getPhone() {
        return phone;
    }

    public int getStatusX() {
        return statusX;
    }

    public String getSubmit_day() {
        return submit_day;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCompany_anxin_img(String company_anxin_img) {
        this.company_anxin_img = company_anxin_img;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_user(String company_user) {
        this.company_user = company_user;
    }

    public void setEmployee_id(int employee_id) {
        this.employee_id = employee_id;
    }

    public void setGroup_photo(GroupPhotoBean group_photo) {
        this.group_photo = group_photo;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
    }

    public void setIsNatural(int isNatural) {
        this.isNatural = isNatural;
    }

    public void setLabor_photo(List<UploadingImageEntity> labor_photo) {
        this.labor_photo = labor_photo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public void setSubmit_day(String submit_day) {
        this.submit_day = submit_day;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Two path and URL pairs, each with a thumbnail variant, all plain strings left null when
     * absent.
     */
    public static class GroupPhotoBean {
        private String image_path;
        private String image_path_thumbnail;
        private String image_url;
        private String image_url_thumbnail;

        public String getImage_path() {
            return image_path;
        }

        public String getImage_path_thumbnail() {
            return image_path_thumbnail;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getImage_url_thumbnail() {
            return image_url_thumbnail;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public void setImage_path_thumbnail(String image_path_thumbnail) {
            this.image_path_thumbnail = image_path_thumbnail;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setImage_url_thumbnail(String image_url_thumbnail) {
            this.image_url_thumbnail = image_url_thumbnail;
        }
    }
}
