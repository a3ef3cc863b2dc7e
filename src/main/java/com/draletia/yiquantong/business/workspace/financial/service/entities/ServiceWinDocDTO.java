/*
 * Parsed by Gson from a response carrying a fee-tip flag, its message text and a list of
 * contracts. Each contract is a nested ContractInfoBean with two ids, a name, status codes and
 * sign and refusal times. isFeeTip reduces the integer flag to a boolean, and feeTipInfo holds the
 * text that goes with it. The nested class is static, so its instances need no enclosing DTO.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceWinDocDTO {

    /**
     * The JSON key starts with "is" but the value is an int, so the field keeps the raw number and
     * isFeeTip does the boolean conversion.
     */
    @SerializedName("is_fee_tip")
    private int feeTip;
    @SerializedName("is_fee_tip_info")
    private String feeTipInfo;
    /**
     * Null when the key is missing, so callers should check before looping over the contracts.
     */
    @SerializedName("contract_info")
    private List<ContractInfoBean> contractInfo;

    public List<ContractInfoBean> getContractInfo() {
        return contractInfo;
    }

    public int getFeeTip() {
        return feeTip;
    }

    public String getFeeTipInfo() {
        return feeTipInfo;
    }

    /**
     * 是否提示框提示
     *
     * @return boolean
     */
    public boolean isFeeTip() {
        // Only the value 1 means a tip: 1 gives true, while 0 (also the default for a missing
        // key), 2 or any other number gives false.
        return feeTip == 1;
    }

    public void setContractInfo(List<ContractInfoBean> contractInfo) {
        this.contractInfo = contractInfo;
    }

    public void setFeeTip(int feeTip) {
        this.feeTip = feeTip;
    }

    public void setFeeTipInfo(String feeTipInfo) {
        this.feeTipInfo = feeTipInfo;
    }

    /**
     * One contract entry in contractInfo, filled by Gson field by field; the unannotated fields
     * status, id and name come from keys matching their names under default naming.
     */
    public static class ContractInfoBean {

        private int status;
        @SerializedName("finance_confirm_state_name")
        private String financeConfirmStateName;
        @SerializedName("finance_confirm_state")
        private int financeConfirmState;
        /**
         * Unlike signTime and finalRefuseTime, which are strings, this value is an int, so the two
         * time-like fields cannot be compared without converting one of them.
         */
        @SerializedName("sign_effective_time")
        private int signEffectiveTime;
        private int id;
        private String name;
        @SerializedName("sign_time")
        private String signTime;
        @SerializedName("final_refuse_time")
        private String finalRefuseTime;
        /**
         * A second identifier kept apart from id; both are read from separate JSON keys, so code
         * looking up a contract must pick the right one.
         */
        @SerializedName("c_id")
        private int cId;

        public String getFinalRefuseTime() {
            return finalRefuseTime;
        }

        public int getFinanceConfirmState() {
            return financeConfirmState;
        }

        public String getFinanceConfirmStateName() {
            return financeConfirmStateName;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSignEffectiveTime() {
            return signEffectiveTime;
        }

        public String getSignTime() {
            return signTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The lowercase c in this accessor name follows the field name; Gson reads the field
         * directly, so renaming the getter does not change parsing.
         */
        public int getcId() {
            return cId;
        }

        public void setFinalRefuseTime(String finalRefuseTime) {
            this.finalRefuseTime = finalRefuseTime;
        }

        public void setFinanceConfirmState(int financeConfirmState) {
            this.financeConfirmState = financeConfirmState;
        }

        public void setFinanceConfirmStateName(String financeConfirmStateName) {
            this.financeConfirmStateName = financeConfirmStateName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSignEffectiveTime(int signEffectiveTime) {
            this.signEffectiveTime = signEffectiveTime;
        }

        public void setSignTime(String signTime) {
            this.signTime = signTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setcId(int cId) {
            this.cId = cId;
        }
    }
}
