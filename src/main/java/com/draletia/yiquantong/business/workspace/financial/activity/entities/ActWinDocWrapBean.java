/*
 * Wraps one settlement cycle and its contracts so the cycle can be listed in SingleChooseDialog
 * and passed through an Android Parcel. Gson fills both fields from JSON. The Parcel path writes
 * and reads back only settlementCycle, so contractInfoEntities is null after unparceling.
 */
package com.draletia.yiquantong.business.workspace.financial.activity.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class ActWinDocWrapBean implements SingleChooseDialog.Item, Parcelable {
    @SerializedName("contract_info")
    private List<ContractInfoEntity> contractInfoEntities;

    @SerializedName("settlement_cycle")
    private String settlementCycle;

    /**
     * The only constructor, and it must read exactly what writeToParcel writes, in the same order.
     */
    public ActWinDocWrapBean(Parcel in) {
        settlementCycle = in.readString();
    }

    public static final Creator<ActWinDocWrapBean> CREATOR = new Creator<ActWinDocWrapBean>() {
        @Override
        public ActWinDocWrapBean createFromParcel(Parcel in) {
            return new ActWinDocWrapBean(in);
        }

        @Override
        public ActWinDocWrapBean[] newArray(int size) {
            return new ActWinDocWrapBean[size];
        }
    };

    public List<ContractInfoEntity> getContractInfoEntities() {
        return contractInfoEntities;
    }

    /**
     * The text SingleChooseDialog shows for this choice, taken straight from settlementCycle.
     */
    @Override
    public String getItem() {
        return settlementCycle;
    }

    public String getSettlementCycle() {
        return settlementCycle;
    }

    public void setContractInfoEntities(List<ContractInfoEntity> contractInfoEntities) {
        this.contractInfoEntities = contractInfoEntities;
    }

    public void setSettlementCycle(String settlementCycle) {
        this.settlementCycle = settlementCycle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(settlementCycle);
    }

    /**
     * One contract reference in the cycle. Its id is read from the "c_id" key, not from "id".
     */
    public static class ContractInfoEntity {
        @SerializedName("contract_name")
        private String contractName;
        @SerializedName("c_id")
        private int id;

        public String getContractName() {
            return contractName;
        }

        public int getId() {
            return id;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
