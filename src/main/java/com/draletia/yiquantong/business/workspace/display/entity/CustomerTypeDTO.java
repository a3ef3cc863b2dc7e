/*
 * Holds the customer-type options that Gson reads from the "customer_type_list" key as
 * CustomerTypeBean entries; the list stays null when that key is absent.
 */
package com.draletia.yiquantong.business.workspace.display.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description: 客户类型
 */
public class CustomerTypeDTO {

    @SerializedName("customer_type_list")
    private List<CustomerTypeBean> customerTypeList;

    public List<CustomerTypeBean> getCustomerTypeList() {
        return customerTypeList;
    }

    public void setCustomerTypeList(List<CustomerTypeBean> customerTypeList) {
        this.customerTypeList = customerTypeList;
    }

}
