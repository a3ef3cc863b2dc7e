/*
 * Adapts a payment method bean to the KeyedItem interface so that code working with KeyedItem can
 * show its name and read back its key and id. Each getter reads the wrapped bean on every call, so
 * later changes to the bean show through.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDetailDTO;

import app.callback3.KeyedItem;

public final class ComprehensiveDetailPaymentItem implements KeyedItem {
    
    public final ComprehensiveDetailDTO.PaymentMethodBean paymentMethod;
    
    public ComprehensiveDetailPaymentItem(ComprehensiveDetailDTO.PaymentMethodBean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    
    @Override
    public String getItem() {
        // The display text is the method's name, while getKey returns the separate key.
        return paymentMethod.getName();
    }
    
    @Override
    public String getKey() {
        return paymentMethod.getKey();
    }
    
    @Override
    public int getId() {
        return paymentMethod.getId();
    }
    
}
