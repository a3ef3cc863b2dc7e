/*
 * Gson-mapped pair of ints from finance_id and is_tip; both default to 0 when their key is
 * missing, so an absent flag reads the same as 0.
 */
package com.draletia.yiquantong.business.workspace.contract.entities;

import com.google.gson.annotations.SerializedName;

public class SupplementBillConfirmationBean {

    @SerializedName("finance_id")
    private int financeId;
    @SerializedName("is_tip")
    private int isTip;

    public int getFinanceId() {
        return financeId;
    }


    public int getIsTip() {
        return isTip;
    }

    public void setFinanceId(int financeId) {
        this.financeId = financeId;
    }

    public void setIsTip(int isTip) {
        this.isTip = isTip;
    }
}
