/*
 * Wraps a single account-info record under anxinAccountInfo, with a getter and setter for every
 * field. The nested bean is mapped with Gson, and its JSON "status" key lands in statusX through
 * @SerializedName. Flags and counts are ints and identifiers and timestamps are Strings. The two
 * year fields are left as Object, so their runtime type depends on the JSON received.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class AnxinAccountEntity {

    /**
     * Null when the JSON lacks this key or holds null there, so callers check it before reading
     * the bean.
     */
    private AnxinAccountInfoBean anxinAccountInfo;

    public AnxinAccountInfoBean getAnxinAccountInfo() {
        return anxinAccountInfo;
    }

    public void setAnxinAccountInfo(AnxinAccountInfoBean anxinAccountInfo) {
        this.anxinAccountInfo = anxinAccountInfo;
    }

    public static class AnxinAccountInfoBean {

        private int id;
        private int yqt_user_id;
        /**
         * Held as a String while yqt_user_id just above is an int, so the two ids cannot be
         * compared or joined without converting one.
         */
        private String axq_user_id;
        private String enterprise_name;
        private String ident_type_code;
        private String ident_no;
        private String landline_phone;
        private String mobile_phone;
        private String email;
        /**
         * These are int flags rather than booleans. Gson maps a JSON 0 or 1 into them, but a JSON
         * true or false fails to parse into an int.
         */
        private int used_mobile_login;
        private int used_email_login;
        private String transactor_name;
        private String auth_mode;
        /**
         * An int count that stays 0 when the JSON omits it.
         */
        private int num;
        /**
         * Maps the JSON key "status" onto statusX. Renaming the Java field is harmless while the
         * annotation stays; without the annotation, Gson would look for a key named statusX and
         * leave the value 0.
         */
        @SerializedName("status")
        private int statusX;
        /**
         * Typed Object, so Gson's default handling yields null, a String, a Double for any number,
         * a List or a Map, depending on the JSON. Check the type with instanceof before casting;
         * for example, JSON 5 arrives as the Double 5.0.
         */
        private Object year_start;
        /**
         * Has the same Object typing as year_start, so the two may come back as different runtime
         * types.
         */
        private Object year_end;
        private String project_code;
        private int is_year;
        /**
         * The two seal path strings are kept side by side; this class does not derive either one
         * from the other.
         */
        private String url_seal_path;
        private String seal_path;
        private String seal_id;
        private String transactor_ident_no;
        /**
         * Timestamps stay as raw Strings; no parsing or time zone handling happens here.
         */
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getYqt_user_id() {
            return yqt_user_id;
        }

        public void setYqt_user_id(int yqt_user_id) {
            this.yqt_user_id = yqt_user_id;
        }

        public String getAxq_user_id() {
            return axq_user_id;
        }

        public void setAxq_user_id(String axq_user_id) {
            this.axq_user_id = axq_user_id;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getIdent_type_code() {
            return ident_type_code;
        }

        public void setIdent_type_code(String ident_type_code) {
            this.ident_type_code = ident_type_code;
        }

        public String getIdent_no() {
            return ident_no;
        }

        public void setIdent_no(String ident_no) {
            this.ident_no = ident_no;
        }

        public String getLandline_phone() {
            return landline_phone;
        }

        public void setLandline_phone(String landline_phone) {
            this.landline_phone = landline_phone;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getUsed_mobile_login() {
            return used_mobile_login;
        }

        public void setUsed_mobile_login(int used_mobile_login) {
            this.used_mobile_login = used_mobile_login;
        }

        public int getUsed_email_login() {
            return used_email_login;
        }

        public void setUsed_email_login(int used_email_login) {
            this.used_email_login = used_email_login;
        }

        public String getTransactor_name() {
            return transactor_name;
        }

        public void setTransactor_name(String transactor_name) {
            this.transactor_name = transactor_name;
        }

        public String getAuth_mode() {
            return auth_mode;
        }

        public void setAuth_mode(String auth_mode) {
            this.auth_mode = auth_mode;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public Object getYear_start() {
            return year_start;
        }

        public void setYear_start(Object year_start) {
            this.year_start = year_start;
        }

        public Object getYear_end() {
            return year_end;
        }

        public void setYear_end(Object year_end) {
            this.year_end = year_end;
        }

        public String getProject_code() {
            return project_code;
        }

        public void setProject_code(String project_code) {
            this.project_code = project_code;
        }

        public int getIs_year() {
            return is_year;
        }

        public void setIs_year(int is_year) {
            this.is_year = is_year;
        }

        public String getUrl_seal_path() {
            return url_seal_path;
        }

        public void setUrl_seal_path(String url_seal_path) {
            this.url_seal_path = url_seal_path;
        }

        public String getSeal_path() {
            return seal_path;
        }

        public void setSeal_path(String seal_path) {
            this.seal_path = seal_path;
        }

        public String getSeal_id() {
            return seal_id;
        }

        public void setSeal_id(String seal_id) {
            this.seal_id = seal_id;
        }

        public String getTransactor_ident_no() {
            return transactor_ident_no;
        }

        public void setTransactor_ident_no(String transactor_ident_no) {
            this.transactor_ident_no = transactor_ident_no;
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
