/*
 * Holds one payment or withdrawal record as parsed by Gson: bank account, balance, money and real
 * amount, the check, drawing and finish times, a name, number and phone, a service type name and
 * charge, and a withdrawal status code with its name. Amounts and times stay as raw strings, and
 * codes are ints that read 0 when absent. WithdrawDetailBean extends this class, so Gson fills
 * these fields when it parses a withdrawal detail too.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

/**
 * objects: 支付消息
 */
public class BalanceRecordBean {

    @SerializedName("bankaccountnumber")
    private String bankAccountNumber;
    private String balance;
    @SerializedName("check_time")
    private String checkTime;
    @SerializedName("drawing_time")
    private String drawingTime;

    @SerializedName("finish_time")
    private String finishTime;
    private int id;
    private String money;
    private String name;
    private String number;
    /**
     * Kept as a string, so formatting in the JSON text, such as leading zeros, is preserved.
     */
    private String phone;
    @SerializedName("real_amount")
    private String realAmount;

    @SerializedName("server_type")
    private int serverType;
    @SerializedName("server_type_name")
    private String serverTypeName;
    /**
     * serviceCharge and realAmount are separate strings, and nothing here computes one from money.
     */
    @SerializedName("service_charge")
    private String serviceCharge;
    /**
     * Numeric status code, 0 when absent. withdrawStatusName carries the text, and Gson fills the
     * two independently.
     */
    @SerializedName("withdraw_status")
    private int withdrawStatus;
    @SerializedName("withdraw_status_name")
    private String withdrawStatusName;

    public String getBalance() {
        return balance;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getDrawingTime() {
        return drawingTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServerTypeName() {
        return serverTypeName;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public String getWithdrawStatusName() {
        return withdrawStatusName;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setDrawingTime(String drawingTime) {
        this.drawingTime = drawingTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public void setServerTypeName(String serverTypeName) {
        this.serverTypeName = serverTypeName;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public void setWithdrawStatusName(String withdrawStatusName) {
        this.withdrawStatusName = withdrawStatusName;
    }
}
