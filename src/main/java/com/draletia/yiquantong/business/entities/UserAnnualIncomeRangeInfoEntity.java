/*
 * Groups a user's current income range record, the previous one, two integer settings and a list
 * of tax-rate brackets to choose from. The two range records have the same fields but separate
 * types, and each bracket carries its own selected flag. Nothing here computes or validates
 * values: numbers, rates, JSON text and timestamps are held as received, every int left unset
 * reads as 0 and every object or list as null.
 */
package com.draletia.yiquantong.business.entities;

import java.util.List;

public class UserAnnualIncomeRangeInfoEntity {

    /**
     * Current record; null when absent, so callers must check before reading its fields.
     */
    private UserAnnualIncomeRangeInfoBean userAnnualIncomeRangeInfo;
    /**
     * Same shape as the current record but a distinct type, so a value cannot be assigned across
     * the two without copying fields one by one.
     */
    private UserAnnualIncomeRangeLastInfoBean userAnnualIncomeRangeLastInfo;
    /**
     * Plain int with no range check; it reads 0 both when the value is zero and when it was never
     * set.
     */
    private int allowMonth;
    /**
     * Held as an int, unlike the set_at string in the record beans; 0 when unset.
     */
    private int setTime;
    /**
     * Brackets to pick from; the list reference is stored and returned as is, so changes made
     * through the getter's result show up in this object.
     */
    private List<ApprovedTaxRateConfigListBean> approvedTaxRateConfigList;

    public UserAnnualIncomeRangeInfoBean getUserAnnualIncomeRangeInfo() {
        return userAnnualIncomeRangeInfo;
    }

    public void setUserAnnualIncomeRangeInfo(UserAnnualIncomeRangeInfoBean userAnnualIncomeRangeInfo) {
        this.userAnnualIncomeRangeInfo = userAnnualIncomeRangeInfo;
    }

    public UserAnnualIncomeRangeLastInfoBean getUserAnnualIncomeRangeLastInfo() {
        return userAnnualIncomeRangeLastInfo;
    }

    public void setUserAnnualIncomeRangeLastInfo(UserAnnualIncomeRangeLastInfoBean userAnnualIncomeRangeLastInfo) {
        this.userAnnualIncomeRangeLastInfo = userAnnualIncomeRangeLastInfo;
    }

    public int getAllowMonth() {
        return allowMonth;
    }

    public void setAllowMonth(int allowMonth) {
        this.allowMonth = allowMonth;
    }

    public int getSetTime() {
        return setTime;
    }

    public void setSetTime(int setTime) {
        this.setTime = setTime;
    }

    public List<ApprovedTaxRateConfigListBean> getApprovedTaxRateConfigList() {
        return approvedTaxRateConfigList;
    }

    public void setApprovedTaxRateConfigList(List<ApprovedTaxRateConfigListBean> approvedTaxRateConfigList) {
        this.approvedTaxRateConfigList = approvedTaxRateConfigList;
    }

    /**
     * One income range record; every field has a getter and setter with no conversion between
     * them.
     */
    public static class UserAnnualIncomeRangeInfoBean {
        /**
         * id, user_id, years and approved_tax_rate_config_id are ints, so a missing value and a
         * real 0 look the same.
         */
        private int id;

        private int user_id;

        private int years;

        /**
         * Kept as text; no bounds are parsed from it here, unlike the numeric left_val and
         * right_val of a bracket.
         */
        private String income_range;

        private int approved_tax_rate_config_id;

        /**
         * A JSON document stored as a raw string; reading it needs a separate parse step, and
         * nothing in this class keeps it in step with approved_tax_rate_config_id.
         */
        private String approved_tax_rate_config_json;

        /**
         * set_at, created_at and updated_at are strings with no parsing, comparison or ordering
         * applied here.
         */
        private String set_at;

        private String created_at;

        private String updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public String getIncome_range() {
            return income_range;
        }

        public void setIncome_range(String income_range) {
            this.income_range = income_range;
        }

        public int getApproved_tax_rate_config_id() {
            return approved_tax_rate_config_id;
        }

        public void setApproved_tax_rate_config_id(int approved_tax_rate_config_id) {
            this.approved_tax_rate_config_id = approved_tax_rate_config_id;
        }

        public String getApproved_tax_rate_config_json() {
            return approved_tax_rate_config_json;
        }

        public void setApproved_tax_rate_config_json(String approved_tax_rate_config_json) {
            this.approved_tax_rate_config_json = approved_tax_rate_config_json;
        }

        public String getSet_at() {
            return set_at;
        }

        public void setSet_at(String set_at) {
            this.set_at = set_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Duplicates UserAnnualIncomeRangeInfoBean field for field; a change to one class has to be
     * copied to the other to keep the two alike.
     */
    public static class UserAnnualIncomeRangeLastInfoBean {

        private int id;
        private int user_id;
        private int years;
        private String income_range;
        private int approved_tax_rate_config_id;
        private String approved_tax_rate_config_json;
        private String set_at;
        private String created_at;
        private String updated_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getYears() {
            return years;
        }

        public void setYears(int years) {
            this.years = years;
        }

        public String getIncome_range() {
            return income_range;
        }

        public void setIncome_range(String income_range) {
            this.income_range = income_range;
        }

        public int getApproved_tax_rate_config_id() {
            return approved_tax_rate_config_id;
        }

        public void setApproved_tax_rate_config_id(int approved_tax_rate_config_id) {
            this.approved_tax_rate_config_id = approved_tax_rate_config_id;
        }

        public String getApproved_tax_rate_config_json() {
            return approved_tax_rate_config_json;
        }

        public void setApproved_tax_rate_config_json(String approved_tax_rate_config_json) {
            this.approved_tax_rate_config_json = approved_tax_rate_config_json;
        }

        public String getSet_at() {
            return set_at;
        }

        public void setSet_at(String set_at) {
            this.set_at = set_at;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * One tax-rate bracket: an integer interval with a flag for each end, rates as strings, two
     * label strings and a local selection flag.
     */
    public static class ApprovedTaxRateConfigListBean {

        private int id;
        private int region_id;
        /**
         * left_val and right_val are the interval ends; no check here keeps left at or below
         * right.
         */
        private int left_val;
        private int right_val;
        /**
         * The end flags are ints, not booleans, so callers compare them with numbers; nothing in
         * this class gives any value a meaning.
         */
        private int left_is_include;
        private int right_is_include;
        /**
         * Each rate comes as a pair, the value and a _str form, both strings; the two are set
         * separately and never derived from one another here.
         */
        private String general_tax;
        private String general_tax_str;
        private String special_tax;
        private String special_tax_str;
        private String general_vat;
        private String general_vat_str;
        private String special_vat;
        private String special_vat_str;
        private String created_at;
        private String updated_at;
        /**
         * range_str and app_range_str are two separate labels for the bracket, neither built from
         * left_val or right_val in this class.
         */
        private String range_str;
        private String app_range_str;

        // 是否选中
        private boolean isSelected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getRegion_id() {
            return region_id;
        }

        public void setRegion_id(int region_id) {
            this.region_id = region_id;
        }

        public int getLeft_val() {
            return left_val;
        }

        public void setLeft_val(int left_val) {
            this.left_val = left_val;
        }

        public int getRight_val() {
            return right_val;
        }

        public void setRight_val(int right_val) {
            this.right_val = right_val;
        }

        public int getLeft_is_include() {
            return left_is_include;
        }

        public void setLeft_is_include(int left_is_include) {
            this.left_is_include = left_is_include;
        }

        public int getRight_is_include() {
            return right_is_include;
        }

        public void setRight_is_include(int right_is_include) {
            this.right_is_include = right_is_include;
        }

        public String getGeneral_tax() {
            return general_tax;
        }

        public void setGeneral_tax(String general_tax) {
            this.general_tax = general_tax;
        }

        public String getGeneral_tax_str() {
            return general_tax_str;
        }

        public void setGeneral_tax_str(String general_tax_str) {
            this.general_tax_str = general_tax_str;
        }

        public String getSpecial_tax() {
            return special_tax;
        }

        public void setSpecial_tax(String special_tax) {
            this.special_tax = special_tax;
        }

        public String getSpecial_tax_str() {
            return special_tax_str;
        }

        public void setSpecial_tax_str(String special_tax_str) {
            this.special_tax_str = special_tax_str;
        }

        public String getGeneral_vat() {
            return general_vat;
        }

        public void setGeneral_vat(String general_vat) {
            this.general_vat = general_vat;
        }

        public String getGeneral_vat_str() {
            return general_vat_str;
        }

        public void setGeneral_vat_str(String general_vat_str) {
            this.general_vat_str = general_vat_str;
        }

        public String getSpecial_vat() {
            return special_vat;
        }

        public void setSpecial_vat(String special_vat) {
            this.special_vat = special_vat;
        }

        public String getSpecial_vat_str() {
            return special_vat_str;
        }

        public void setSpecial_vat_str(String special_vat_str) {
            this.special_vat_str = special_vat_str;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getRange_str() {
            return range_str;
        }

        public void setRange_str(String range_str) {
            this.range_str = range_str;
        }

        public String getApp_range_str() {
            return app_range_str;
        }

        public void setApp_range_str(String app_range_str) {
            this.app_range_str = app_range_str;
        }

        /**
         * Starts false; the flag lives on each bracket, so setting one does not clear the others
         * and several can be true at once.
         */
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * The setter is named setSelected while the field is isSelected, the usual JavaBean
         * pairing for a boolean read through isSelected().
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
