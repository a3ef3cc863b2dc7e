/*
 * Wraps the detail of one VAT payment, read by Gson from the JSON key info.
 */
package com.draletia.yiquantong.business.workspace.taxes.vat.entity;

public class VatPaymentRecordDetailDTO {

    private VatPaymentRecordDetailEntity info;

    public VatPaymentRecordDetailEntity getInfo() {
        return info;
    }

    public void setInfo(VatPaymentRecordDetailEntity info) {
        this.info = info;
    }
}
