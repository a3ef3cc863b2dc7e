package com.draletia.yiquantong.business.workspace.financial.service.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One project service of a service settlement: a section with its subtotal and its child
 * services, each with the number done and its subtotal.
 */
public class FinanceServiceDetailItemBean {
    private String name;
    private int numbers;
    @SerializedName("sub_total_amount")
    private String subTotalAmount;
    private List<FinanceServiceDetailItemBean> child;

    public String getName() {
        return name;
    }

    public int getNumbers() {
        return numbers;
    }

    public String getSubTotalAmount() {
        return subTotalAmount;
    }

    public List<FinanceServiceDetailItemBean> getChild() {
        return child;
    }
}
