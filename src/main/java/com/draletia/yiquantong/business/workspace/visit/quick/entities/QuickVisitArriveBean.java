/*
 * Pairs an integer is_add code with a nested VisitCustomerInfoBean for the visited customer.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.entities;

public class QuickVisitArriveBean {

    private int is_add;

    /**
     * Stays null until setVisitCustomerInfo runs, so callers of getVisitCustomerInfo() must check
     * for null; the accessor names differ from the field name.
     */
    private VisitCustomerInfoBean visit_customer_info;

    public int getIs_add() {
        return is_add;
    }

    public VisitCustomerInfoBean getVisitCustomerInfo() {
        return visit_customer_info;
    }

    public void setIs_add(int is_add) {
        this.is_add = is_add;
    }

    public void setVisitCustomerInfo(VisitCustomerInfoBean visit_customer_info) {
        this.visit_customer_info = visit_customer_info;
    }
}
