/*
 * Models a Gson-decoded response holding a list of settlement-cycle groups, each with its own
 * contract list, plus a fee-prompt flag and its text. ContractInfoBeanDTO is the choosable entry:
 * getItem hands its settlementCycle to SingleChooseDialog, and its Parcel constructor, CREATOR and
 * writeToParcel move only that one string. ContractInfoBean carries the per-contract fields read
 * from each group's contract_info array.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class ActWinDocDTO {

    /**
     * Filled from the "lists" key, and read through getContractInfoDTO and replaced through
     * setContractInfo, whose names differ from the field's.
     */
    @SerializedName("lists")
    private List<ContractInfoBeanDTO> dto;

    @SerializedName("is_fee_tip")
    private int feeTip;//是否提示缴费: 0不提示1提示

    @SerializedName("is_fee_tip_info")
    private String feeTipInfo;

    public List<ContractInfoBeanDTO> getContractInfoDTO() {
        return dto;
    }

    public int getFeeTip() {
        return feeTip;
    }

    public String getFeeTipInfo() {
        return feeTipInfo;
    }

    /**
     * True only when feeTip is exactly 1; 0, a missing key (left at 0) or any other value gives
     * false.
     */
    public boolean isFeeTip() {
        return feeTip == 1;
    }

    public void setContractInfo(List<ContractInfoBeanDTO> dto) {
        this.dto = dto;
    }

    public void setFeeTip(int feeTip) {
        this.feeTip = feeTip;
    }

    public void setFeeTipInfo(String feeTipInfo) {
        this.feeTipInfo = feeTipInfo;
    }

    public static class ContractInfoBeanDTO implements SingleChooseDialog.Item {
        @SerializedName("contract_info")
        private List<ContractInfoBean> contractInfoBeans;

        @SerializedName("settlement_cycle")
        private String settlementCycle;

        /**
         * Reads back just the one string that writeToParcel wrote, so contractInfoBeans stays null
         * on an object rebuilt from a Parcel. Both sides must keep the same fields in the same
         * order.
         */
        public ContractInfoBeanDTO(Parcel in) {
            settlementCycle = in.readString();
        }

        public ContractInfoBeanDTO() {
        }

        public List<ContractInfoBean> getContractInfoBeans() {
            return contractInfoBeans;
        }

        /**
         * Supplies the label SingleChooseDialog shows for this entry, which is the settlement
         * cycle text and is null if the key was absent.
         */
        @Override
        public String getItem() {
            return settlementCycle;
        }

        public String getSettlementCycle() {
            return settlementCycle;
        }

        public void setContractInfoBeans(List<ContractInfoBean> contractInfoBeans) {
            this.contractInfoBeans = contractInfoBeans;
        }

        public void setSettlementCycle(String settlementCycle) {
            this.settlementCycle = settlementCycle;
        }

        /**
         * Rebuilds entries through the Parcel constructor; newArray only sizes an array whose
         * slots are all null.
         */
        public static final Parcelable.Creator<ContractInfoBeanDTO> CREATOR = new Parcelable.Creator<ContractInfoBeanDTO>() {
            @Override
            public ContractInfoBeanDTO createFromParcel(Parcel in) {
                return new ContractInfoBeanDTO(in);
            }

            @Override
            public ContractInfoBeanDTO[] newArray(int size) {
                return new ContractInfoBeanDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes settlementCycle alone, and the flags argument is not read.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(settlementCycle);
        }


    }

    /**
     * One contract inside a settlement-cycle group. id and status bind to JSON keys of the same
     * name, while cId comes from "c_id", so the two ids are separate values.
     */
    public static class ContractInfoBean {
        @SerializedName("final_refuse_time")
        private String finalRefuseTime;
        @SerializedName("finance_confirm_state")
        private int financeConfirmState;
        @SerializedName("finance_confirm_state_name")
        private String financeConfirmStateName;
        private int id;
        @SerializedName("contract_name")
        private String name;
        /**
         * Held as an int while sign_time is a String, so its getter returns a number, and 0 when
         * the key is absent.
         */
        @SerializedName("sign_effective_time")
        private int signEffectiveTime;
        @SerializedName("sign_time")
        private String signTime;
        private int status;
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
         * The getter and setter keep the lowercase-c spelling getcId and setcId for the "c_id"
         * value.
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
