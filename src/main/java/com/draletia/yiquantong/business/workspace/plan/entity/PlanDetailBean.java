/*
 * Gson model for a plan detail reply: programInfo holds one plan's fields and programFileInfo
 * lists its attached files. SerializedName maps snake_case JSON keys onto camelCase fields. Fields
 * without the annotation, including the two outer ones and remark, use their own names as keys
 * under Gson's default naming. Every member is a plain getter or setter with no checks.
 */
package com.draletia.yiquantong.business.workspace.plan.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanDetailBean {

    /**
     * One plan's data, including its audit state and whether it may be edited.
     */
    public static class ProgramInfoBean {
        @SerializedName("program_type_id")
        private int programTypeId;
        @SerializedName("program_type_name")
        private String programTypeName;
        @SerializedName("program_date")
        private String programDate;
        @SerializedName("contract_name")
        private String contractName;
        @SerializedName("bid_user_enterprise_name")
        private String bidUserEnterpriseName;
        @SerializedName("service_personal_name")
        private String servicePersonalName;
        /**
         * remark has no annotation, so its JSON key is remark itself.
         */
        private String remark;
        /**
         * Int fields hold 0 when their key is missing from the reply.
         */
        @SerializedName("audit_status")
        private int auditStatus;
        @SerializedName("audit_status_name")
        private String auditStatusName;
        @SerializedName("audit_user_name")
        private String auditUserName;
        @SerializedName("audit_remark")
        private String auditRemark;
        /**
         * The audit_at key lands in auditTime, so the getter and setter use the Time name, not the
         * JSON one.
         */
        @SerializedName("audit_at")
        private String auditTime;
        @SerializedName("contract_id")
        private String contractId;
        /**
         * Initialised to 1, so a reply without is_allow_edit still counts as editable. Gson uses
         * the implicit no-argument constructor, which keeps this default when the key is absent.
         */
        @SerializedName("is_allow_edit")
        private int isAllowEdit = 1;
        @SerializedName("created_at")
        private String createdAt;

        public int getProgramTypeId() {
            return programTypeId;
        }

        public String getProgramTypeName() {
            return programTypeName;
        }

        public String getProgramDate() {
            return programDate;
        }

        public String getContractName() {
            return contractName;
        }

        public String getBidUserEnterpriseName() {
            return bidUserEnterpriseName;
        }

        public String getServicePersonalName() {
            return servicePersonalName;
        }

        public String getRemark() {
            return remark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusName() {
            return auditStatusName;
        }

        public String getAuditUserName() {
            return auditUserName;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getContractId() {
            return contractId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        /**
         * True only for exactly 1: for example, 0 and 2 both return false. getIsAllowEdit exposes
         * the raw value.
         */
        public boolean isAllowEdit() {
            return isAllowEdit == 1;
        }

        public int getIsAllowEdit() {
            return isAllowEdit;
        }

        /**
         * getExplain and setExplain read and write the same field as getRemark and setRemark, so
         * only one value is stored.
         */
        public String getExplain() {
            return remark;
        }

        public void setProgramTypeId(int programTypeId) {
            this.programTypeId = programTypeId;
        }

        public void setProgramTypeName(String programTypeName) {
            this.programTypeName = programTypeName;
        }

        public void setProgramDate(String programDate) {
            this.programDate = programDate;
        }

        public void setContractName(String contractName) {
            this.contractName = contractName;
        }

        public void setBidUserEnterpriseName(String bidUserEnterpriseName) {
            this.bidUserEnterpriseName = bidUserEnterpriseName;
        }

        public void setServicePersonalName(String servicePersonalName) {
            this.servicePersonalName = servicePersonalName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditStatusName(String auditStatusName) {
            this.auditStatusName = auditStatusName;
        }

        public void setAuditUserName(String auditUserName) {
            this.auditUserName = auditUserName;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public void setContractId(String contractId) {
            this.contractId = contractId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setIsAllowEdit(int isAllowEdit) {
            this.isAllowEdit = isAllowEdit;
        }

        public void setExplain(String explain) {
            this.remark = explain;
        }
    }

    /**
     * One attached file: a name plus two path strings, path and urlPath, the latter filled from
     * the url_path key.
     */
    public static class ProgramFileInfoBean {
        private String name;
        private String path;
        @SerializedName("url_path")
        private String urlPath;

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }
    }

    /**
     * Either may be null when the reply omits it; getters and setters pass the objects through
     * without copying.
     */
    private ProgramInfoBean programInfo;
    private List<ProgramFileInfoBean> programFileInfo;

    public ProgramInfoBean getProgramInfo() {
        return programInfo;
    }

    public List<ProgramFileInfoBean> getProgramFileInfo() {
        return programFileInfo;
    }

    public void setProgramInfo(ProgramInfoBean programInfo) {
        this.programInfo = programInfo;
    }

    public void setProgramFileInfo(List<ProgramFileInfoBean> programFileInfo) {
        this.programFileInfo = programFileInfo;
    }
}
