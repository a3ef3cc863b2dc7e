/*
 * Groups the data for one agent invoice detail: two bank-and-tax blocks, an int agent_state and a
 * block of finance amounts, each reached through plain getters and setters. The two bank blocks
 * carry the same six fields but are separate classes with no shared type. Code that fills or reads
 * them must therefore handle each one on its own. Every amount in the finance block is a String,
 * so callers parse before calculating.
 */
package com.draletia.yiquantong.business.entities;

public class AgentInvoiceDetailEntity {

    /**
     * getServerBank hands back the held reference itself, so edits made on the returned bean
     * change this entity.
     */
    private ServerBankBean serverBank;
    private DemandBankBean demandBank;
    /**
     * Stays 0 when never set, so 0 cannot be told apart from a missing value.
     */
    private int agent_state;
    private FinanceInfoBean financeInfo;

    public ServerBankBean getServerBank() {
        return serverBank;
    }

    public void setServerBank(ServerBankBean serverBank) {
        this.serverBank = serverBank;
    }

    public DemandBankBean getDemandBank() {
        return demandBank;
    }

    public void setDemandBank(DemandBankBean demandBank) {
        this.demandBank = demandBank;
    }

    public int getAgent_state() {
        return agent_state;
    }

    public void setAgent_state(int agent_state) {
        this.agent_state = agent_state;
    }

    public FinanceInfoBean getFinanceInfo() {
        return financeInfo;
    }

    public void setFinanceInfo(FinanceInfoBean financeInfo) {
        this.financeInfo = financeInfo;
    }

    /**
     * All six fields are Strings, so a tax number or account number keeps any leading zeros and is
     * never parsed here.
     */
    public static class ServerBankBean {

        private String tax_number;
        private String address;
        private String phone;
        private String bankname;
        private String bankaccountnumber;
        private String company_rise;

        public String getTax_number() {
            return tax_number;
        }

        public void setTax_number(String tax_number) {
            this.tax_number = tax_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankaccountnumber() {
            return bankaccountnumber;
        }

        public void setBankaccountnumber(String bankaccountnumber) {
            this.bankaccountnumber = bankaccountnumber;
        }

        public String getCompany_rise() {
            return company_rise;
        }

        public void setCompany_rise(String company_rise) {
            this.company_rise = company_rise;
        }
    }

    /**
     * Has the same six fields as ServerBankBean but is a separate type, so a value cannot be
     * copied from one to the other by assignment; each field has to be set through its own setter.
     */
    public static class DemandBankBean {
        public String getCompany_rise() {
            return company_rise;
        }

        public void setCompany_rise(String company_rise) {
            this.company_rise = company_rise;
        }

        private String tax_number;
        private String address;
        private String phone;
        private String bankname;
        private String bankaccountnumber;
        private String company_rise;

        public String getTax_number() {
            return tax_number;
        }

        public void setTax_number(String tax_number) {
            this.tax_number = tax_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBankname() {
            return bankname;
        }

        public void setBankname(String bankname) {
            this.bankname = bankname;
        }

        public String getBankaccountnumber() {
            return bankaccountnumber;
        }

        public void setBankaccountnumber(String bankaccountnumber) {
            this.bankaccountnumber = bankaccountnumber;
        }
    }

    /**
     * Seven String fields hold the names and amounts as given, with no parsing or checks; an empty
     * or malformed amount only fails when a caller converts it.
     */
    public static class FinanceInfoBean {

        private String service_type;
        private String goods_or_taxable_services_name;
        private String should_service_money;
        /**
         * Text such as "100.00" becomes exactly 100.00 with new BigDecimal(getThis_money()); a
         * null value makes that constructor throw NullPointerException.
         */
        private String this_money;
        private String tax_amount;
        /**
         * Stored as text with no range check, so any bounds on the percentage must be enforced by
         * the caller.
         */
        private String percentage_charges;
        /**
         * Like the other amounts, this is a String, so compare values only after parsing: "10.0"
         * and "10.00" differ as text but are equal as numbers.
         */
        private String take_money;

        public String getService_type() {
            return service_type;
        }

        public void setService_type(String service_type) {
            this.service_type = service_type;
        }

        public String getGoods_or_taxable_services_name() {
            return goods_or_taxable_services_name;
        }

        public void setGoods_or_taxable_services_name(String goods_or_taxable_services_name) {
            this.goods_or_taxable_services_name = goods_or_taxable_services_name;
        }

        public String getShould_service_money() {
            return should_service_money;
        }

        public void setShould_service_money(String should_service_money) {
            this.should_service_money = should_service_money;
        }

        public String getThis_money() {
            return this_money;
        }

        public void setThis_money(String this_money) {
            this.this_money = this_money;
        }

        public String getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(String tax_amount) {
            this.tax_amount = tax_amount;
        }

        public String getPercentage_charges() {
            return percentage_charges;
        }

        public void setPercentage_charges(String percentage_charges) {
            this.percentage_charges = percentage_charges;
        }

        public String getTake_money() {
            return take_money;
        }

        public void setTake_money(String take_money) {
            this.take_money = take_money;
        }
    }
}
