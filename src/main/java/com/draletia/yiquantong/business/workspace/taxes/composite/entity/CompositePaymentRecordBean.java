/*
 * Gson model for one row of the composite payment record list: four per-tax totals, a combined
 * total, the record's id and tax_at time, and four is_wait flags. Totals stay as the strings
 * received. Each flag has two readers: getWait… returns the raw int, and isWait… is true only when
 * it equals 1. So 0, 2 or a missing key, which leaves the default 0, all read as false.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.google.gson.annotations.SerializedName;

public class CompositePaymentRecordBean {

    /**
     * 企业所得税
     */
    @SerializedName("business_income_tax_total_yuan")
    private String businessIncomeTaxTotalYuan;

    /**
     * 城市建设税
     */
    @SerializedName("city_building_duty_total_yuan")
    private String cityBuildingDutyTotalYuan;

    /**
     * 教育费附加
     */
    @SerializedName("edu_surcharge_total_yuan")
    private String eduSurchargeTotalYuan;

    /**
     * Has no SerializedName, so Gson maps it from the JSON key id. Here it is a string, while the
     * detail model reads its id as an int.
     */
    private String id;

    /**
     * 地方教育附加
     */
    @SerializedName("local_edu_surtax_total_yuan")
    private String localEduSurtaxTotalYuan;

    /**
     * Kept as the raw tax_at string, with no date parsing.
     */
    @SerializedName("tax_at")
    private String taxAt;

    /**
     * 税费合计
     */
    @SerializedName("total_record_tax_paid_amount_yuan")
    private String totalRecordTaxPaidAmountYuan;

    /**
     * An absent key leaves the int at 0, which isWaitBusinessIncomeTax reads as false.
     */
    @SerializedName("is_wait_business_income_tax")
    private int waitBusinessIncomeTax;

    @SerializedName("is_wait_city_building_duty")
    private int waitCityBuildingDuty;

    @SerializedName("is_wait_edu_surcharge")
    private int waitEduSurcharge;

    @SerializedName("is_wait_local_edu_surtax")
    private int waitLocalEduSurtax;

    public String getBusinessIncomeTaxTotalYuan() {
        return businessIncomeTaxTotalYuan;
    }

    public String getCityBuildingDutyTotalYuan() {
        return cityBuildingDutyTotalYuan;
    }

    public String getEduSurchargeTotalYuan() {
        return eduSurchargeTotalYuan;
    }

    public String getId() {
        return id;
    }

    public String getLocalEduSurtaxTotalYuan() {
        return localEduSurtaxTotalYuan;
    }

    public String getTaxAt() {
        return taxAt;
    }

    public String getTotalRecordTaxPaidAmountYuan() {
        return totalRecordTaxPaidAmountYuan;
    }

    /**
     * Returns the raw flag, for callers that need to tell values other than 0 and 1 apart.
     */
    public int getWaitBusinessIncomeTax() {
        return waitBusinessIncomeTax;
    }

    public int getWaitCityBuildingDuty() {
        return waitCityBuildingDuty;
    }

    public int getWaitEduSurcharge() {
        return waitEduSurcharge;
    }

    public int getWaitLocalEduSurtax() {
        return waitLocalEduSurtax;
    }

    /**
     * Compares with exactly 1: a flag of 1 gives true, and 0 or 2 gives false.
     */
    public boolean isWaitBusinessIncomeTax() {
        return waitBusinessIncomeTax == 1;
    }

    /**
     * Same rule as isWaitBusinessIncomeTax, applied to is_wait_city_building_duty.
     */
    public boolean isWaitCityBuildingDuty() {
        return waitCityBuildingDuty == 1;
    }

    /**
     * Same rule, applied to is_wait_edu_surcharge.
     */
    public boolean isWaitEduSurcharge() {
        return waitEduSurcharge == 1;
    }

    /**
     * Same rule, applied to is_wait_local_edu_surtax.
     */
    public boolean isWaitLocalEduSurtax() {
        return waitLocalEduSurtax == 1;
    }

    public void setBusinessIncomeTaxTotalYuan(String businessIncomeTaxTotalYuan) {
        this.businessIncomeTaxTotalYuan = businessIncomeTaxTotalYuan;
    }

    public void setCityBuildingDutyTotalYuan(String cityBuildingDutyTotalYuan) {
        this.cityBuildingDutyTotalYuan = cityBuildingDutyTotalYuan;
    }

    public void setEduSurchargeTotalYuan(String eduSurchargeTotalYuan) {
        this.eduSurchargeTotalYuan = eduSurchargeTotalYuan;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalEduSurtaxTotalYuan(String localEduSurtaxTotalYuan) {
        this.localEduSurtaxTotalYuan = localEduSurtaxTotalYuan;
    }

    public void setTaxAt(String taxAt) {
        this.taxAt = taxAt;
    }

    public void setTotalRecordTaxPaidAmountYuan(String totalRecordTaxPaidAmountYuan) {
        this.totalRecordTaxPaidAmountYuan = totalRecordTaxPaidAmountYuan;
    }

    /**
     * Any value other than 1 makes isWaitBusinessIncomeTax return false.
     */
    public void setWaitBusinessIncomeTax(int waitBusinessIncomeTax) {
        this.waitBusinessIncomeTax = waitBusinessIncomeTax;
    }

    public void setWaitCityBuildingDuty(int waitCityBuildingDuty) {
        this.waitCityBuildingDuty = waitCityBuildingDuty;
    }

    public void setWaitEduSurcharge(int waitEduSurcharge) {
        this.waitEduSurcharge = waitEduSurcharge;
    }

    public void setWaitLocalEduSurtax(int waitLocalEduSurtax) {
        this.waitLocalEduSurtax = waitLocalEduSurtax;
    }
}
