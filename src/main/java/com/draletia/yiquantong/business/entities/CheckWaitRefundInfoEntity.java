/*
 * Groups three parts of one response: a service fee record carrying an amount, a detailed refund
 * record, and a list of RefundReasonTypeIdJsonEntity items. The two record types are non-static
 * inner classes, so each of their instances is tied to an enclosing CheckWaitRefundInfoEntity.
 * Every member is a plain field with an unchecked getter and setter, and no method computes or
 * validates anything, so unset ints read 0 and unset references read null.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class CheckWaitRefundInfoEntity {

    /**
     * Null until set, so callers reading the amount must check this reference first.
     */
    private UserServiceFeeRecordsInfoEntity userServiceFeeRecordsInfo;
    private UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo;
    /**
     * Null unless set; an empty list and a null list are different states that callers must tell
     * apart.
     */
    private List<RefundReasonTypeIdJsonEntity> refundReasonTypeIdJson;


    public UserServiceFeeRecordsInfoEntity getUserServiceFeeRecordsInfo() {
        return userServiceFeeRecordsInfo;
    }

    public void setUserServiceFeeRecordsInfo(UserServiceFeeRecordsInfoEntity userServiceFeeRecordsInfo) {
        this.userServiceFeeRecordsInfo = userServiceFeeRecordsInfo;
    }

    public UserServiceFeeRefundInfoEntity getUserServiceFeeRefundInfo() {
        return userServiceFeeRefundInfo;
    }

    public void setUserServiceFeeRefundInfo(UserServiceFeeRefundInfoEntity userServiceFeeRefundInfo) {
        this.userServiceFeeRefundInfo = userServiceFeeRefundInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this entity.
     */
    public List<RefundReasonTypeIdJsonEntity> getRefundReasonTypeIdJson() {
        return refundReasonTypeIdJson;
    }

    /**
     * Keeps the caller's list reference as given, so later edits the caller makes to that list
     * also change this entity.
     */
    public void setRefundReasonTypeIdJson(List<RefundReasonTypeIdJsonEntity> refundReasonTypeIdJson) {
        this.refundReasonTypeIdJson = refundReasonTypeIdJson;
    }

    /**
     * Non-static inner class: outside the outer class's instance methods it must be created as
     * outer.new UserServiceFeeRecordsInfoEntity(), and each instance keeps a reference to its
     * outer object.
     */
    public class UserServiceFeeRecordsInfoEntity {

        /**
         * Stored as a double, while refund_amount in the refund record is text, so comparing the
         * two needs an explicit parse; a double also cannot hold every decimal fraction exactly
         * (0.1 + 0.2 gives 0.30000000000000004).
         */
        private double amount;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }

    /**
     * Flat record of a single refund: ids of related records, the refund, check and
     * refund-operation steps, destination bank details, place names, and creation and update
     * stamps. Like the class above, it is a non-static inner class bound to an outer instance.
     */
    public class UserServiceFeeRefundInfoEntity {

        /**
         * Each *_id field is a bare int reference to another record, with 0 both as the default
         * and as the value when unset, so 0 cannot be told apart from a missing id here.
         */
        private int id;
        private int user_service_fee_records_id;
        private int user_service_agreement_id;
        private int user_id;
        private int site_id;
        private int refund_way_id;
        /**
         * refund_reason is free text, while refund_reason_type_id and refund_reason_type_name
         * further down hold a typed reason; nothing here keeps the two consistent.
         */
        private String refund_reason;
        /**
         * The amount is kept as a String, so no arithmetic or rounding happens in this class;
         * callers parse it, for example "12.50" into 12.5, and must handle null or non-numeric
         * text.
         */
        private String refund_amount;
        /**
         * Status codes are raw ints with no constants or range checks here, so any int value is
         * stored as given.
         */
        private int refund_status;
        private String refund_out_trade_no;
        /**
         * Each stage is stored twice, as a *_at string and a matching *_time int; each setter
         * updates only one of the pair, so the two can disagree if a caller changes just one.
         */
        private String refund_at;
        /**
         * As an int this holds at most 2,147,483,647, so any value put here must fit in 32 bits.
         */
        private int refund_time;
        private int check_user_id;
        private String check_user_name;
        private int check_status;
        private String check_reason;
        private String check_at;
        private int check_time;
        private int refund_op_user_id;
        private String refund_op_user_name;
        private int refund_op_time;
        private String arrive_at;
        private int arrive_time;
        private String remark;
        private int refund_reason_type_id;
        private String refund_reason_type_name;
        /**
         * refund_voucher and url_refund_voucher are separate strings; setting one does not derive
         * or update the other.
         */
        private String refund_voucher;
        private String url_refund_voucher;
        /**
         * bank_id, branch_id, province_id and city_id are each paired with a name string stored
         * independently, so changing a bank or place takes both setter calls.
         */
        private int bank_id;
        private String bank_name;
        private String bank_no;
        private int branch_id;
        private String branch_name;
        private int province_id;
        private String province_name;
        private int city_id;
        private String city_name;
        /**
         * An int flag rather than a boolean: the setter accepts any int, and the value is 0 until
         * set.
         */
        private int is_balance_refund;
        private String created_at;
        private int created_time;
        private String updated_at;
        private int updated_time;

        /**
         * The accessors below are one-line pass-throughs with no validation, so any int or string,
         * including null, is stored and returned as given.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_service_fee_records_id() {
            return user_service_fee_records_id;
        }

        public void setUser_service_fee_records_id(int user_service_fee_records_id) {
            this.user_service_fee_records_id = user_service_fee_records_id;
        }

        public int getUser_service_agreement_id() {
            return user_service_agreement_id;
        }

        public void setUser_service_agreement_id(int user_service_agreement_id) {
            this.user_service_agreement_id = user_service_agreement_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getSite_id() {
            return site_id;
        }

        public void setSite_id(int site_id) {
            this.site_id = site_id;
        }

        public int getRefund_way_id() {
            return refund_way_id;
        }

        public void setRefund_way_id(int refund_way_id) {
            this.refund_way_id = refund_way_id;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        /**
         * Returns the raw text unchanged, whether it is empty, null or not a number.
         */
        public String getRefund_amount() {
            return refund_amount;
        }

        public void setRefund_amount(String refund_amount) {
            this.refund_amount = refund_amount;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public String getRefund_out_trade_no() {
            return refund_out_trade_no;
        }

        public void setRefund_out_trade_no(String refund_out_trade_no) {
            this.refund_out_trade_no = refund_out_trade_no;
        }

        public String getRefund_at() {
            return refund_at;
        }

        public void setRefund_at(String refund_at) {
            this.refund_at = refund_at;
        }

        public int getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(int refund_time) {
            this.refund_time = refund_time;
        }

        public int getCheck_user_id() {
            return check_user_id;
        }

        public void setCheck_user_id(int check_user_id) {
            this.check_user_id = check_user_id;
        }

        public String getCheck_user_name() {
            return check_user_name;
        }

        public void setCheck_user_name(String check_user_name) {
            this.check_user_name = check_user_name;
        }

        public int getCheck_status() {
            return check_status;
        }

        public void setCheck_status(int check_status) {
            this.check_status = check_status;
        }

        public String getCheck_reason() {
            return check_reason;
        }

        public void setCheck_reason(String check_reason) {
            this.check_reason = check_reason;
        }

        public String getCheck_at() {
            return check_at;
        }

        public void setCheck_at(String check_at) {
            this.check_at = check_at;
        }

        public int getCheck_time() {
            return check_time;
        }

        public void setCheck_time(int check_time) {
            this.check_time = check_time;
        }

        public int getRefund_op_user_id() {
            return refund_op_user_id;
        }

        public void setRefund_op_user_id(int refund_op_user_id) {
            this.refund_op_user_id = refund_op_user_id;
        }

        public String getRefund_op_user_name() {
            return refund_op_user_name;
        }

        public void setRefund_op_user_name(String refund_op_user_name) {
            this.refund_op_user_name = refund_op_user_name;
        }

        public int getRefund_op_time() {
            return refund_op_time;
        }

        public void setRefund_op_time(int refund_op_time) {
            this.refund_op_time = refund_op_time;
        }

        public String getArrive_at() {
            return arrive_at;
        }

        public void setArrive_at(String arrive_at) {
            this.arrive_at = arrive_at;
        }

        public int getArrive_time() {
            return arrive_time;
        }

        public void setArrive_time(int arrive_time) {
            this.arrive_time = arrive_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getRefund_reason_type_id() {
            return refund_reason_type_id;
        }

        public void setRefund_reason_type_id(int refund_reason_type_id) {
            this.refund_reason_type_id = refund_reason_type_id;
        }

        public String getRefund_reason_type_name() {
            return refund_reason_type_name;
        }

        public void setRefund_reason_type_name(String refund_reason_type_name) {
            this.refund_reason_type_name = refund_reason_type_name;
        }

        public String getRefund_voucher() {
            return refund_voucher;
        }

        public void setRefund_voucher(String refund_voucher) {
            this.refund_voucher = refund_voucher;
        }

        public String getUrl_refund_voucher() {
            return url_refund_voucher;
        }

        public void setUrl_refund_voucher(String url_refund_voucher) {
            this.url_refund_voucher = url_refund_voucher;
        }

        public int getBank_id() {
            return bank_id;
        }

        public void setBank_id(int bank_id) {
            this.bank_id = bank_id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public void setBank_no(String bank_no) {
            this.bank_no = bank_no;
        }

        public int getBranch_id() {
            return branch_id;
        }

        public void setBranch_id(int branch_id) {
            this.branch_id = branch_id;
        }

        public String getBranch_name() {
            return branch_name;
        }

        public void setBranch_name(String branch_name) {
            this.branch_name = branch_name;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public int getIs_balance_refund() {
            return is_balance_refund;
        }

        public void setIs_balance_refund(int is_balance_refund) {
            this.is_balance_refund = is_balance_refund;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getCreated_time() {
            return created_time;
        }

        public void setCreated_time(int created_time) {
            this.created_time = created_time;
        }

        /**
         * The update stamp pair is not refreshed by any other setter, so editing other fields
         * leaves updated_at and updated_time untouched.
         */
        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public int getUpdated_time() {
            return updated_time;
        }

        public void setUpdated_time(int updated_time) {
            this.updated_time = updated_time;
        }
    }

}
