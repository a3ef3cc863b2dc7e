/*
 * Carries one yearly fee and invoice record between Android components. Callers fill it through
 * setters, and writeToParcel and the Parcel constructor copy its strings and flags in one fixed
 * order, with CREATOR as the entry point Android uses to rebuild it. Only the String and boolean
 * fields take part in parceling, so feeRate and payImagesArr hold null on an instance rebuilt from
 * a Parcel. Money amounts are kept as strings, apart from the BigDecimal rate, and nothing here
 * parses or checks them.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;

import java.math.BigDecimal;
import java.util.List;

public class YearFeeRateBean implements Parcelable {

    // 费率
    private BigDecimal feeRate;
    // 开票金额
    private String invoiceMoney;
    private String timeCycle;
    private String serviceFee;
    private String originalServiceFeeYuan;
    private String deductionsServiceFee;

    private List<UploadingImageEntity> payImagesArr;

    private String taxData;

    private boolean deduction;

    private String finance_order;

    // 发票类型
    private String invoiceType;

    // 是否直投
    private boolean isDirectSubmit;

    // 需要凭证
    private boolean needVoucher;

    // 核查
    private boolean lookUp;

    private String remark;

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Declared after its accessors but still set to false before any constructor body runs; the
     * Parcel constructor then overwrites it with the last byte in the stream.
     */
    private boolean isCancel = false;

    public YearFeeRateBean() {
    }

    /**
     * A Parcel carries no field names, so the reads must follow exactly the order writeToParcel
     * writes; inserting or swapping one read misaligns every value after it.
     */
    public YearFeeRateBean(Parcel in) {
        timeCycle = in.readString();
        taxData = in.readString();
        invoiceMoney = in.readString();
        deductionsServiceFee = in.readString();
        originalServiceFeeYuan = in.readString();
        deduction = in.readByte() != 0;
        serviceFee = in.readString();
        finance_order = in.readString();
        invoiceType = in.readString();
        isDirectSubmit = in.readByte() != 0;
        needVoucher = in.readByte() != 0;
        lookUp = in.readByte() != 0;
        remark = in.readString();
        isCancel = in.readByte() != 0;
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<YearFeeRateBean> CREATOR = new Creator<YearFeeRateBean>() {
        @Override
        public YearFeeRateBean createFromParcel(Parcel in) {
            return new YearFeeRateBean(in);
        }

        @Override
        public YearFeeRateBean[] newArray(int size) {
            return new YearFeeRateBean[size];
        }
    };

    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    public String getInvoiceMoney() {
        return invoiceMoney;
    }

    public void setInvoiceMoney(String invoiceMoney) {
        this.invoiceMoney = invoiceMoney;
    }

    public String getTimeCycle() {
        return timeCycle;
    }

    public void setTimeCycle(String timeCycle) {
        this.timeCycle = timeCycle;
    }

    public String getTaxData() {
        return taxData;
    }

    public void setTaxData(String taxData) {
        this.taxData = taxData;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getOriginalServiceFeeYuan() {
        return originalServiceFeeYuan;
    }

    public void setOriginalServiceFeeYuan(String originalServiceFeeYuan) {
        this.originalServiceFeeYuan = originalServiceFeeYuan;
    }

    public String getDeductionsServiceFee() {
        return deductionsServiceFee;
    }

    public void setDeductionsServiceFee(String deductionsServiceFee) {
        this.deductionsServiceFee = deductionsServiceFee;
    }

    public List<UploadingImageEntity> getPayImagesArr() {
        return payImagesArr;
    }

    public void setPayImagesArr(List<UploadingImageEntity> payImagesArr) {
        this.payImagesArr = payImagesArr;
    }

    public boolean isDeduction() {
        return deduction;
    }

    public void setDeduction(boolean deduction) {
        this.deduction = deduction;
    }

    public String getFinance_order() {
        return finance_order;
    }

    public void setFinance_order(String finance_order) {
        this.finance_order = finance_order;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public boolean isDirectSubmit() {
        return isDirectSubmit;
    }

    public void setDirectSubmit(boolean directSubmit) {
        isDirectSubmit = directSubmit;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }

    public void setNeedVoucher(boolean needVoucher) {
        this.needVoucher = needVoucher;
    }

    public boolean isLookUp() {
        return lookUp;
    }

    public void setLookUp(boolean lookUp) {
        this.lookUp = lookUp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data contains no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeCycle);
        dest.writeString(taxData);
        dest.writeString(invoiceMoney);
        dest.writeString(deductionsServiceFee);
        dest.writeString(originalServiceFeeYuan);
        dest.writeByte((byte) (deduction ? 1 : 0));
        dest.writeString(serviceFee);
        dest.writeString(finance_order);
        dest.writeString(invoiceType);
        dest.writeByte((byte) (isDirectSubmit ? 1 : 0));
        dest.writeByte((byte) (needVoucher ? 1 : 0));
        dest.writeByte((byte) (lookUp ? 1 : 0));
        dest.writeString(remark);
        dest.writeByte((byte) (isCancel ? 1 : 0));
    }
}
