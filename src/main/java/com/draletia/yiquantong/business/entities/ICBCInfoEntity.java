/*
 * Holds the values of a bank account application as strings: an application number and an account
 * number for each of two account kinds, basic and normal, plus province, city, bank name and
 * sub-bank. It has no logic. The bank_name and sub_bank fields have the same names as the fields
 * of EstablishAccountBankEntity and EstablishAccountSubBankEntity.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 工行开户使用
 */
public class ICBCInfoEntity {
    /**
     * Each account kind has its own application number and account field, so one kind can be
     * filled in while the other stays null.
     */
    private String basic_appl_no;
    /**
     * These are strings rather than numbers, so long account numbers and leading zeros come
     * through unchanged.
     */
    private String basic_account;
    private String normal_account;

    private String normal_appl_no;
    private String province;
    private String city;

    private String bank_name;
    private String sub_bank;

    public String getBasic_appl_no() {
        return basic_appl_no;
    }

    public void setBasic_appl_no(String basic_appl_no) {
        this.basic_appl_no = basic_appl_no;
    }

    public String getBasic_account() {
        return basic_account;
    }

    public void setBasic_account(String basic_account) {
        this.basic_account = basic_account;
    }

    public String getNormal_account() {
        return normal_account;
    }

    public void setNormal_account(String normal_account) {
        this.normal_account = normal_account;
    }

    public String getNormal_appl_no() {
        return normal_appl_no;
    }

    public void setNormal_appl_no(String normal_appl_no) {
        this.normal_appl_no = normal_appl_no;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getSub_bank() {
        return sub_bank;
    }

    public void setSub_bank(String sub_bank) {
        this.sub_bank = sub_bank;
    }
}
