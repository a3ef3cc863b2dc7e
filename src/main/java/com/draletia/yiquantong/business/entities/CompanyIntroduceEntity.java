/*
 * Models a company introduction payload as four nested beans shaped for Gson. LabelDataBean and
 * ScaleDataBean map JSON objects keyed by the digit strings "1" to "5" and "1" to "10" onto fixed
 * String fields. UserCommerceBean and UserCommerceDescBean map snake_case keys onto fields of the
 * same name. Nothing here computes or checks a value, and every getter returns exactly what the
 * parser or a setter stored. Any part absent from the JSON stays null, or 0 for int fields, so
 * readers must check each nested bean before use.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level container; each of the four bean fields is null when its key is missing, so a caller
 * reaching, say, getUserCommerce().getLogo() must check the bean first.
 */
public class CompanyIntroduceEntity {
    private LabelDataBean labelData;
    private ScaleDataBean scaleData;
    private UserCommerceBean userCommerce;
    private UserCommerceDescBean userCommerceDesc;

    /**
     * Returns the stored bean itself, not a copy, so setters called on it change this entity too.
     */
    public LabelDataBean getLabelData() {
        return labelData;
    }

    public ScaleDataBean getScaleData() {
        return scaleData;
    }

    public UserCommerceBean getUserCommerce() {
        return userCommerce;
    }

    public UserCommerceDescBean getUserCommerceDesc() {
        return userCommerceDesc;
    }

    /**
     * Replaces the whole nested bean; passing null clears it.
     */
    public void setLabelData(LabelDataBean labelData) {
        this.labelData = labelData;
    }

    public void setScaleData(ScaleDataBean scaleData) {
        this.scaleData = scaleData;
    }

    public void setUserCommerce(UserCommerceBean userCommerce) {
        this.userCommerce = userCommerce;
    }

    public void setUserCommerceDesc(UserCommerceDescBean userCommerceDesc) {
        this.userCommerceDesc = userCommerceDesc;
    }

    /**
     * Binds a JSON object keyed "1" to "5". Gson ignores any other key in that object, and an
     * absent key leaves its field null. Supporting a sixth key means adding another annotated
     * field.
     */
    public static class LabelDataBean {
        /**
         * The annotation, not the field name, sets the JSON key, so label1 reads the key "1" and
         * renaming the field keeps the binding.
         */
        @SerializedName("1")
        private String label1;
        @SerializedName("2")
        private String label2;
        @SerializedName("3")
        private String label3;
        @SerializedName("4")
        private String label4;
        @SerializedName("5")
        private String label5;

        public String getLabel1() {
            return label1;
        }

        public String getLabel2() {
            return label2;
        }

        public String getLabel3() {
            return label3;
        }

        public String getLabel4() {
            return label4;
        }

        public String getLabel5() {
            return label5;
        }

        public void setLabel1(String label1) {
            this.label1 = label1;
        }

        public void setLabel2(String label2) {
            this.label2 = label2;
        }

        public void setLabel3(String label3) {
            this.label3 = label3;
        }

        public void setLabel4(String label4) {
            this.label4 = label4;
        }

        public void setLabel5(String label5) {
            this.label5 = label5;
        }
    }

    /**
     * Same scheme as LabelDataBean for the keys "1" to "10"; values stay Strings exactly as sent,
     * with no numeric parsing.
     */
    public static class ScaleDataBean {
        @SerializedName("1")
        private String scale1;
        /**
         * Fields follow the string order of their keys, so "10" sits between "1" and "2". Gson
         * matches by key, so this order has no effect on which field a value lands in.
         */
        @SerializedName("10")
        private String scale10;
        @SerializedName("2")
        private String scale2;
        @SerializedName("3")
        private String scale3;
        @SerializedName("4")
        private String scale4;
        @SerializedName("5")
        private String scale5;
        @SerializedName("6")
        private String scale6;
        @SerializedName("7")
        private String scale7;
        @SerializedName("8")
        private String scale8;
        @SerializedName("9")
        private String scale9;

        public String getScale1() {
            return scale1;
        }

        /**
         * Returns the value of key "10", even though it is listed second among the getters.
         */
        public String getScale10() {
            return scale10;
        }

        public String getScale2() {
            return scale2;
        }

        public String getScale3() {
            return scale3;
        }

        public String getScale4() {
            return scale4;
        }

        public String getScale5() {
            return scale5;
        }

        public String getScale6() {
            return scale6;
        }

        public String getScale7() {
            return scale7;
        }

        public String getScale8() {
            return scale8;
        }

        public String getScale9() {
            return scale9;
        }

        public void setScale1(String scale1) {
            this.scale1 = scale1;
        }

        public void setScale10(String scale10) {
            this.scale10 = scale10;
        }

        public void setScale2(String scale2) {
            this.scale2 = scale2;
        }

        public void setScale3(String scale3) {
            this.scale3 = scale3;
        }

        public void setScale4(String scale4) {
            this.scale4 = scale4;
        }

        public void setScale5(String scale5) {
            this.scale5 = scale5;
        }

        public void setScale6(String scale6) {
            this.scale6 = scale6;
        }

        public void setScale7(String scale7) {
            this.scale7 = scale7;
        }

        public void setScale8(String scale8) {
            this.scale8 = scale8;
        }

        public void setScale9(String scale9) {
            this.scale9 = scale9;
        }
    }

    public static class UserCommerceBean {
        private String address;
        private String certify_file;
        private String check_date;
        private String contact_number;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes
         * String, a number Double, an object a Map and an array a List, while JSON null gives
         * null. Callers must test the type before casting, unlike updated_at, which is typed
         * String.
         */
        private Object created_at;
        private String enterprise;
        private String handle_user;
        private int id;
        private String id_card_validity_period;
        private String it_no;
        /**
         * label and scale are ints, unlike the String values held in LabelDataBean and
         * ScaleDataBean; nothing in this class links them to those beans.
         */
        private int label;
        private String legal_person;
        private String license_validity_period;
        private String logo;
        private String modify_date;
        private String reason;
        private int scale;
        /**
         * Reads the JSON key "status"; the Java side uses statusX through getStatusX and
         * setStatusX, so renaming the field or its accessors does not change the wire name.
         */
        @SerializedName("status")
        private int statusX;
        private String updated_at;
        private int user_id;

        public String getAddress() {
            return address;
        }

        public String getCertify_file() {
            return certify_file;
        }

        public String getCheck_date() {
            return check_date;
        }

        public String getContact_number() {
            return contact_number;
        }

        /**
         * Returns the raw parsed value with no conversion; see created_at for the types it can
         * hold.
         */
        public Object getCreated_at() {
            return created_at;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public String getHandle_user() {
            return handle_user;
        }

        public int getId() {
            return id;
        }

        public String getId_card_validity_period() {
            return id_card_validity_period;
        }

        public String getIt_no() {
            return it_no;
        }

        public int getLabel() {
            return label;
        }

        public String getLegal_person() {
            return legal_person;
        }

        public String getLicense_validity_period() {
            return license_validity_period;
        }

        public String getLogo() {
            return logo;
        }

        public String getModify_date() {
            return modify_date;
        }

        public String getReason() {
            return reason;
        }

        public int getScale() {
            return scale;
        }

        /**
         * Returns the value read from the key "status".
         */
        public int getStatusX() {
            return statusX;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCertify_file(String certify_file) {
            this.certify_file = certify_file;
        }

        public void setCheck_date(String check_date) {
            this.check_date = check_date;
        }

        public void setContact_number(String contact_number) {
            this.contact_number = contact_number;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public void setHandle_user(String handle_user) {
            this.handle_user = handle_user;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setId_card_validity_period(String id_card_validity_period) {
            this.id_card_validity_period = id_card_validity_period;
        }

        public void setIt_no(String it_no) {
            this.it_no = it_no;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLegal_person(String legal_person) {
            this.legal_person = legal_person;
        }

        public void setLicense_validity_period(String license_validity_period) {
            this.license_validity_period = license_validity_period;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setModify_date(String modify_date) {
            this.modify_date = modify_date;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * Bound entirely by field name. It holds free-text descriptions, numeric label and scale each
     * stored beside a separate name String, and two logo Strings. Its id and user_id ints read 0
     * when absent.
     */
    public static class UserCommerceDescBean {
        private String company_desc;
        private String competition_desc;
        private String goods_desc;
        /**
         * Kept apart from logo; nothing here derives one from the other, so each must be set or
         * parsed on its own.
         */
        private String http_logo;
        private int id;
        private int label;
        private String label_name;
        private String logo;
        private String resource_desc;
        private int scale;
        private String scale_name;
        private int user_id;

        public String getCompany_desc() {
            return company_desc;
        }

        public String getCompetition_desc() {
            return competition_desc;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getHttp_logo() {
            return http_logo;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the stored int only; the matching text is read separately through getLabel_name.
         */
        public int getLabel() {
            return label;
        }

        public String getLabel_name() {
            return label_name;
        }

        public String getLogo() {
            return logo;
        }

        public String getResource_desc() {
            return resource_desc;
        }

        public int getScale() {
            return scale;
        }

        public String getScale_name() {
            return scale_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setCompany_desc(String company_desc) {
            this.company_desc = company_desc;
        }

        public void setCompetition_desc(String competition_desc) {
            this.competition_desc = competition_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public void setHttp_logo(String http_logo) {
            this.http_logo = http_logo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLabel(int label) {
            this.label = label;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setResource_desc(String resource_desc) {
            this.resource_desc = resource_desc;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public void setScale_name(String scale_name) {
            this.scale_name = scale_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
