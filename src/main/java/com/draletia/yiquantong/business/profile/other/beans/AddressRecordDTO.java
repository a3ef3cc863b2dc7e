/*
 * Holds one page of address records, wrapped in PageWrapBean under the field list, with a plain
 * getter and setter.
 */
package com.draletia.yiquantong.business.profile.other.beans;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class AddressRecordDTO {
    PageWrapBean<AddressRecordBean> list;

    public PageWrapBean<AddressRecordBean> getList() {
        return list;
    }

    public void setList(PageWrapBean<AddressRecordBean> list) {
        this.list = list;
    }
}
