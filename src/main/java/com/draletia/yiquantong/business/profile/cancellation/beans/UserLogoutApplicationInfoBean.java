/*
 * Holds the Gson-decoded data for an account-cancellation application. It has single text fields
 * and two lists of nested records, one for bills and one for contracts. Gson fills each field from
 * the JSON key in its @SerializedName, or from the field's own name where there is no annotation.
 * Each array element becomes one instance of the matching nested static class. Every value,
 * amounts included, stays as the text received; nothing here parses, checks or computes anything.
 * UserLogoutInfoDTO maps its user_logout_enforce_info key to this type.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @name 账号注销
 */
public class UserLogoutApplicationInfoBean {

    /**
     * Each element of the JSON array becomes one BillInfoBean. If the key is absent the list stays
     * null rather than empty, so check it before iterating.
     */
    @SerializedName("bill_info_arr")
    private List<BillInfoBean> billInfoBeans;
    /**
     * bottom1, bottom2 and top have no annotation, so Gson matches them to the JSON keys of the
     * same names. Renaming any of these fields breaks that mapping.
     */
    private String bottom1;
    private String bottom2;
    @SerializedName("commerce_name")
    private String commerceName;
    /**
     * Same rule as the bill list: one ContractInfoBean per array element, and null when the key is
     * missing.
     */
    @SerializedName("contract_info_arr")
    private List<ContractInfoBean> contractInfoBeans;
    @SerializedName("personal_name")
    private String personalName;
    @SerializedName("seal_url")
    private String sealUrl;
    @SerializedName("submit_at")
    private String submitAt;
    private String top;
    /**
     * Kept as a String, so the amount shows exactly as sent. Any arithmetic needs a parse that
     * also copes with null or non-numeric text.
     */
    @SerializedName("wait_settlement_amount_yuan")
    private String waitSettlementAmountYuan;

    public List<BillInfoBean> getBillInfoBeans() {
        return billInfoBeans;
    }

    public String getBottom1() {
        return bottom1;
    }

    public String getBottom2() {
        return bottom2;
    }

    public String getCommerceName() {
        return commerceName;
    }

    public List<ContractInfoBean> getContractInfoBeans() {
        return contractInfoBeans;
    }

    public String getPersonalName() {
        return personalName;
    }

    public String getSealUrl() {
        return sealUrl;
    }

    public String getSubmitAt() {
        return submitAt;
    }

    public String getTop() {
        return top;
    }

    public String getWaitSettlementAmountYuan() {
        return waitSettlementAmountYuan;
    }

    public void setBillInfoBeans(List<BillInfoBean> billInfoBeans) {
        this.billInfoBeans = billInfoBeans;
    }

    public void setBottom1(String bottom1) {
        this.bottom1 = bottom1;
    }

    public void setBottom2(String bottom2) {
        this.bottom2 = bottom2;
    }

    public void setCommerceName(String commerceName) {
        this.commerceName = commerceName;
    }

    public void setContractInfoBeans(List<ContractInfoBean> contractInfoBeans) {
        this.contractInfoBeans = contractInfoBeans;
    }

    public void setPersonalName(String personalName) {
        this.personalName = personalName;
    }

    public void setSealUrl(String sealUrl) {
        this.sealUrl = sealUrl;
    }

    public void setSubmitAt(String submitAt) {
        this.submitAt = submitAt;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public void setWaitSettlementAmountYuan(String waitSettlementAmountYuan) {
        this.waitSettlementAmountYuan = waitSettlementAmountYuan;
    }

    /**
     * One element of bill_info_arr. Both amounts are text, so comparing or adding them needs
     * parsing first, and a missing key leaves the field null.
     */
    public static class BillInfoBean {

        @SerializedName("bill_amount")
        private String billAmount;
        @SerializedName("bill_cycle")
        private String billCycle;
        @SerializedName("bill_id")
        private String billId;
        @SerializedName("bill_status_name")
        private String billStatusName;
        @SerializedName("bill_unsettled_amount")
        private String billUnsettledAmount;

        public String getBillAmount() {
            return billAmount;
        }

        public String getBillCycle() {
            return billCycle;
        }

        public String getBillId() {
            return billId;
        }

        public String getBillStatusName() {
            return billStatusName;
        }

        public String getBillUnsettledAmount() {
            return billUnsettledAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public void setBillCycle(String billCycle) {
            this.billCycle = billCycle;
        }

        public void setBillId(String billId) {
            this.billId = billId;
        }

        public void setBillStatusName(String billStatusName) {
            this.billStatusName = billStatusName;
        }

        public void setBillUnsettledAmount(String billUnsettledAmount) {
            this.billUnsettledAmount = billUnsettledAmount;
        }
    }

    /**
     * One element of contract_info_arr. contractTime stays as the raw string with no date
     * handling, and every field is null when its key is absent.
     */
    public static class ContractInfoBean {

        @SerializedName("contract_demand_commerce")
        private String contractDemandCommerce;
        @SerializedName("contract_id")
        private String contractId;
        @SerializedName("contract_name")
        private String contractName;
        @SerializedName("contract_number")
        private String contractNumber;
        @SerializedName("contract_status_name")
        private String contractStatusName;
        @SerializedName("contract_time")
        private String contractTime;

        public String getContractDemandCommerce() {
            return contractDemandCommerce;
        }

        public String getContractId() {
            return contractId;
        }

        public String getContractName() {
            return contractName;
        }

        public String getContractNumber() {
            return contractNumber;
        }

        public String getContractStatusName() {
            return contractStatusName;
        }

        public String getContractTime() {
            return contractTime;
        }

        public void setContractDemandCommerce(String contractDemandCommerce) {
            this.contractDemandCommerce = contractDemandCommerce;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setContractNumber(String contractNumber) {
            this.contractNumber = contractNumber;
        }

        public void setContractStatusName(String contractStatusName) {
            this.contractStatusName = contractStatusName;
        }

        public void setContractTime(String contractTime) {
            this.contractTime = contractTime;
        }
    }
}
