/*
 * Holds one entry of a finance list as parsed by Gson: an amount, a payment status name, a pay
 * time, a type code and its title. The amount and time arrive as strings, so the caller does any
 * arithmetic or date handling.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

public class BalanceFinanceBean {

    @SerializedName("amount")
    private String amount;
    private int id;
    @SerializedName("pay_status_name")
    private String payStatusName;
    @SerializedName("paytime")
    private String payTime;
    private int type;
    @SerializedName("type_title")
    private String typeTitle;

    public String getAmount() {
        return amount;
    }

    public int getId() {
        return id;
    }

    public String getPayStatusName() {
        return payStatusName;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayStatusName(String payStatusName) {
        this.payStatusName = payStatusName;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }
}
