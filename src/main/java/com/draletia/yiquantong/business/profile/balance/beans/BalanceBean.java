/*
 * Holds the account balance data parsed by Gson: a total amount plus two nested balance blocks,
 * one from private_info and one from public_info, each of which may carry a linked bank card.
 * Callers read the top-level getters and then go into InnerBean and BankCardInfoBean. A block
 * whose key is absent stays null, so check it before use.
 */
package com.draletia.yiquantong.business.profile.balance.beans;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * Objects: 共有账户余额，个人账户余额
 */
public class BalanceBean {

    @SerializedName("private_info")
    private InnerBean privateInfo;
    @SerializedName("public_info")
    private InnerBean publicInfo;
    /**
     * Held as a double, while the per-account amounts are BigDecimal. It stays 0.0 when the key is
     * absent.
     */
    @SerializedName("total_amount")
    private double totalAmount;

    public InnerBean getPrivateInfo() {
        return privateInfo;
    }

    public InnerBean getPublicInfo() {
        return publicInfo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setPrivateInfo(InnerBean privateInfo) {
        this.privateInfo = privateInfo;
    }

    public void setPublicInfo(InnerBean publicInfo) {
        this.publicInfo = publicInfo;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static class InnerBean {
        private int auditStatus;
        /**
         * Null when the block has no bankCardInfo object in the JSON.
         */
        private BankCardInfoBean bankCardInfo;
        private int contractStatus;
        /**
         * BigDecimal keeps the amount exact. Gson fills it from a JSON number or numeric string,
         * and it stays null when absent.
         */
        private BigDecimal balance;
        private BigDecimal frozenMoney;
        //是否绑定手机号
        private int isBindPhone;

        public int getAuditStatus() {
            return auditStatus;
        }

        public BigDecimal getBalance() {
            return balance;
        }

        public BankCardInfoBean getBankCardInfo() {
            return bankCardInfo;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public BigDecimal getFrozenMoney() {
            return frozenMoney;
        }

        public int getIsBindPhone() {
            return isBindPhone;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setBalance(BigDecimal balance) {
            this.balance = balance;
        }

        public void setBankCardInfo(BankCardInfoBean bankCardInfo) {
            this.bankCardInfo = bankCardInfo;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        public void setFrozenMoney(BigDecimal frozenMoney) {
            this.frozenMoney = frozenMoney;
        }

        public void setIsBindPhone(int isBindPhone) {
            this.isBindPhone = isBindPhone;
        }
    }

    /**
     * Holds the card details nested in InnerBean, mapped from lowercase keys that have no
     * separators.
     */
    public static class BankCardInfoBean {
        @SerializedName("accountname")
        private String accountName;
        @SerializedName("bankaccountnumber")
        private String bankAccountNumber;

        public String getAccountName() {
            return accountName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }
    }
}
