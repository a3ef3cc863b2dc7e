/*
 * Maps one contract matched to customers as Gson reads it: top-level contract fields plus a
 * customer_info list of CustomerInfoBean entries, each holding ids, addresses and visit status for
 * one customer. DemandContractInfoBean uses the same demand and company keys, but id here is an
 * int. Apart from hasFillContent, the class only stores values through its getters and setters.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 客户匹配契约
 */
public class MatchContractBean {
    /**
     * Bound to the JSON key id by its field name. Because it is an int here, a missing id reads as
     * 0.
     */
    private int id;
    @SerializedName("demand_name")
    private String demandName;
    @SerializedName("docs_company_name")
    private String docsCompanyName;
    @SerializedName("demand_user_id")
    private String demandUserId;
    private String name;
    /**
     * Stays null when customer_info is absent and is empty for an empty JSON array.
     * getCustomerInfo returns the list itself, so changes made through it alter this bean.
     */
    @SerializedName("customer_info")
    private List<CustomerInfoBean> customerInfo;

    /**
     * Describes one matched customer. Every field is a String, including the ids and the status,
     * so callers compare or parse them as text. Gson reads a JSON number such as 2 into a String
     * field as "2".
     */
    public static class CustomerInfoBean {
        @SerializedName("contract_id")
        private String contractId;
        @SerializedName("corporate_name")
        private String corporateName;
        @SerializedName("member_id")
        private String memberId;
        @SerializedName("intellectual_visit_id")
        private String intellectualVisitId;
        @SerializedName("intellectual_visit_customer_lists_id")
        private String intellectualVisitCustomerListsId;
        @SerializedName("time_interval")
        private String timeInterval;
        /**
         * Compared as text in hasFillContent. Any value other than "2", including null, counts as
         * no content.
         */
        @SerializedName("visit_note_status")
        private String visitNoteStatus;
        /**
         * Received as a single string even though the key names records; any structure inside it
         * is left to the caller.
         */
        @SerializedName("intellectual_visit_details_records")
        private String intellectualVisitDetailsRecords;
        @SerializedName("begin_visit_address")
        private String beginVisitAddress;
        /**
         * Kept as one string that holds both coordinates; this class does not split it.
         */
        @SerializedName("begin_longitude_latitude")
        private String beginLongitudeLatitude;
        @SerializedName("customer_address")
        private String customerAddress;


        /**
         * 判断是否是有内容: visit_note_status = 2
         * @return  true为有值，false为无值
         */
        public boolean hasFillContent() {
            // Putting the literal first makes a null status return false instead of throwing: "2"
            // gives true, while "1" or null give false.
            return "2".equals(visitNoteStatus);
        }

        public String getBeginLongitudeLatitude() {
            return beginLongitudeLatitude;
        }

        public String getBeginVisitAddress() {
            return beginVisitAddress;
        }

        public String getContractId() {
            return contractId;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public String getIntellectualVisitCustomerListsId() {
            return intellectualVisitCustomerListsId;
        }

        public String getIntellectualVisitDetailsRecords() {
            return intellectualVisitDetailsRecords;
        }

        public String getIntellectualVisitId() {
            return intellectualVisitId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getTimeInterval() {
            return timeInterval;
        }

        public String getVisitNoteStatus() {
            return visitNoteStatus;
        }

        public void setBeginLongitudeLatitude(String beginLongitudeLatitude) {
            this.beginLongitudeLatitude = beginLongitudeLatitude;
        }

        public void setBeginVisitAddress(String beginVisitAddress) {
            this.beginVisitAddress = beginVisitAddress;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public void setIntellectualVisitCustomerListsId(String intellectualVisitCustomerListsId) {
            this.intellectualVisitCustomerListsId = intellectualVisitCustomerListsId;
        }

        public void setIntellectualVisitDetailsRecords(String intellectualVisitDetailsRecords) {
            this.intellectualVisitDetailsRecords = intellectualVisitDetailsRecords;
        }

        public void setIntellectualVisitId(String intellectualVisitId) {
            this.intellectualVisitId = intellectualVisitId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public void setTimeInterval(String timeInterval) {
            this.timeInterval = timeInterval;
        }

        public void setVisitNoteStatus(String visitNoteStatus) {
            this.visitNoteStatus = visitNoteStatus;
        }
    }

    public String getDemandName() {
        return demandName;
    }

    public String getDemandUserId() {
        return demandUserId;
    }

    public String getDocsCompanyName() {
        return docsCompanyName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomerInfoBean> getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(List<CustomerInfoBean> customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setDemandName(String demandName) {
        this.demandName = demandName;
    }

    public void setDemandUserId(String demandUserId) {
        this.demandUserId = demandUserId;
    }

    public void setDocsCompanyName(String docsCompanyName) {
        this.docsCompanyName = docsCompanyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
