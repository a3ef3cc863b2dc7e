/*
 * Carries one payment record of an agent fee. Gson maps it from snake_case keys through
 * @SerializedName, and Android components pass it as a Parcelable. Amounts arrive as ready-made
 * yuan strings and are stored unparsed, while payType and auditStatus are int codes kept beside
 * their display names. writeToParcel and the Parcel constructor must stay in step field by field,
 * because a Parcel records only order, not names.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.util.List;

public class AgentFeePaymentBean implements Parcelable {

    private String id;
    @SerializedName("pay_total_amount_yuan")
    private String payTotalAmountYuan;
    @SerializedName("pay_amount_yuan")
    private String payAmountYuan;
    @SerializedName("pay_balance_amount_yuan")
    private String payBalanceAmountYuan;
    /**
     * The JSON key is pay_images_arr, even though the field is named for invoice vouchers.
     */
    @SerializedName("pay_images_arr")
    private List<UploadingImageEntity> invoiceVoucherArr;
    @SerializedName("pay_date")
    private String payDate;
    @SerializedName("pay_type_name")
    private String payTypeName;
    @SerializedName("pay_type")
    private int payType;
    @SerializedName("audit_status_name")
    private String auditStatusName;
    @SerializedName("audit_status")
    private int auditStatus;
    @SerializedName("audit_at")
    private String auditAt;
    @SerializedName("audit_remark")
    private String auditRemark;

    /**
     * Leaves every field null or 0 until Gson or the setters fill it.
     */
    public AgentFeePaymentBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor, so a new field must be
        // added at the same position in both.
        dest.writeString(this.id);
        dest.writeString(this.payTotalAmountYuan);
        dest.writeString(this.payAmountYuan);
        dest.writeString(this.payBalanceAmountYuan);
        // writeList writes a null list as a length of -1 and writes each element through
        // writeValue, which throws for element types it cannot write.
        dest.writeList(this.invoiceVoucherArr);
        dest.writeString(this.payDate);
        dest.writeString(this.payTypeName);
        dest.writeInt(this.payType);
        dest.writeString(this.auditStatusName);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.auditAt);
        dest.writeString(this.auditRemark);
    }

    /**
     * Values are read back by position alone, so swapping two readString calls would silently
     * swap, for example, payAmountYuan and payTotalAmountYuan.
     */
    public AgentFeePaymentBean(Parcel in) {
        this.id = in.readString();
        this.payTotalAmountYuan = in.readString();
        this.payAmountYuan = in.readString();
        this.payBalanceAmountYuan = in.readString();
        // The UploadingImageEntity class loader lets the reader resolve the element classes, and a
        // list written as null comes back as null.
        this.invoiceVoucherArr = in.readArrayList(UploadingImageEntity.class.getClassLoader());
        this.payDate = in.readString();
        this.payTypeName = in.readString();
        this.payType = in.readInt();
        this.auditStatusName = in.readString();
        this.auditStatus = in.readInt();
        this.auditAt = in.readString();
        this.auditRemark = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and newArray only allocates a
     * typed array of null slots.
     */
    public static final Parcelable.Creator<AgentFeePaymentBean> CREATOR = new Parcelable.Creator<AgentFeePaymentBean>() {
        @Override
        public AgentFeePaymentBean createFromParcel(Parcel source) {
            return new AgentFeePaymentBean(source);
        }

        @Override
        public AgentFeePaymentBean[] newArray(int size) {
            return new AgentFeePaymentBean[size];
        }
    };

    public String getAuditAt() {
        return auditAt;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public String getId() {
        return id;
    }

    public List<UploadingImageEntity> getInvoiceVoucherArr() {
        return invoiceVoucherArr;
    }

    public String getPayAmountYuan() {
        return payAmountYuan;
    }

    public String getPayBalanceAmountYuan() {
        return payBalanceAmountYuan;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayTotalAmountYuan() {
        return payTotalAmountYuan;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setAuditAt(String auditAt) {
        this.auditAt = auditAt;
    }

    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceVoucherArr(List<UploadingImageEntity> invoiceVoucherArr) {
        this.invoiceVoucherArr = invoiceVoucherArr;
    }

    public void setPayAmountYuan(String payAmountYuan) {
        this.payAmountYuan = payAmountYuan;
    }

    public void setPayBalanceAmountYuan(String payBalanceAmountYuan) {
        this.payBalanceAmountYuan = payBalanceAmountYuan;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayTotalAmountYuan(String payTotalAmountYuan) {
        this.payTotalAmountYuan = payTotalAmountYuan;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }
}
