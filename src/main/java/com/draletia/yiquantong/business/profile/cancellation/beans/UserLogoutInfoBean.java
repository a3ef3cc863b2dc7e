/*
 * Carries the full state of one account-cancellation record. Gson fills it from JSON, and the
 * Parcelable methods let it be written into an Android Parcel, the mechanism behind Bundles and
 * Intents. writeToParcel writes all 33 fields in a fixed order. The Parcel constructor, which
 * CREATOR calls, reads them back in exactly that order with the matching int or String reads. Flag
 * fields stay raw ints; isEnforce() and isRevoke() turn two of them into booleans by testing for
 * 1, and two extra accessors alias activationAt.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @Describe 账号注销详情
 */
public class UserLogoutInfoBean implements Parcelable {

    private int id;

    @SerializedName("site_id")
    private int siteId;

    //注销状态
    @SerializedName("logout_type_id")
    private int logoutTypeId;

    /**
     * Raw status code kept as received. This class has no constants or name text for it, so
     * callers interpret the numbers themselves.
     */
    @SerializedName("commerce_status")
    private int commerceStatus;

    //税务注销状态(已启用，已注销)
    @SerializedName("tax_logout_status")
    private int taxLogoutStatus;

    /**
     * Text form of taxLogoutStatus, sent as its own JSON key. It is not derived from the int here,
     * so the two can disagree.
     */
    @SerializedName("tax_logout_status_name")
    private String taxLogoutStatusName;

    //是否为强制注销 1强制注销
    @SerializedName("is_enforce")
    private int isEnforce;

    /**
     * Stored as an int so it goes straight to Parcel.writeInt. Callers normally see it as a
     * boolean through isRevoke().
     */
    @SerializedName("is_revoke")
    private int isRevoke;

    //账户注销状态
    @SerializedName("account_status")
    private int accountStatus;

    //0 审核中 1 同意 -1拒绝
    @SerializedName("check_status")
    private int checkStatus;

    private String reason;

    /**
     * isAllowActivation and isEnd have no boolean helpers. Callers get the raw int and must
     * compare it themselves.
     */
    @SerializedName("is_allow_activation")
    private int isAllowActivation;
    @SerializedName("is_end")
    private int isEnd;

    @SerializedName("submit_at")
    private String submitAt;

    @SerializedName("finish_contract")
    private String finishContract;

    /**
     * Each _con key maps to a ...Content field, so these Java names do not match their JSON keys
     * letter for letter.
     */
    @SerializedName("finish_contract_con")
    private String finishContractContent;

    /**
     * This and every other ...At field is a timestamp held as a plain string. Nothing here parses,
     * formats or orders them.
     */
    @SerializedName("contract_status_op_at")
    private String contractStatusOpAt;
    @SerializedName("consult_op_at")
    private String consultOpAt;
    @SerializedName("finish_bill")
    private String finishBill;
    @SerializedName("finish_bill_con")
    private String finishBillContent;
    @SerializedName("bill_status_op_at")
    private String billStatusOpAt;
    // 0 待核销， 1已核销， 2 注销核销
    @SerializedName("contract_status")
    private int contractStatus;
    // 0 待核销， 1已核销， 2 注销核销
    @SerializedName("bill_status")
    private int billStatus;

    @SerializedName("revoke_at")
    private String revokeAt;

    //审定操作时间
    @SerializedName("check_at")
    private String checkAt;

    @SerializedName("account_logout_at")
    private String accountLogoutAt;

    @SerializedName("commerce_logout_at")
    private String commerceLogoutAt;

    //激活时间
    @SerializedName("activation_at")
    private String activationAt;

    //税务注销操作时间
    @SerializedName("tax_logout_upload_at")
    private String taxLogoutAt;

    @SerializedName("commerce_logout_op_user_name")
    private String commerceLogoutOpUserName;

    @SerializedName("commerce_name")
    private String commerceName;
    @SerializedName("personal_name")
    private String personalName;
    @SerializedName("username")
    private String username;

    /**
     * Reads must follow writeToParcel exactly, in the same order and with the same int or String
     * call. Adding, removing or reordering a field on only one side misaligns every field read
     * after it. For example, swapping the reads of taxLogoutStatus and taxLogoutStatusName would
     * treat an int slot as a string.
     */
    public UserLogoutInfoBean(Parcel in) {
        id = in.readInt();
        siteId = in.readInt();
        logoutTypeId = in.readInt();
        commerceStatus = in.readInt();
        taxLogoutStatus = in.readInt();
        taxLogoutStatusName = in.readString();
        isEnforce = in.readInt();
        isRevoke = in.readInt();
        accountStatus = in.readInt();
        checkStatus = in.readInt();
        reason = in.readString();
        isAllowActivation = in.readInt();
        isEnd = in.readInt();
        submitAt = in.readString();
        finishContract = in.readString();
        finishContractContent = in.readString();
        contractStatusOpAt = in.readString();
        consultOpAt = in.readString();
        finishBill = in.readString();
        finishBillContent = in.readString();
        billStatusOpAt = in.readString();
        contractStatus = in.readInt();
        billStatus = in.readInt();
        revokeAt = in.readString();
        checkAt = in.readString();
        accountLogoutAt = in.readString();
        commerceLogoutAt = in.readString();
        activationAt = in.readString();
        taxLogoutAt = in.readString();
        commerceLogoutOpUserName = in.readString();
        commerceName = in.readString();
        personalName = in.readString();
        username = in.readString();
    }

    /**
     * Required by the Parcelable contract. createFromParcel delegates to the Parcel constructor,
     * and newArray returns an array of the requested size whose slots are all null.
     */
    public static final Creator<UserLogoutInfoBean> CREATOR = new Creator<UserLogoutInfoBean>() {
        @Override
        public UserLogoutInfoBean createFromParcel(Parcel in) {
            return new UserLogoutInfoBean(in);
        }

        @Override
        public UserLogoutInfoBean[] newArray(int size) {
            return new UserLogoutInfoBean[size];
        }
    };

    public String getAccountLogoutAt() {
        return accountLogoutAt;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public String getActivationAt() {
        return activationAt;
    }

    /**
     * Alias for getActivationAt(): both read the same activationAt field, and the two setters both
     * write it. A value set through either name is seen through the other.
     */
    public String getActivation_time_at() {
        return activationAt;
    }

    public int getBillStatus() {
        return billStatus;
    }

    public String getBillStatusOpAt() {
        return billStatusOpAt;
    }

    public String getCheckAt() {
        return checkAt;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCommerceLogoutAt() {
        return commerceLogoutAt;
    }

    public String getCommerceLogoutOpUserName() {
        return commerceLogoutOpUserName;
    }

    public String getCommerceName() {
        return commerceName;
    }

    public int getCommerceStatus() {
        return commerceStatus;
    }

    public String getConsultOpAt() {
        return consultOpAt;
    }

    public int getContractStatus() {
        return contractStatus;
    }

    public String getContractStatusOpAt() {
        return contractStatusOpAt;
    }

    public String getFinishBill() {
        return finishBill;
    }

    public String getFinishBillContent() {
        return finishBillContent;
    }

    public String getFinishContract() {
        return finishContract;
    }

    public String getFinishContractContent() {
        return finishContractContent;
    }

    public int getId() {
        return id;
    }

    public int getIsAllowActivation() {
        return isAllowActivation;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public int getLogoutTypeId() {
        return logoutTypeId;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getReason() {
        return reason;
    }

    public String getRevokeAt() {
        return revokeAt;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSubmitAt() {
        return submitAt;
    }

    public String getTaxLogoutAt() {
        return taxLogoutAt;
    }

    public int getTaxLogoutStatus() {
        return taxLogoutStatus;
    }

    public String getTaxLogoutStatusName() {
        return taxLogoutStatusName;
    }

    public String getUsername() {
        return username;
    }

    /**
     * True only when the stored value is exactly 1. Zero, any other number, or a missing key
     * (which Gson leaves at 0) all give false.
     */
    public boolean isEnforce() {
        return isEnforce == 1;
    }

    /**
     * Same rule as isEnforce(): only the value 1 counts as true.
     */
    public boolean isRevoke() {
        return isRevoke == 1;
    }

    public void setAccountLogoutAt(String accountLogoutAt) {
        this.accountLogoutAt = accountLogoutAt;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setActivationAt(String activationAt) {
        this.activationAt = activationAt;
    }

    public void setActivation_time_at(String activation_time_at) {
        this.activationAt = activation_time_at;
    }

    public void setBillStatus(int billStatus) {
        this.billStatus = billStatus;
    }

    public void setBillStatusOpAt(String billStatusOpAt) {
        this.billStatusOpAt = billStatusOpAt;
    }

    public void setCheckAt(String checkAt) {
        this.checkAt = checkAt;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCommerceLogoutAt(String commerceLogoutAt) {
        this.commerceLogoutAt = commerceLogoutAt;
    }

    public void setCommerceLogoutOpUserName(String commerceLogoutOpUserName) {
        this.commerceLogoutOpUserName = commerceLogoutOpUserName;
    }

    public void setCommerceName(String commerceName) {
        this.commerceName = commerceName;
    }

    public void setCommerceStatus(int commerceStatus) {
        this.commerceStatus = commerceStatus;
    }

    public void setConsultOpAt(String consultOpAt) {
        this.consultOpAt = consultOpAt;
    }

    public void setContractStatus(int contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContractStatusOpAt(String contractStatusOpAt) {
        this.contractStatusOpAt = contractStatusOpAt;
    }

    public void setFinishBill(String finishBill) {
        this.finishBill = finishBill;
    }

    public void setFinishBillContent(String finishBillContent) {
        this.finishBillContent = finishBillContent;
    }

    public void setFinishContract(String finishContract) {
        this.finishContract = finishContract;
    }

    public void setFinishContractContent(String finishContractContent) {
        this.finishContractContent = finishContractContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAllowActivation(int isAllowActivation) {
        this.isAllowActivation = isAllowActivation;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setLogoutTypeId(int logoutTypeId) {
        this.logoutTypeId = logoutTypeId;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRevokeAt(String revokeAt) {
        this.revokeAt = revokeAt;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSubmitAt(String submitAt) {
        this.submitAt = submitAt;
    }

    public void setTaxLogoutAt(String taxLogoutAt) {
        this.taxLogoutAt = taxLogoutAt;
    }

    public void setTaxLogoutStatus(int taxLogoutStatus) {
        this.taxLogoutStatus = taxLogoutStatus;
    }

    public void setTaxLogoutStatusName(String taxLogoutStatusName) {
        this.taxLogoutStatusName = taxLogoutStatusName;
    }

    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with the int or String call its type needs, in the order the constructor
     * reads them. The flags argument is not used. A null string written here comes back as null
     * from readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(siteId);
        dest.writeInt(logoutTypeId);
        dest.writeInt(commerceStatus);
        dest.writeInt(taxLogoutStatus);
        dest.writeString(taxLogoutStatusName);
        dest.writeInt(isEnforce);
        dest.writeInt(isRevoke);
        dest.writeInt(accountStatus);
        dest.writeInt(checkStatus);
        dest.writeString(reason);
        dest.writeInt(isAllowActivation);
        dest.writeInt(isEnd);
        dest.writeString(submitAt);
        dest.writeString(finishContract);
        dest.writeString(finishContractContent);
        dest.writeString(contractStatusOpAt);
        dest.writeString(consultOpAt);
        dest.writeString(finishBill);
        dest.writeString(finishBillContent);
        dest.writeString(billStatusOpAt);
        dest.writeInt(contractStatus);
        dest.writeInt(billStatus);
        dest.writeString(revokeAt);
        dest.writeString(checkAt);
        dest.writeString(accountLogoutAt);
        dest.writeString(commerceLogoutAt);
        dest.writeString(activationAt);
        dest.writeString(taxLogoutAt);
        dest.writeString(commerceLogoutOpUserName);
        dest.writeString(commerceName);
        dest.writeString(personalName);
        dest.writeString(username);
    }
}
