/*
 * Holds the data Gson reads from one JSON object: integer flags, a selected site id, and four
 * lists of nested entries. Flags are read either raw or through boolean helpers that compare
 * against a fixed code. The three isShow helpers treat 1 as true, while isContractFinish and
 * isBillFinish treat 2 as true. Keys absent from the JSON leave ints at 0 and lists null, so every
 * helper then returns false and the list getters return null. The nested static classes are plain
 * holders with no logic.
 */
package com.draletia.yiquantong.business.profile.cancellation.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 解释
 *       用户注销业务信息返回
 */
public class LogoutBusinessInfoBean {

    /**
     * Raw code read by isContractFinish; only 2 counts as finished, so 0, 1 or any other value
     * reads as not finished.
     */
    @SerializedName("is_contract")
    private int isContract;
    @SerializedName("is_bill")
    private int isBill;
    /**
     * Has no setter or raw getter; it is only readable through isShowEnforce.
     */
    @SerializedName("is_show_enforce")
    private int isShowEnforce;
    /**
     * Like isShowEnforce, only readable through its boolean helper.
     */
    @SerializedName("is_show_logout_voucher")
    private int isShowLogoutVoucher;
    /**
     * Unlike the other two show flags, this one also has a raw getter and setter.
     */
    @SerializedName("is_show_special")
    private int isShowSpecial;
    /**
     * Kept as a String while UserCommerceBean.siteId is an int, so matching the two needs a
     * conversion.
     */
    @SerializedName("selected_site_id")
    private String selectedSiteId;
    /**
     * Each list stays null when its key is missing, and an empty JSON array gives an empty list
     * instead.
     */
    @SerializedName("user_commerce_list")
    private List<UserCommerceBean> commerceBeans;
    @SerializedName("logout_type_arr")
    private List<LogoutTypeBean> logoutTypeBeans;
    @SerializedName("contract_arr")
    private List<ContractArrBean> contractArrBeans;
    @SerializedName("bill_arr")
    private List<BillArrBean> billArrBeans;

    public int getIsContract() {
        return isContract;
    }

    public void setIsContract(int isContract) {
        this.isContract = isContract;
    }

    public int getIsBill() {
        return isBill;
    }

    public void setIsBill(int isBill) {
        this.isBill = isBill;
    }

    /**
     * True only for exactly 1; 0, 2 or any other code means hidden.
     */
    public boolean isShowEnforce() {
        return isShowEnforce == 1;
    }

    public boolean isShowLogoutVoucher() {
        return isShowLogoutVoucher == 1;
    }

    public boolean isShowSpecial() {
        return isShowSpecial == 1;
    }

    public int getIsShowSpecial() {
        return isShowSpecial;
    }

    public void setIsShowSpecial(int isShowSpecial) {
        this.isShowSpecial = isShowSpecial;
    }

    public String getSelectedSiteId() {
        return selectedSiteId;
    }

    public void setSelectedSiteId(String selectedSiteId) {
        this.selectedSiteId = selectedSiteId;
    }

    public List<UserCommerceBean> getCommerceBeans() {
        return commerceBeans;
    }

    public void setCommerceBeans(List<UserCommerceBean> commerceBeans) {
        this.commerceBeans = commerceBeans;
    }

    public List<LogoutTypeBean> getLogoutTypeBeans() {
        return logoutTypeBeans;
    }

    public void setLogoutTypeBeans(List<LogoutTypeBean> logoutTypeBeans) {
        this.logoutTypeBeans = logoutTypeBeans;
    }

    public List<ContractArrBean> getContractArrBeans() {
        return contractArrBeans;
    }

    public void setContractArrBeans(List<ContractArrBean> contractArrBeans) {
        this.contractArrBeans = contractArrBeans;
    }

    public List<BillArrBean> getBillArrBeans() {
        return billArrBeans;
    }

    public void setBillArrBeans(List<BillArrBean> billArrBeans) {
        this.billArrBeans = billArrBeans;
    }

    /**
     * Separate from getIsContract: this folds the raw code into a yes or no, true only when it
     * equals 2.
     */
    public boolean isContractFinish() {
        return isContract == 2;
    }

    public boolean isBillFinish() {
        return isBill == 2;
    }

    public static class UserCommerceBean {

        private String enterprise;
        private int id;
        @SerializedName("site_id")
        private int siteId;

        public String getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }
    }


    /**
     * is_selected is kept as a raw int with no boolean helper, so callers compare the code
     * themselves.
     */
    public static class LogoutTypeBean {
        /**
         * logout_type_id : 注销id
         * logout_name : 注销名字
         * desc : 注销描述
         * is_selected : 是否已选择
         */

        @SerializedName("logout_type_id")
        private int logoutTypeId;
        @SerializedName("logout_name")
        private String logoutName;
        /**
         * Mapped by its own field name, with no annotation.
         */
        private String desc;
        @SerializedName("is_selected")
        private int isSelect;

        public int getLogoutTypeId() {
            return logoutTypeId;
        }

        public void setLogoutTypeId(int logoutTypeId) {
            this.logoutTypeId = logoutTypeId;
        }

        public String getLogoutName() {
            return logoutName;
        }

        public void setLogoutName(String logoutName) {
            this.logoutName = logoutName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }
    }

    /**
     * status and status_name arrive as separate keys; nothing here keeps the number and the text
     * consistent.
     */
    public static class ContractArrBean {

        @SerializedName("contract_id")
        private int contractId;
        private int status;
        @SerializedName("type_name")
        private String typeName;
        @SerializedName("status_name")
        private String statusName;
        @SerializedName("app_url")
        private String appUrl;

        public int getContractId() {
            return contractId;
        }

        public void setContractId(int contractId) {
            this.contractId = contractId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }
    }

    /**
     * Same shape as ContractArrBean, but the settle_type keys take the place of the contract id
     * and type name.
     */
    public static class BillArrBean {

        @SerializedName("settle_type_id")
        private int settleTypeId;
        @SerializedName("settle_type_name")
        private String settleTypeName;
        @SerializedName("app_url")
        private String appUrl;
        private int status;
        @SerializedName("status_name")
        private String statusName;

        public int getSettleTypeId() {
            return settleTypeId;
        }

        public void setSettleTypeId(int settleTypeId) {
            this.settleTypeId = settleTypeId;
        }

        public String getSettleTypeName() {
            return settleTypeName;
        }

        public void setSettleTypeName(String settleTypeName) {
            this.settleTypeName = settleTypeName;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public void setAppUrl(String appUrl) {
            this.appUrl = appUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
