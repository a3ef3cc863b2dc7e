/*
 * Models one stage of an operation record, decoded by Gson from JSON. The doc comment gives the
 * stage codes: 1 order submitted, 2 contract signed, 3 payment declared, 4 service confirmed, 5
 * tax certificate. Each stage has a display name, a completion flag and a nested ActionBean with
 * its details. @SerializedName maps snake_case keys to camelCase fields; type, child, operation,
 * remarks and content carry no annotation and so must match their JSON keys exactly. Flags use 1
 * for yes and 2 for no, and the boolean helpers test only for 1.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 操作记录实体
 */
public class OperatorActionBean {


    /**
     * type : 操作记录流程状态类型(1订单提交,2合同签订,3收款申报,4服务确认,5完税证明)
     * is_complete : 是否完成（1是/2否）
     */

    private int type;
    /**
     * Filled from the JSON key type_name and shown as the stage title, while type keeps the
     * numeric code.
     */
    @SerializedName("type_name")
    private String typeName;
    /**
     * A missing key leaves the default 0, which isComplete treats as not complete, the same as 2.
     */
    @SerializedName("is_complete")
    private int complete;
    /**
     * Null when the JSON has no child object, so callers must check before reading its fields.
     */
    private ActionBean child;


    public ActionBean getChild() {
        return child;
    }

    public int getComplete() {
        return complete;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * True only for the value 1. For example, 2 gives false, and so does an absent key, which
     * leaves 0.
     */
    public boolean isComplete() {
        return complete == 1;
    }

    public void setChild(ActionBean child) {
        this.child = child;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Details of the person and action behind one stage. Besides who acted and when, it holds
     * before and after pairs for the rebate amount and the invoice type, attached invoice pictures
     * and free-form attribute rows.
     */
    public static class ActionBean {

        /**
         * is_wait_agent_status : 是否待更新 (1是/2否)
         * operation : 操作人
         * created_at : 操作时间
         * content : [{"attr":"商家店铺ID","info":"17"},{"attr":"商品SKU数量","info":"100"}]
         * finance_order : 订单流水号
         * invoice_type_name : 申请类型
         * old_agent_amount : 原预计返佣
         * new_agent_amount : 新预计返佣
         * remarks : 备注
         * is_adjust : 是否调整返佣 (1是/2否)
         * relation_id : 关联ID
         */
        @SerializedName("is_wait_agent_status")
        private int waitAgentStatus;
        /**
         * Decoded from the unannotated key operation, the operator's name per the doc comment.
         */
        private String operation;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("finance_order")
        private String financeOrder;
        @SerializedName("invoice_type_name")
        private String invoiceTypeName;
        /**
         * The amounts stay strings exactly as the server sent them, so any comparison or
         * arithmetic must parse them first.
         */
        @SerializedName("old_agent_amount")
        private String oldAgentAmount;
        @SerializedName("new_agent_amount")
        private String newAgentAmount;
        /**
         * Compared with newInvoiceTypeName to show a change in the application type. Neither key
         * appears in the doc comment, but both are mapped.
         */
        @SerializedName("old_invoice_type_name")
        private String oldInvoiceTypeName;
        @SerializedName("new_invoice_type_name")
        private String newInvoiceTypeName;
        /**
         * Null when pic_lists is absent. Each element is an InvoicePicBean.
         */
        @SerializedName("pic_lists")
        private List<InvoicePicBean> picLists;
        private String remarks;
        /**
         * Uses the same 1 yes, 2 no scheme but has no boolean helper, so callers compare
         * getAdjust() with 1 themselves.
         */
        @SerializedName("is_adjust")
        private int adjust;
        @SerializedName("relation_id")
        private int relationId;
        /**
         * Attribute and value rows in the shape shown in the doc example. Each one decodes into an
         * OperatorActionContentBean, and the list is null when the key is absent.
         */
        private List<OperatorActionContentBean> content;


        public int getAdjust() {
            return adjust;
        }

        public List<OperatorActionContentBean> getContent() {
            return content;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getFinanceOrder() {
            return financeOrder;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public String getNewAgentAmount() {
            return newAgentAmount;
        }

        public String getNewInvoiceTypeName() {
            return newInvoiceTypeName;
        }

        public String getOldAgentAmount() {
            return oldAgentAmount;
        }

        public String getOldInvoiceTypeName() {
            return oldInvoiceTypeName;
        }

        public String getOperation() {
            return operation;
        }

        public List<InvoicePicBean> getPicLists() {
            return picLists;
        }

        public int getRelationId() {
            return relationId;
        }

        public String getRemarks() {
            return remarks;
        }

        public int getWaitAgentStatus() {
            return waitAgentStatus;
        }

        /**
         * True only when the value is 1. An absent key leaves 0, which reads as not waiting.
         */
        public boolean isWaitAgentStatus() {
            return waitAgentStatus == 1;
        }

        public void setAdjust(int adjust) {
            this.adjust = adjust;
        }

        public void setContent(List<OperatorActionContentBean> content) {
            this.content = content;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setFinanceOrder(String financeOrder) {
            this.financeOrder = financeOrder;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public void setNewAgentAmount(String newAgentAmount) {
            this.newAgentAmount = newAgentAmount;
        }

        public void setNewInvoiceTypeName(String newInvoiceTypeName) {
            this.newInvoiceTypeName = newInvoiceTypeName;
        }

        public void setOldAgentAmount(String oldAgentAmount) {
            this.oldAgentAmount = oldAgentAmount;
        }

        public void setOldInvoiceTypeName(String oldInvoiceTypeName) {
            this.oldInvoiceTypeName = oldInvoiceTypeName;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public void setPicLists(List<InvoicePicBean> picLists) {
            this.picLists = picLists;
        }

        public void setRelationId(int relationId) {
            this.relationId = relationId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setWaitAgentStatus(int waitAgentStatus) {
            this.waitAgentStatus = waitAgentStatus;
        }
    }
}
