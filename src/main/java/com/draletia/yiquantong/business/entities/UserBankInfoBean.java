/*
 * Describes a user's bank card as read from JSON, with keys given by SerializedName, and can hold
 * a nested list of further cards of the same type. It is Parcelable: writeToParcel and the Parcel
 * constructor move nineteen values in one fixed order, recursing into the nested list through
 * CREATOR. Integer codes are offered raw or mapped, as with isLocked() and the audit state enum.
 */
package com.draletia.yiquantong.business.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description 用户的银行卡实体信息
 */
public class UserBankInfoBean implements Parcelable {
    /**
     * With no annotation, Gson reads id from the key "id".
     */
    private int id;

    @SerializedName("site_name")
    private String siteName;


    @SerializedName("bankaccountnumber_title")
    private String bankAccountNumberTitle;

    @SerializedName("bankaccountnumber")
    private String bankAccountNumber;

    @SerializedName("signedname")
    private String signedName;

    @SerializedName("bankname")
    private String bankName;

    @SerializedName("accountname")
    private String accountName;

    @SerializedName("status")
    private int status;

    @SerializedName("status_name")
    private String statusName;

    @SerializedName("type")
    private int type;

    /**
     * Nested cards of this same type; each may carry its own list, and parceling walks the whole
     * tree.
     */
    @SerializedName("bankcard_lists")
    private List<UserBankInfoBean> bankcardLists;

    @SerializedName("is_log")
    private int isLog;

    @SerializedName("bindmobile")
    private String bindMobile;

    @SerializedName("allinpay_member_id")
    private String allInPayMemberId;

    @SerializedName("allinpay_member_audit_status")
    private int allInPayMemberAuditStatus;

    @SerializedName("allinpay_member_audit_status_name")
    private String allInPayMemberAuditStatusName;

    /**
     * Raw lock code; isLocked() turns it into a boolean while getIsLocked() returns it unchanged.
     */
    @SerializedName("is_locked")
    private int isLocked;

    /**
     * Unlike the int flags above, can_add arrives as a JSON boolean and is parceled as a single
     * byte.
     */
    @SerializedName("can_add")
    private boolean canAdd;

    @SerializedName("add_msg")
    private String addMsg;


    /**
     * True only for code 3; 0, the default when unset, and every other code give false.
     */
    public boolean isLocked() {
        return isLocked == 3; // 3是冻结
    }

    public boolean isCanAdd() {
        return canAdd;
    }

    public void setCanAdd(boolean canAdd) {
        this.canAdd = canAdd;
    }

    public String getAddMsg() {
        return addMsg;
    }

    public void setAddMsg(String addMsg) {
        this.addMsg = addMsg;
    }

    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * Maps the raw audit status code to a named state; each constant keeps its code in status.
     */
    public enum AllInPayAuditState {
        AUDIT_INIT(0),    //    初始化
        AUDIT_WAIT(1),    //    待审核
        AUDIT_SUCCESS(2), //    审核通过
        AUDIT_FAIL(3),    //    审核不通过
        AUDIT_INVALID(4);

        int status;

        AllInPayAuditState(int state) {
            this.status = state;
        }

        /**
         * Searches values() in declaration order for the matching code; an unknown code such as 7
         * or -1 falls back to AUDIT_INIT, so it cannot be told apart from a real 0.
         */
        public static AllInPayAuditState stateOf(int value) {
            for (AllInPayAuditState allInPayAuditState : AllInPayAuditState.values()) {
                if (allInPayAuditState.status == value) {
                    return allInPayAuditState;
                }
            }
            return AUDIT_INIT;
        }
    }

    /**
     * Returns the enum, not the int the setter takes; a stored 2 gives AUDIT_SUCCESS and a stored
     * 9 gives AUDIT_INIT.
     */
    public AllInPayAuditState getAllInPayMemberAuditStatus() {
        return AllInPayAuditState.stateOf(allInPayMemberAuditStatus);
    }

    public void setAllInPayMemberAuditStatus(int allInPayMemberAuditStatus) {
        this.allInPayMemberAuditStatus = allInPayMemberAuditStatus;
    }

    public String getAllInPayMemberAuditStatusName() {
        return allInPayMemberAuditStatusName;
    }

    public void setAllInPayMemberAuditStatusName(String allInPayMemberAuditStatusName) {
        this.allInPayMemberAuditStatusName = allInPayMemberAuditStatusName;
    }

    public int getIsLog() {
        return isLog;
    }

    public void setIsLog(int isLog) {
        this.isLog = isLog;
    }

    public List<UserBankInfoBean> getBankcardLists() {
        return bankcardLists;
    }

    public void setBankcardLists(List<UserBankInfoBean> bankcardLists) {
        this.bankcardLists = bankcardLists;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAllInPayMemberId() {
        return allInPayMemberId;
    }

    public void setAllInPayMemberId(String allInPayMemberId) {
        this.allInPayMemberId = allInPayMemberId;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getSignedName() {
        return signedName;
    }

    public void setSignedName(String signedName) {
        this.signedName = signedName;
    }

    public String getBankAccountNumberTitle() {
        return bankAccountNumberTitle;
    }

    public void setBankAccountNumberTitle(String bankAccountNumberTitle) {
        this.bankAccountNumberTitle = bankAccountNumberTitle;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which also passes this CREATOR back in to
     * read the nested card list.
     */
    public static final Creator<UserBankInfoBean> CREATOR = new Creator<UserBankInfoBean>() {
        @Override
        public UserBankInfoBean createFromParcel(Parcel source) {
            return new UserBankInfoBean(source);
        }

        @Override
        public UserBankInfoBean[] newArray(int size) {
            return new UserBankInfoBean[size];
        }
    };

    public UserBankInfoBean() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor exactly; ints and strings are
        // mixed, so shifting one field misreads every field after it.
        dest.writeInt(this.id);
        dest.writeString(this.siteName);
        dest.writeString(this.bankAccountNumberTitle);
        dest.writeString(this.bankAccountNumber);
        dest.writeString(this.signedName);
        dest.writeString(this.bankName);
        dest.writeString(this.accountName);
        dest.writeInt(this.status);
        dest.writeString(this.statusName);
        dest.writeInt(this.type);
        // writeTypedList writes -1 for a null list, which createTypedArrayList reads back as null,
        // so a null list survives the round trip.
        dest.writeTypedList(this.bankcardLists);
        dest.writeInt(this.isLog);
        dest.writeString(this.bindMobile);
        dest.writeString(this.allInPayMemberId);
        dest.writeInt(this.allInPayMemberAuditStatus);
        dest.writeString(this.allInPayMemberAuditStatusName);
        dest.writeInt(this.isLocked);
        // The boolean goes out as one byte, 1 for true and 0 for false.
        dest.writeByte(canAdd?(byte) 1:(byte)0);
        dest.writeString(this.addMsg);
    }

    /**
     * Reads in the same order as writeToParcel; a new field must be added at the same position in
     * both.
     */
    public UserBankInfoBean(Parcel in) {
        this.id = in.readInt();
        this.siteName = in.readString();
        this.bankAccountNumberTitle = in.readString();
        this.bankAccountNumber = in.readString();
        this.signedName = in.readString();
        this.bankName = in.readString();
        this.accountName = in.readString();
        this.status = in.readInt();
        this.statusName = in.readString();
        this.type = in.readInt();
        // Uses this class's own CREATOR, so each nested card is rebuilt by this constructor in
        // turn.
        this.bankcardLists = in.createTypedArrayList(CREATOR);
        this.isLog = in.readInt();
        this.bindMobile = in.readString();
        this.allInPayMemberId = in.readString();
        this.allInPayMemberAuditStatus = in.readInt();
        this.allInPayMemberAuditStatusName = in.readString();
        this.isLocked = in.readInt();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.canAdd =  in.readByte() != 0;
        this.addMsg = in.readString();
    }
}
