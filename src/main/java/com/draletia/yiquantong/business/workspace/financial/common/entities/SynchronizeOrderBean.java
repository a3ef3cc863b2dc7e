/*
 * Models the JSON reply returned when an order is synchronized, decoded by Gson. It holds a
 * service-fee prompt flag with its text and a list of contracts. Flags and states are raw ints,
 * and only the fee prompt flag has a boolean helper. Absent int keys read as 0, and absent strings
 * or lists read as null.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SynchronizeOrderBean {

    /**
     * is_fee_tip : 是否提示(1是/2否)
     * is_fee_tip_info : 服务费提示
     */
    @SerializedName("is_fee_tip")
    private int feeTip;
    /**
     * The prompt text to show when isFeeTip() is true. It may be null when the key is missing.
     */
    @SerializedName("is_fee_tip_info")
    private String feeTipInfo;
    /**
     * Null when contract_info is absent, so check it before iterating.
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
     * True only for the value 1. A value of 2, or 0 from a missing key, gives false.
     */
    public boolean isFeeTip() {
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
     * One contract attached to the synchronized order. The meaning of each key is given in the doc
     * comment below.
     */
    public static class ContractInfoBean {


        /**
         * id : 合同id
         * name : 合同名称
         * status : 合同状态（1未生效/2已生效/3已失效）
         * sign_time : 合同签署时间
         * final_refuse_time : 最后拒绝日期
         * finance_confirm_state : 财务确认状态（1待财务录入/2待财务复核/3复核不通过）
         * finance_confirm_state_name : 财务确认中文名
         * sign_effective_time : 签署生效时间
         * c_id : 合同父id（子合同才有这个字段）
         */

        private int id;
        private String name;
        /**
         * Holds the raw code 1 not in effect, 2 in effect or 3 expired. There is no helper, so
         * callers compare the numbers directly.
         */
        private int status;
        @SerializedName("sign_time")
        private String signTime;
        @SerializedName("final_refuse_time")
        private String finalRefuseTime;
        /**
         * Holds the code 1, 2 or 3. The matching display text arrives separately in
         * financeConfirmStateName, so nothing here maps codes to labels.
         */
        @SerializedName("finance_confirm_state")
        private int financeConfirmState;
        @SerializedName("finance_confirm_state_name")
        private String financeConfirmStateName;
        /**
         * Declared as an int, unlike the string signTime, so the JSON value must be numeric to
         * decode into it.
         */
        @SerializedName("sign_effective_time")
        private int signEffectiveTime;
        /**
         * Per the doc comment, only child contracts carry c_id. A top-level contract therefore
         * leaves this at 0. The accessors are named getcId and setcId after the field.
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
