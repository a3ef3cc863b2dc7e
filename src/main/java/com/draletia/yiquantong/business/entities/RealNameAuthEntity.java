/*
 * Holds one real-name verification record as a plain data holder with no logic of its own. The
 * @SerializedName import shows the class is used with Gson, and with Gson's default naming each
 * unannotated field is filled from a JSON key spelled exactly like the field name. The only
 * exception is statusX, which is filled from "status". Two static nested beans each hold three
 * file strings, one bean per field that refers to it. No call order is needed.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class RealNameAuthEntity {

    /**
     * The int fields hold 0 and the object fields hold null until they are set or deserialized. A
     * missing key therefore reads back as 0 or null rather than failing.
     */
    private int id;
    private int user_id;
    private String name;
    private String id_card_no;
    /**
     * The annotation decouples the Java name from the JSON key: renaming statusX keeps the
     * "status" mapping, but editing the annotation string changes which key fills this field. The
     * codes stored here are not interpreted anywhere in this class.
     */
    @SerializedName("status")
    private int statusX;
    /**
     * certify_file is a single String kept beside the structured certify_file_arr; nothing here
     * derives one from the other or keeps them consistent.
     */
    private String certify_file;
    /**
     * certify_file_arr and url_certify_file_arr use two separate classes with identical fields.
     * Code that expects one type cannot be handed the other, even though their contents have the
     * same shape.
     */
    private CertifyFileArrBean certify_file_arr;
    private String reason;
    private String handle_user;
    private String check_date;
    private String created_at;
    private String updated_at;
    private String modify_date;
    private UrlCertifyFileArrBean url_certify_file_arr;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getId_card_no() {
        return id_card_no;
    }

    /**
     * Returns the value read from the "status" key, because that key is mapped onto statusX.
     */
    public int getStatusX() {
        return statusX;
    }

    public String getCertify_file() {
        return certify_file;
    }

    public CertifyFileArrBean getCertify_file_arr() {
        return certify_file_arr;
    }

    public String getReason() {
        return reason;
    }

    public String getHandle_user() {
        return handle_user;
    }

    public String getCheck_date() {
        return check_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getModify_date() {
        return modify_date;
    }

    public UrlCertifyFileArrBean getUrl_certify_file_arr() {
        return url_certify_file_arr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_card_no(String id_card_no) {
        this.id_card_no = id_card_no;
    }

    public void setStatusX(int statusX) {
        this.statusX = statusX;
    }

    public void setCertify_file(String certify_file) {
        this.certify_file = certify_file;
    }

    public void setCertify_file_arr(CertifyFileArrBean certify_file_arr) {
        this.certify_file_arr = certify_file_arr;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setHandle_user(String handle_user) {
        this.handle_user = handle_user;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setModify_date(String modify_date) {
        this.modify_date = modify_date;
    }

    public void setUrl_certify_file_arr(UrlCertifyFileArrBean url_certify_file_arr) {
        this.url_certify_file_arr = url_certify_file_arr;
    }

    /**
     * The class is static, so it can be created with new RealNameAuthEntity.CertifyFileArrBean()
     * without an enclosing RealNameAuthEntity instance. Its three String fields stay null unless
     * they are set.
     */
    public static class CertifyFileArrBean {

        private String hand_idcard_positive;
        private String negative;
        private String positive;

        public String getHand_idcard_positive() {
            return hand_idcard_positive;
        }

        public String getNegative() {
            return negative;
        }

        public String getPositive() {
            return positive;
        }

        public void setHand_idcard_positive(String hand_idcard_positive) {
            this.hand_idcard_positive = hand_idcard_positive;
        }

        public void setNegative(String negative) {
            this.negative = negative;
        }

        public void setPositive(String positive) {
            this.positive = positive;
        }
    }

    /**
     * Has the same shape and behaviour as CertifyFileArrBean but is a distinct type, so each
     * file-array field keeps its own class.
     */
    public static class UrlCertifyFileArrBean {

        private String hand_idcard_positive;
        private String negative;
        private String positive;

        public String getHand_idcard_positive() {
            return hand_idcard_positive;
        }

        public String getNegative() {
            return negative;
        }

        public String getPositive() {
            return positive;
        }

        public void setHand_idcard_positive(String hand_idcard_positive) {
            this.hand_idcard_positive = hand_idcard_positive;
        }

        public void setNegative(String negative) {
            this.negative = negative;
        }

        public void setPositive(String positive) {
            this.positive = positive;
        }
    }
}
