/*
 * Wraps a payment method bean as a KeyedItem, exposing its name as the display text and its key
 * and id for lookups. Nothing is cached; every getter delegates to the bean at call time.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveDetailDTO;

import app.callback3.KeyedItem;

public final class ComprehensiveDetailPaymentItemAlt implements KeyedItem {
    
    public final ComprehensiveDetailDTO.PaymentMethodBean paymentMethod;
    
    public ComprehensiveDetailPaymentItemAlt(ComprehensiveDetailDTO.PaymentMethodBean paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    
    @Override
    public String getItem() {
        // The shown text comes from getName, not from the key or id.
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
