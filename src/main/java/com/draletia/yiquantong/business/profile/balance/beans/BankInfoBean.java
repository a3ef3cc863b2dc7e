/*
 * Holds a bank account's name and number, mapped from lowercase keys, together with a balance, all
 * parsed by Gson.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * objects: 银行卡账户信息
 */
public class BankInfoBean {

    @SerializedName("accountname")
    private String accountName;
    @SerializedName("bankaccountnumber")
    private String bankAccountNumber;
    /**
     * BigDecimal keeps the amount exact. Its key is balance, and it stays null when absent.
     */
    private BigDecimal balance;

    public String getAccountName() {
        return accountName;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }
}
