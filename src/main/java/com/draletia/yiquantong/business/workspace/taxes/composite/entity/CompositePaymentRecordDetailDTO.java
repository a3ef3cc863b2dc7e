/*
 * Wraps the record detail found under the info key; getInfo returns null when that key is missing.
 */
package com.draletia.yiquantong.business.workspace.taxes.composite.entity;

public class CompositePaymentRecordDetailDTO {
    private CompositePaymentRecordDetailBean info;

    public CompositePaymentRecordDetailBean getInfo() {
        return info;
    }

    public void setInfo(CompositePaymentRecordDetailBean info) {
        this.info = info;
    }
}
