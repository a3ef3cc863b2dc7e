/*
 * Wraps the list of payment records held in the field lists, which stays null if the payload has
 * no such entry.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.entities;

import java.util.List;

/**
 * @ClassName PaymentRecordDTO
 * @PackageName com.draletia.yiquantong.business.workspace.financial.transaction.entities
 */
public class PaymentRecordDTO {
    private List<PaymentRecordBean> lists;

    public List<PaymentRecordBean> getLists() {
        return lists;
    }

    public void setLists(List<PaymentRecordBean> lists) {
        this.lists = lists;
    }
}
