/*
 * Models a response that holds a user's bank card record and a member audit record. Each is a
 * nested object that Gson binds through the keys user_bankcard_info and allinpay_member_info.
 * Either getter returns null when its key is absent or null in the payload.
 */
package com.draletia.yiquantong.business.entities;

import com.google.gson.annotations.SerializedName;

public class OnlinePayEntity {

    @SerializedName("user_bankcard_info")
    private UserBankCardInfoEntity bankCardInfoEntity;

    @SerializedName("allinpay_member_info")
    private AllInPayMemberInfoEntity payMemberInfoEntity;

    public UserBankCardInfoEntity getBankCardInfoEntity() {
        return bankCardInfoEntity;
    }

    public AllInPayMemberInfoEntity getPayMemberInfoEntity() {
        return payMemberInfoEntity;
    }

    public void setBankCardInfoEntity(UserBankCardInfoEntity bankCardInfoEntity) {
        this.bankCardInfoEntity = bankCardInfoEntity;
    }

    public void setPayMemberInfoEntity(AllInPayMemberInfoEntity payMemberInfoEntity) {
        this.payMemberInfoEntity = payMemberInfoEntity;
    }

    /**
     * Keeps the account number as a String, so leading zeros and digit runs too long for an int or
     * long survive unchanged.
     */
    public static class UserBankCardInfoEntity {
        @SerializedName("bankaccountnumber")
        private String bankAccountNumber;

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public void setBankAccountNumber(String bankAccountNumber) {
            this.bankAccountNumber = bankAccountNumber;
        }
    }

    /**
     * These fields have no annotation, so Gson binds them to keys spelled exactly
     * audit_fail_reason, audit_status and audit_status_name unless a naming policy is set.
     * audit_status stays 0 when its key is missing.
     */
    public static class AllInPayMemberInfoEntity {

        private String audit_fail_reason;
        private int audit_status;
        private String audit_status_name;

        public String getAudit_fail_reason() {
            return audit_fail_reason;
        }

        public int getAudit_status() {
            return audit_status;
        }

        public String getAudit_status_name() {
            return audit_status_name;
        }

        public void setAudit_fail_reason(String audit_fail_reason) {
            this.audit_fail_reason = audit_fail_reason;
        }

        public void setAudit_status(int audit_status) {
            this.audit_status = audit_status;
        }

        public void setAudit_status_name(String audit_status_name) {
            this.audit_status_name = audit_status_name;
        }
    }
}
