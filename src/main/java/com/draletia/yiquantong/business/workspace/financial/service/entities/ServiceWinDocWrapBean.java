/*
 * Pairs a settlement cycle string with a list of contract entries, both parsed from JSON by Gson.
 * It supplies the cycle as its SingleChooseDialog item text. It is Parcelable, but only
 * settlementCycle is written and read back, so a copy rebuilt from a Parcel has a null contract
 * list.
 */
package com.draletia.yiquantong.business.workspace.financial.service.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

import java.util.List;

public class ServiceWinDocWrapBean implements SingleChooseDialog.Item, Parcelable {
    /**
     * Android looks up this public static field by name when rebuilding instances.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<ServiceWinDocWrapBean> CREATOR = new Creator<ServiceWinDocWrapBean>() {
        @Override
        public ServiceWinDocWrapBean createFromParcel(Parcel source) {
            return new ServiceWinDocWrapBean(source);
        }

        @Override
        public ServiceWinDocWrapBean[] newArray(int size) {
            return new ServiceWinDocWrapBean[size];
        }
    };

    @SerializedName("settlement_cycle")
    private String settlementCycle;
    @SerializedName("contract_info")
    private List<ContractInfoEntity> contractInfoEntities;

    /**
     * Reads exactly one string, matching the single writeString in writeToParcel; any field added
     * to the parcel must be read here in the same order.
     */
    public ServiceWinDocWrapBean(Parcel in) {
        this.settlementCycle = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only a string and no file descriptors.
        return 0;
    }

    public List<ContractInfoEntity> getContractInfoEntities() {
        return contractInfoEntities;
    }

    /**
     * Returns the settlement cycle as this object's item string for SingleChooseDialog, so a null
     * cycle yields a null item.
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
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the settlement cycle; contractInfoEntities is not written, which is why the
        // Parcel constructor does not restore it.
        dest.writeString(this.settlementCycle);
    }

    public static class ContractInfoEntity {

        /**
         * Maps the JSON key c_id onto the field id, so this id is the contract's c_id value rather
         * than a key named id.
         */
        @SerializedName("c_id")
        private int id;
        @SerializedName("contract_name")
        private String contractName;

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
