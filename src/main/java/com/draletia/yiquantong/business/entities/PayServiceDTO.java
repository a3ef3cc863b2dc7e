/*
 * Carries the data for a service-fee payment screen: a site's contact details plus one page of fee
 * records wrapped in PageWrapBean, whose getters choose between its alternate page keys. Gson
 * binds each fee record as a flat bean, mostly straight from snake_case field names, with a few
 * keys renamed through @SerializedName and one nested offline-payment object. Nothing here parses
 * or validates. Times, amounts and the special rule text stay as server strings, and ints default
 * to 0 when a key is missing.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class PayServiceDTO {
    /**
     * Has no annotation, so Gson reads the key siteInfo as spelled, unless a naming policy is
     * configured.
     */
    private SiteInfoEntity siteInfo;
    /**
     * Paging numbers and records arrive together. Read the records through the wrapper's getData
     * rather than a field, so that either item key works.
     */
    private PageWrapBean<UserServiceFeeRecordsBean> userServiceFeeRecordsList;

    public SiteInfoEntity getSiteInfo() {
        return siteInfo;
    }

    public PageWrapBean<UserServiceFeeRecordsBean> getUserServiceFeeRecordsList() {
        return userServiceFeeRecordsList;
    }

    public void setSiteInfo(SiteInfoEntity siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setUserServiceFeeRecordsList(PageWrapBean<UserServiceFeeRecordsBean> userServiceFeeRecordsList) {
        this.userServiceFeeRecordsList = userServiceFeeRecordsList;
    }

    /**
     * Maps contact_person and site_name onto camelCase fields; img and phone already match their
     * keys.
     */
    public static class SiteInfoEntity {
        @SerializedName("contact_person")
        private String contactPerson;
        /**
         * Stored as raw text; nothing here loads or validates it.
         */
        private String img;
        private String phone;
        @SerializedName("site_name")
        private String siteName;

        public String getContactPerson() {
            return contactPerson;
        }

        public String getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setContactPerson(String contactPerson) {
            this.contactPerson = contactPerson;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }
    }

    /**
     * Holds one fee record. Int fields fall back to 0 and String fields to null whenever the
     * payload omits them, so a 0 id cannot be told apart from a missing one.
     */
    public static class UserServiceFeeRecordsBean {

        private int id;
        /**
         * Money values such as amount and refund_amount are Strings, so the decimal text passes
         * through as sent with no floating-point rounding. Callers that do arithmetic must parse
         * them first.
         */
        private String amount;
        /**
         * Each numeric code such as fee_type has a separate _name String that carries its label.
         * The two are set independently, so nothing here keeps them in step.
         */
        private int fee_type;
        private String refund_amount;
        /**
         * Online and offline times are separate fields; pay_time and offline_pay_time are both
         * kept as unparsed text.
         */
        private String pay_time;
        private String offline_pay_time;
        private String offline_created_at;
        private String created_at;
        private String updated_at;
        /**
         * deadline and deadline_ymd are distinct keys; this class does not derive either one from
         * the other.
         */
        private String deadline;
        private String fee_type_name;
        private String device;
        /**
         * A plain int id from the payload; this class does not link it to the separate siteInfo
         * object.
         */
        private int site_id;
        /**
         * Holds the offline record's id next to the nested user_service_fee_offline object. The
         * two are bound separately, so one can be present without the other.
         */
        private int user_service_fee_offline_id;
        /**
         * record_status and records_status are different keys, each with its own name field. Keep
         * both spellings exact, because Gson binds them by field name.
         */
        private int record_status;
        private String record_status_name;
        private int records_status;
        private String records_status_name;
        private int invoice_status;
        private String invoice_status_name;
        /**
         * Stays 0 when the payload has no refund id for this record.
         */
        private int user_service_fee_refund_id;
        /**
         * fee_way holds text and fee_way_id the numeric form, each read from its own key.
         */
        private String fee_way;
        private int fee_way_id;
        private String remark;
        private String renew_status_name;
        private int renew_status;
        private String user_start_time;
        /**
         * Holds JSON as a plain String. It is not parsed into objects here, so readers must decode
         * it themselves.
         */
        private String special_rule_json;
        private String deadline_ymd;

        /**
         * These accessors sit above the field they use. Gson binds offline_label_name by field
         * name, so declaration order has no effect.
         */
        public String getOffline_label_name() {
            return offline_label_name;
        }

        public void setOffline_label_name(String offline_label_name) {
            this.offline_label_name = offline_label_name;
        }

        private String offline_label_name;
        private String pay_time_ymd;
        /**
         * is_pdf and is_record are renamed to camelCase fields and kept as raw ints; this class
         * gives them no boolean form.
         */
        @SerializedName("is_pdf")
        private int isPdf;
        @SerializedName("is_record")
        private int isRecord;
        private int package_type;

        /**
         * Kept as text rather than a number, so its format is whatever the server sends.
         */
        private String percent_num;
        private String validity_period;
        /**
         * user_id, site_id and user_service_agreement_id are independent ints; this bean does not
         * look up the objects they refer to.
         */
        private int user_id;
        /**
         * A String, so ids of any length, or ids that contain letters, pass through unchanged.
         */
        private String transaction_id;
        private int user_service_agreement_id;
        /**
         * Nested object bound from the user_service_fee_offline key; it is null when that key is
         * missing or null.
         */
        private LastUserServiceFeeOfflineInfoEntity user_service_fee_offline;

        public String getValidity_period() {
            return validity_period;
        }

        public void setValidity_period(String validity_period) {
            this.validity_period = validity_period;
        }

        public String getAmount() {
            return amount;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getDeadline_ymd() {
            return deadline_ymd;
        }

        public String getDevice() {
            return device;
        }

        public int getFee_type() {
            return fee_type;
        }

        public String getFee_type_name() {
            return fee_type_name;
        }

        public String getFee_way() {
            return fee_way;
        }

        public int getFee_way_id() {
            return fee_way_id;
        }

        public int getId() {
            return id;
        }

        public int getInvoice_status() {
            return invoice_status;
        }

        public String getInvoice_status_name() {
            return invoice_status_name;
        }

        /**
         * Returns the raw int from is_pdf; callers compare it themselves.
         */
        public int getIsPdf() {
            return isPdf;
        }

        public int getIsRecord() {
            return isRecord;
        }

        public String getOffline_created_at() {
            return offline_created_at;
        }

        public String getOffline_pay_time() {
            return offline_pay_time;
        }

        public int getPackage_type() {
            return package_type;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_time_ymd() {
            return pay_time_ymd;
        }

        public String getPercent_num() {
            return percent_num;
        }

        public int getRecord_status() {
            return record_status;
        }

        public String getRecord_status_name() {
            return record_status_name;
        }

        public int getRecords_status() {
            return records_status;
        }

        public String getRecords_status_name() {
            return records_status_name;
        }

        public String getRefund_amount() {
            return refund_amount;
        }

        public String getRemark() {
            return remark;
        }

        public int getRenew_status() {
            return renew_status;
        }

        public String getRenew_status_name() {
            return renew_status_name;
        }

        public int getSite_id() {
            return site_id;
        }

        public String getSpecial_rule_json() {
            return special_rule_json;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_service_agreement_id() {
            return user_service_agreement_id;
        }

        /**
         * May return null, so check before reading the offline details.
         */
        public LastUserServiceFeeOfflineInfoEntity getUser_service_fee_offline() {
            return user_service_fee_offline;
        }

        public int getUser_service_fee_offline_id() {
            return user_service_fee_offline_id;
        }

        public int getUser_service_fee_refund_id() {
            return user_service_fee_refund_id;
        }

        public String getUser_start_time() {
            return user_start_time;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeadline(String deadline) {
            this.deadline = deadline;
        }

        public void setDeadline_ymd(String deadline_ymd) {
            this.deadline_ymd = deadline_ymd;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setFee_type(int fee_type) {
            this.fee_type = fee_type;
        }

        public void setFee_type_name(String fee_type_name) {
            this.fee_type_name = fee_type_name;
        }

        public void setFee_way(String fee_way) {
            this.fee_way = fee_way;
        }

        public void setFee_way_id(int fee_way_id) {
            this.fee_way_id = fee_way_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvoice_status(int invoice_status) {
            this.invoice_status = invoice_status;
        }

        public void setInvoice_status_name(String invoice_status_name) {
            this.invoice_status_name = invoice_status_name;
        }

        public void setIsPdf(int isPdf) {
            this.isPdf = isPdf;
        }

        public void setIsRecord(int isRecord) {
            this.isRecord = isRecord;
        }

        public void setOffline_created_at(String offline_created_at) {
            this.offline_created_at = offline_created_at;
        }

        public void setOffline_pay_time(String offline_pay_time) {
            this.offline_pay_time = offline_pay_time;
        }

        public void setPackage_type(int package_type) {
            this.package_type = package_type;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_time_ymd(String pay_time_ymd) {
            this.pay_time_ymd = pay_time_ymd;
        }

        public void setPercent_num(String percent_num) {
            this.percent_num = percent_num;
        }

        public void setRecord_status(int record_status) {
            this.record_status = record_status;
        }

        public void setRecord_status_name(String record_status_name) {
            this.record_status_name = record_status_name;
        }

        public void setRecords_status(int records_status) {
            this.records_status = records_status;
        }

        public void setRecords_status_name(String records_status_name) {
            this.records_status_name = records_status_name;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRenew_status(int renew_status) {
            this.renew_status = renew_status;
        }

        public void setRenew_status_name(String renew_status_name) {
            this.renew_status_name = renew_status_name;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public void setSpecial_rule_json(String special_rule_json) {
            this.special_rule_json = special_rule_json;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_service_agreement_id(int user_service_agreement_id) {
            this.user_service_agreement_id = user_service_agreement_id;
        }

        public void setUser_service_fee_offline(LastUserServiceFeeOfflineInfoEntity user_service_fee_offline) {
            this.user_service_fee_offline = user_service_fee_offline;
        }

        public void setUser_service_fee_offline_id(int user_service_fee_offline_id) {
            this.user_service_fee_offline_id = user_service_fee_offline_id;
        }

        public void setUser_service_fee_refund_id(int user_service_fee_refund_id) {
            this.user_service_fee_refund_id = user_service_fee_refund_id;
        }

        public void setUser_start_time(String user_start_time) {
            this.user_start_time = user_start_time;
        }
    }
}
