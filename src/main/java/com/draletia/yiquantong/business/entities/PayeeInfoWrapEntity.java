/*
 * Wraps one PayeeInfoEntity under the payee_info key; the getter returns null when that key is
 * absent.
 */
package com.draletia.yiquantong.business.entities;

public class PayeeInfoWrapEntity {

    PayeeInfoEntity payee_info;

    public PayeeInfoEntity getPayee_info() {
        return payee_info;
    }

    public void setPayee_info(PayeeInfoEntity payee_info) {
        this.payee_info = payee_info;
    }
}
