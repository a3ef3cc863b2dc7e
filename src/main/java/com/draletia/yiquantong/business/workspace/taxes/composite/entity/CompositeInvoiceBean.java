/*
 * Gson model for one tax payment slip in a record's detail: the application and completion dates,
 * the type name, the paid amount and the slip's images. Every value stays as the server sent it,
 * and nothing is parsed or checked.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Field names follow the JSON keys, except taxPaidAmount, which drops the _yuan suffix of
 * tax_paid_amount_yuan.
 */
public class CompositeInvoiceBean {

    /**
     * 缴税申请时间
     */
    @SerializedName("apply_time_y_m_d")
    private String applyTimeYMD;

    /**
     * 缴税单类型
     */
    @SerializedName("comprehensive_tax_payment_type_name")
    private String comprehensiveTaxPaymentTypeName;

    /**
     * 完税时间
     */
    @SerializedName("finish_tax_time_y_m_d")
    private String finishTaxTimeYMD;

    /**
     * 缴税单图片
     */
    @SerializedName("pic_arr")
    private List<CompositeImageBean> picArr;

    /**
     * 缴税金额
     */
    @SerializedName("tax_paid_amount_yuan")
    private String taxPaidAmount;

    public String getApplyTimeYMD() {
        return applyTimeYMD;
    }

    public String getComprehensiveTaxPaymentTypeName() {
        return comprehensiveTaxPaymentTypeName;
    }

    public String getFinishTaxTimeYMD() {
        return finishTaxTimeYMD;
    }

    /**
     * Null when pic_arr is absent from the response, so check before iterating.
     */
    public List<CompositeImageBean> getPicArr() {
        return picArr;
    }

    /**
     * Returned exactly as received, as a string.
     */
    public String getTaxPaidAmount() {
        return taxPaidAmount;
    }

    public void setApplyTimeYMD(String applyTimeYMD) {
        this.applyTimeYMD = applyTimeYMD;
    }

    public void setComprehensiveTaxPaymentTypeName(String comprehensiveTaxPaymentTypeName) {
        this.comprehensiveTaxPaymentTypeName = comprehensiveTaxPaymentTypeName;
    }

    public void setFinishTaxTimeYMD(String finishTaxTimeYMD) {
        this.finishTaxTimeYMD = finishTaxTimeYMD;
    }

    public void setPicArr(List<CompositeImageBean> picArr) {
        this.picArr = picArr;
    }

    public void setTaxPaidAmount(String taxPaidAmount) {
        this.taxPaidAmount = taxPaidAmount;
    }
}
