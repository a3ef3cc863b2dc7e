/*
 * Holds one refund record as a plain data holder. RefundInfoEntity wraps a single
 * UserServiceFeeRefundInfoEntity, and that inner class carries the record's ids, timestamps,
 * operator and reviewer details, bank and region names, amount, voucher and status codes. Callers
 * reach the data through getUserServiceFeeRefundInfo() and then the inner getters. None of the
 * accessors compute, convert or check anything, so each value reads back exactly as it was stored.
 * The two classes share no state beyond that one reference, and no call order is required.
 */
package com.draletia.yiquantong.business.entities;

public class RefundInfoEntity {

    /**
     * Stays null until it is set, so callers must check getUserServiceFeeRefundInfo() for null
     * before reading the inner fields.
     */
    private UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo;

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned object
     * are visible to later callers.
     */
    public UserServiceFeeRefundInfoEntity getUserServiceFeeRefundInfo() {
        return userServiceFeeRefundInfo;
    }

    public void setUserServiceFeeRefundInfo(UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo) {
        this.userServiceFeeRefundInfo = userServiceFeeRefundInfo;
    }

    /**
     * The class is declared without static, so Java makes it an inner class tied to an enclosing
     * instance. Creating one directly in code needs an outer object, as in outer.new
     * UserServiceFeeRefundInfoEntity(), and each instance keeps a hidden reference to that outer
     * RefundInfoEntity.
     */
    public class UserServiceFeeRefundInfoEntity {

        /**
         * The id fields are plain ints, so an unset id reads as 0 and cannot be told apart from a
         * stored 0.
         */
        private int id;
        private int user_id;
        private int user_service_agreement_id;
        private int user_service_fee_records_id;
        private int site_id;
        /**
         * Times come in pairs: a String *_at field and an int *_time field for submit, refund,
         * check, arrive, created and updated. The setters write each half on its own, so nothing
         * here keeps a pair consistent.
         */
        private String submit_at;
        private int submit_time;
        private String refund_at;
        private int refund_time;
        /**
         * Operator details for the refund step are held as an id, a name and an int time. These
         * are independent fields, so an id and name from different users can coexist.
         */
        private int refund_op_user_id;
        private String refund_op_user_name;
        private int refund_op_time;
        private String check_at;
        private int check_time;
        /**
         * Reviewer details mirror the operator fields: an id, a name, a reason text, plus check_at
         * and check_time.
         */
        private int check_user_id;
        private String check_user_name;
        private String check_reason;
        private String arrive_at;
        private int arrive_time;
        /**
         * Held as an int rather than a boolean. The class attaches no meaning to particular
         * values, and unset reads as 0.
         */
        private int is_balance_refund;
        private int refund_reason_type_id;
        private String refund_reason;
        /**
         * The amount is a String, so any arithmetic or comparison needs an explicit parse by the
         * caller. Numeric ordering of strings does not work either: compared as text, "10.00"
         * sorts before "9.00".
         */
        private String refund_amount;
        /**
         * refund_voucher and url_refund_voucher are separate Strings. Setting one leaves the other
         * untouched.
         */
        private String refund_voucher;
        /**
         * Each bank, city, province and branch is stored as an int id plus a String name. Nothing
         * links an id to its name, so a change to one must be paired with the other by the caller.
         */
        private int bank_id;
        private String bank_name;
        private String bank_no;
        private int city_id;
        private String city_name;
        private String refund_out_trade_no;
        /**
         * Stored as a raw int code. No constants or checks for valid values exist in this class.
         */
        private int refund_status;
        private int refund_way_id;
        private String remark;
        private String created_at;
        private int created_time;
        private String updated_at;
        private int updated_time;
        private String url_refund_voucher;
        private int province_id;
        private String province_name;
        private int branch_id;
        private String branch_name;
        /**
         * Declared last, but its getter and setter sit beside the other check_* accessors; member
         * order has no effect on behaviour.
         */
        private int check_status;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getUser_service_agreement_id() {
            return user_service_agreement_id;
        }

        public int getUser_service_fee_records_id() {
            return user_service_fee_records_id;
        }

        public int getSite_id() {
            return site_id;
        }

        public String getSubmit_at() {
            return submit_at;
        }

        public int getSubmit_time() {
            return submit_time;
        }

        public String getRefund_at() {
            return refund_at;
        }

        public int getRefund_time() {
            return refund_time;
        }

        public int getRefund_op_user_id() {
            return refund_op_user_id;
        }

        public String getRefund_op_user_name() {
            return refund_op_user_name;
        }

        public int getRefund_op_time() {
            return refund_op_time;
        }

        public String getCheck_at() {
            return check_at;
        }

        /**
         * Returns the raw int status code, which is 0 if it was never set.
         */
        public int getCheck_status() {
            return check_status;
        }

        public int getCheck_time() {
            return check_time;
        }

        public int getCheck_user_id() {
            return check_user_id;
        }

        public String getCheck_user_name() {
            return check_user_name;
        }

        public String getCheck_reason() {
            return check_reason;
        }

        public String getArrive_at() {
            return arrive_at;
        }

        public int getArrive_time() {
            return arrive_time;
        }

        public int getIs_balance_refund() {
            return is_balance_refund;
        }

        public int getRefund_reason_type_id() {
            return refund_reason_type_id;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        /**
         * Returns the amount text unchanged. Parsing or formatting is left to the caller.
         */
        public String getRefund_amount() {
            return refund_amount;
        }

        public String getRefund_voucher() {
            return refund_voucher;
        }

        public int getBank_id() {
            return bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public int getCity_id() {
            return city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getRefund_out_trade_no() {
            return refund_out_trade_no;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public int getRefund_way_id() {
            return refund_way_id;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getCreated_time() {
            return created_time;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUpdated_time() {
            return updated_time;
        }

        public String getUrl_refund_voucher() {
            return url_refund_voucher;
        }

        public int getProvince_id() {
            return province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public int getBranch_id() {
            return branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        /**
         * None of the setters validate, trim or normalise input: null Strings, negative ids and
         * empty text are all stored as given.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_service_agreement_id(int user_service_agreement_id) {
            this.user_service_agreement_id = user_service_agreement_id;
        }

        public void setUser_service_fee_records_id(int user_service_fee_records_id) {
            this.user_service_fee_records_id = user_service_fee_records_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public void setSubmit_at(String submit_at) {
            this.submit_at = submit_at;
        }

        public void setSubmit_time(int submit_time) {
            this.submit_time = submit_time;
        }

        public void setRefund_at(String refund_at) {
            this.refund_at = refund_at;
        }

        public void setRefund_time(int refund_time) {
            this.refund_time = refund_time;
        }

        public void setRefund_op_user_id(int refund_op_user_id) {
            this.refund_op_user_id = refund_op_user_id;
        }

        public void setRefund_op_user_name(String refund_op_user_name) {
            this.refund_op_user_name = refund_op_user_name;
        }

        public void setRefund_op_time(int refund_op_time) {
            this.refund_op_time = refund_op_time;
        }

        public void setCheck_at(String check_at) {
            this.check_at = check_at;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public void setCheck_time(int check_time) {
            this.check_time = check_time;
        }

        public void setCheck_user_id(int check_user_id) {
            this.check_user_id = check_user_id;
        }

        public void setCheck_user_name(String check_user_name) {
            this.check_user_name = check_user_name;
        }

        public void setCheck_reason(String check_reason) {
            this.check_reason = check_reason;
        }

        public void setArrive_at(String arrive_at) {
            this.arrive_at = arrive_at;
        }

        public void setArrive_time(int arrive_time) {
            this.arrive_time = arrive_time;
        }

        public void setIs_balance_refund(int is_balance_refund) {
            this.is_balance_refund = is_balance_refund;
        }

        public void setRefund_reason_type_id(int refund_reason_type_id) {
            this.refund_reason_type_id = refund_reason_type_id;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        /**
         * Accepts any String, including null or non-numeric text, since no format is enforced.
         */
        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public void setRefund_voucher(String refund_voucher) {
            this.refund_voucher = refund_voucher;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setRefund_out_trade_no(String refund_out_trade_no) {
            this.refund_out_trade_no = refund_out_trade_no;
        }

        /**
         * Stores any int. Out-of-range codes are not rejected here.
         */
        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public void setRefund_way_id(int refund_way_id) {
            this.refund_way_id = refund_way_id;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_time(int created_time) {
            this.created_time = created_time;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUpdated_time(int updated_time) {
            this.updated_time = updated_time;
        }

        public void setUrl_refund_voucher(String url_refund_voucher) {
            this.url_refund_voucher = url_refund_voucher;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        /**
         * Branch values follow the same id-plus-name rule as bank, city and province, with no
         * cross-check between the two.
         */
        public void setBranch_id(int branch_id) {
            this.branch_id = branch_id;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }
    }
}
