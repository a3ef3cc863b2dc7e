/*
 * Holds one clickable action for a step item: a display label, a button name, an action type and,
 * optionally, an action id and a finance order number. StepBean keeps a list of these for its
 * action items. Every field is package-private and mutable, so code in the same package can read
 * or change them directly without the getters.
 */
package com.draletia.yiquantong.business.workspace.financial.common.entities;

public class OperationActionBean {
    String label;
    String actionName;
    String action;
    String actionId;
    String financeOrder;

    /**
     * Leaves actionId and financeOrder null, so callers reading getActionId or getFinanceOrder
     * must handle null for actions built this way.
     */
    public OperationActionBean(String label, String actionName, String action) {
        this.label = label;
        this.actionName = actionName;
        this.action = action;
    }

    /**
     * @param label            项目名字 服务中 待服务...
     * @param actionName       按钮名字
     * @param action           操作类型
     * @param actionId         操作id
     * @param financeOrder     金融单号
     */
    public OperationActionBean(String label, String actionName, String action, String actionId, String financeOrder) {
        this.label = label;
        this.actionName = actionName;
        this.action = action;
        this.actionId = actionId;
        this.financeOrder = financeOrder;
    }

    /**
     * Every field starts null and is filled only through the setters.
     */
    public OperationActionBean() {
    }

    public String getAction() {
        return action;
    }

    public String getActionId() {
        return actionId;
    }

    public String getActionName() {
        return actionName;
    }

    public String getFinanceOrder() {
        return financeOrder;
    }

    public String getLabel() {
        return label;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setFinanceOrder(String financeOrder) {
        this.financeOrder = financeOrder;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
