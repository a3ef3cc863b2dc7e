/*
 * Groups four parts of a fee response with no logic of its own. They are an income-range record, a
 * service-fee config holding payment methods, a service-agreement record with a person's name and
 * ID card number, and a list of fee rules. The rule beans and the income-range bean both carry a
 * field named approved_tax_rate_config_id, and each rule also keeps a local isSelected flag.
 * Object fields stay null and int fields stay 0 until a setter or a deserializer fills them.
 */
package com.draletia.yiquantong.business.entities;

import java.math.BigDecimal;
import java.util.List;

public class FeeAreaEntity {

    private UserAnnualIncomeRangeInfoBean userAnnualIncomeRangeInfo;
    private UserSpecialServiceFeeConfigInfoBean userSpecialServiceFeeConfigInfo;
    private UserServiceAgreementInfoBean userServiceAgreementInfo;
    /**
     * Stored by reference as given, so later changes made to the same list elsewhere also show
     * here.
     */
    private List<UserSpecialServiceFeeConfigRulesBean> userSpecialServiceFeeConfigRules;

    public UserAnnualIncomeRangeInfoBean getUserAnnualIncomeRangeInfo() {
        return userAnnualIncomeRangeInfo;
    }

    public void setUserAnnualIncomeRangeInfo(UserAnnualIncomeRangeInfoBean userAnnualIncomeRangeInfo) {
        this.userAnnualIncomeRangeInfo = userAnnualIncomeRangeInfo;
    }

    public UserSpecialServiceFeeConfigInfoBean getUserSpecialServiceFeeConfigInfo() {
        return userSpecialServiceFeeConfigInfo;
    }

    public void setUserSpecialServiceFeeConfigInfo(UserSpecialServiceFeeConfigInfoBean userSpcecialServiceFeeConfigInfo) {
        this.userSpecialServiceFeeConfigInfo = userSpcecialServiceFeeConfigInfo;
    }

    public UserServiceAgreementInfoBean getUserServiceAgreementInfo() {
        return userServiceAgreementInfo;
    }

    public void setUserServiceAgreementInfo(UserServiceAgreementInfoBean userServiceAgreementInfo) {
        this.userServiceAgreementInfo = userServiceAgreementInfo;
    }

    public List<UserSpecialServiceFeeConfigRulesBean> getUserSpecialServiceFeeConfigRules() {
        return userSpecialServiceFeeConfigRules;
    }

    public void setUserSpecialServiceFeeConfigRules(List<UserSpecialServiceFeeConfigRulesBean> userSpecialServiceFeeConfigRules) {
        this.userSpecialServiceFeeConfigRules = userSpecialServiceFeeConfigRules;
    }


    public static class UserServiceAgreementInfoBean {

        /**
         * Both values are strings; keeping the ID number as a String preserves leading zeros and
         * non-digit characters that an int or long would lose.
         */
        private String personal_name;
        private String id_card_no;

        public String getPersonal_name() {
            return personal_name;
        }

        public void setPersonal_name(String personal_name) {
            this.personal_name = personal_name;
        }

        public String getId_card_no() {
            return id_card_no;
        }

        public void setId_card_no(String id_card_no) {
            this.id_card_no = id_card_no;
        }
    }

    /**
     * One fee rule, holding a display range text, an amount, the tax-rate config id it is tied to
     * and a selection flag for the UI.
     */
    public static class UserSpecialServiceFeeConfigRulesBean {

        private int id;
        private String app_range_str;
        /**
         * BigDecimal keeps the amount exact in decimal; for example, 0.1 plus 0.2 stays 0.3,
         * whereas a double would give 0.30000000000000004.
         */
        private BigDecimal pay_amount;
        private int approved_tax_rate_config_id;
        /**
         * Defaults to false, so a rule list built without this value starts with no rule selected
         * until setSelected is called.
         */
        private boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public String getApp_range_str() {
            return app_range_str;
        }

        public void setApp_range_str(String app_range_str) {
            this.app_range_str = app_range_str;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public BigDecimal getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(BigDecimal pay_amount) {
            this.pay_amount = pay_amount;
        }

        public int getApproved_tax_rate_config_id() {
            return approved_tax_rate_config_id;
        }

        public void setApproved_tax_rate_config_id(int approved_tax_rate_config_id) {
            this.approved_tax_rate_config_id = approved_tax_rate_config_id;
        }
    }

    /**
     * Stores only the tax-rate config id for the user's income range; the rule beans carry a field
     * of the same name.
     */
    public static class UserAnnualIncomeRangeInfoBean {

        private int approved_tax_rate_config_id;

        public int getApproved_tax_rate_config_id() {
            return approved_tax_rate_config_id;
        }

        public void setApproved_tax_rate_config_id(int approved_tax_rate_config_id) {
            this.approved_tax_rate_config_id = approved_tax_rate_config_id;
        }
    }

    public static class UserSpecialServiceFeeConfigInfoBean {


        /**
         * Reuses the payment method type from ServiceProtocolEntity, so both responses share one
         * shape for payment options.
         */
        private List<ServiceProtocolEntity.PaymentMethodEntity> payment_method_list;

        public List<ServiceProtocolEntity.PaymentMethodEntity> getPayment_method_list() {
            return payment_method_list;
        }

        public void setPayment_method_list(List<ServiceProtocolEntity.PaymentMethodEntity> payment_method_list) {
            this.payment_method_list = payment_method_list;
        }
    }


}
