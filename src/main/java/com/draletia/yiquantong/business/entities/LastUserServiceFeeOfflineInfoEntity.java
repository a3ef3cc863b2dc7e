/*
 * Holds one offline service-fee payment record: payment number and voucher, bank and branch,
 * region, site, status, reason and remark, tied to a user and a user service agreement. Each of
 * its six moments (arrive, check, created, pay, submit, updated) comes as a pair, a string *_at
 * and an int *_time. The two halves of a pair are stored independently, so nothing here keeps them
 * in step. The class declares no constructor and no logic, and is filled and read field by field
 * through its accessors.
 */
package com.draletia.yiquantong.business.entities;

public class LastUserServiceFeeOfflineInfoEntity {

    /**
     * arrive_at and arrive_time describe the same moment in two forms; setting one leaves the
     * other untouched.
     */
    private String arrive_at;
    /**
     * The *_time fields are int, so each is limited to the 32-bit signed range, at most
     * 2147483647.
     */
    private int arrive_time;
    /**
     * Bank and branch ids are strings, unlike the int ids elsewhere in this class, so leading
     * zeros or non-numeric codes are kept as given.
     */
    private String bank_id;
    private String bank_name;
    private String bank_no;
    private String branch_id;
    private String branch_name;
    private String check_at;
    private int check_time;
    /**
     * Checker identity is stored twice, as an id and as a name, with no link kept between them.
     */
    private int check_user_id;
    private String check_user_name;
    /**
     * City and province each carry an id and a display name; the two are set separately and never
     * checked against each other.
     */
    private int city_id;
    private String city_name;
    private String created_at;
    private int created_time;
    private int id;
    private String pay_at;
    /**
     * pay_no is a string, so a number with leading zeros or letters is kept exactly as given.
     */
    private String pay_no;
    private int pay_time;
    /**
     * pay_voucher and url_pay_voucher are separate strings; the class does not derive one from the
     * other.
     */
    private String pay_voucher;
    private int province_id;
    private String province_name;
    /**
     * reason and remark are independent free-text fields, and either may be null.
     */
    private String reason;
    private String remark;
    /**
     * site_id is a bare int id with no name beside it, unlike city and province.
     */
    private int site_id;
    /**
     * Raw int status; the class defines no constants for its values, so any meaning lies with the
     * code comparing it.
     */
    private int status;
    private String submit_at;
    private int submit_time;
    private String updated_at;
    private int updated_time;
    private String url_pay_voucher;
    private int user_id;
    /**
     * Links the record to a user service agreement by id, and is zero when never set.
     */
    private int user_service_agreement_id;

    public String getArrive_at() {
        return arrive_at;
    }

    public int getArrive_time() {
        return arrive_time;
    }

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_no() {
        return bank_no;
    }

    public String getBranch_id() {
        return branch_id;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getCheck_at() {
        return check_at;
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

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreated_time() {
        return created_time;
    }

    public int getId() {
        return id;
    }

    public String getPay_at() {
        return pay_at;
    }

    public String getPay_no() {
        return pay_no;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getPay_voucher() {
        return pay_voucher;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public int getSite_id() {
        return site_id;
    }

    public int getStatus() {
        return status;
    }

    public String getSubmit_at() {
        return submit_at;
    }

    public int getSubmit_time() {
        return submit_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUpdated_time() {
        return updated_time;
    }

    public String getUrl_pay_voucher() {
        return url_pay_voucher;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_service_agreement_id() {
        return user_service_agreement_id;
    }

    public void setArrive_at(String arrive_at) {
        this.arrive_at = arrive_at;
    }

    public void setArrive_time(int arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_no(String bank_no) {
        this.bank_no = bank_no;
    }

    public void setBranch_id(String branch_id) {
        this.branch_id = branch_id;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public void setCheck_at(String check_at) {
        this.check_at = check_at;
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

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_time(int created_time) {
        this.created_time = created_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPay_at(String pay_at) {
        this.pay_at = pay_at;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_voucher(String pay_voucher) {
        this.pay_voucher = pay_voucher;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubmit_at(String submit_at) {
        this.submit_at = submit_at;
    }

    public void setSubmit_time(int submit_time) {
        this.submit_time = submit_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUpdated_time(int updated_time) {
        this.updated_time = updated_time;
    }

    public void setUrl_pay_voucher(String url_pay_voucher) {
        this.url_pay_voucher = url_pay_voucher;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_service_agreement_id(int user_service_agreement_id) {
        this.user_service_agreement_id = user_service_agreement_id;
    }
}
