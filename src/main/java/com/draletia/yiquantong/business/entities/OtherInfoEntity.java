/*
 * Holds a flat set of renewal, refund, start-time and service-fee values for a user, bound from
 * JSON by Gson. Most keys are taken straight from the field names, while the two
 * payment-permission fields are renamed through @SerializedName. Most values are ints whose
 * meaning the server decides, and each stays 0 if its key is missing. isAllowPaymentServiceFee
 * turns the raw payment flag into a boolean for callers.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class OtherInfoEntity {

    /**
     * The is_ and _status fields stay raw ints with no boolean view, so callers must compare the
     * numbers themselves.
     */
    private int is_renew;
    private int renew_allow_day;
    private int renew_status;
    private int is_refund;
    private int refund_allow_day;
    /**
     * Kept as the unparsed text the server sends; no date parsing happens here.
     */
    private String user_start_time;
    private int user_start_time_is_show;
    private int user_service_fee_records_id; //服务费缴费记录ID
    private int service_fee_status;
    /**
     * Bound from is_allow_payment_service_fee. getAllowPaymentServiceFee returns the raw int, and
     * isAllowPaymentServiceFee returns the boolean view.
     */
    @SerializedName("is_allow_payment_service_fee")
    private int allowPaymentServiceFee;
    @SerializedName("not_allow_payment_service_fee_tip")
    private String notAllowPaymentServiceFeeTip;

    public int getAllowPaymentServiceFee() {
        return allowPaymentServiceFee;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public int getIs_renew() {
        return is_renew;
    }

    public String getNotAllowPaymentServiceFeeTip() {
        return notAllowPaymentServiceFeeTip;
    }

    public int getRefund_allow_day() {
        return refund_allow_day;
    }

    public int getRenew_allow_day() {
        return renew_allow_day;
    }

    public int getRenew_status() {
        return renew_status;
    }

    public int getService_fee_status() {
        return service_fee_status;
    }

    public int getUser_service_fee_records_id() {
        return user_service_fee_records_id;
    }

    public String getUser_start_time() {
        return user_start_time;
    }

    public int getUser_start_time_is_show() {
        return user_start_time_is_show;
    }

    /**
     * True only for exactly 1, so a missing key (0), 2 or -1 all give false.
     */
    public boolean isAllowPaymentServiceFee() {
        return allowPaymentServiceFee == 1;
    }

    public void setAllowPaymentServiceFee(int allowPaymentServiceFee) {
        this.allowPaymentServiceFee = allowPaymentServiceFee;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public void setIs_renew(int is_renew) {
        this.is_renew = is_renew;
    }

    public void setNotAllowPaymentServiceFeeTip(String notAllowPaymentServiceFeeTip) {
        this.notAllowPaymentServiceFeeTip = notAllowPaymentServiceFeeTip;
    }

    public void setRefund_allow_day(int refund_allow_day) {
        this.refund_allow_day = refund_allow_day;
    }

    public void setRenew_allow_day(int renew_allow_day) {
        this.renew_allow_day = renew_allow_day;
    }

    public void setRenew_status(int renew_status) {
        this.renew_status = renew_status;
    }

    public void setService_fee_status(int service_fee_status) {
        this.service_fee_status = service_fee_status;
    }

    public void setUser_service_fee_records_id(int user_service_fee_records_id) {
        this.user_service_fee_records_id = user_service_fee_records_id;
    }

    public void setUser_start_time(String user_start_time) {
        this.user_start_time = user_start_time;
    }

    public void setUser_start_time_is_show(int user_start_time_is_show) {
        this.user_start_time_is_show = user_start_time_is_show;
    }
}
