/*
 * Wraps the paged payment records found under the list key, with PageWrapBean carrying the page
 * data. getList returns null when that key is missing.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

import com.draletia.yiquantong.business.entities.PageWrapBean;

public class CompositePaymentRecordDTO {
    private PageWrapBean<CompositePaymentRecordBean> list;

    public PageWrapBean<CompositePaymentRecordBean> getList() {
        return list;
    }

    public void setList(PageWrapBean<CompositePaymentRecordBean> list) {
        this.list = list;
    }
}
