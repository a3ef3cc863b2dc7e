/*
 * Wraps one page of VAT payment records as the data of the list response.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

import com.draletia.yiquantong.business.entities.PageWrapBean;

/**
 * vat缴纳记录
 */
public class VatPaymentRecordDTO {

    private PageWrapBean<VatPaymentRecordEntity> list;

    public PageWrapBean<VatPaymentRecordEntity> getList() {
        return list;
    }

    public void setList(PageWrapBean<VatPaymentRecordEntity> list) {
        this.list = list;
    }
}
