/*
 * Holds one int, user_service_fee_refund_id, with a getter and a setter; it reads 0 until set.
 */
package com.draletia.yiquantong.business.entities;

public class OperateRefundEntity {

    private int user_service_fee_refund_id;

    public int getUser_service_fee_refund_id() {
        return user_service_fee_refund_id;
    }

    public void setUser_service_fee_refund_id(int user_service_fee_refund_id) {
        this.user_service_fee_refund_id = user_service_fee_refund_id;
    }
}
