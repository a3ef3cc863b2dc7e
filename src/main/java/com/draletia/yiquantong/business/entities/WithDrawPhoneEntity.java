/*
 * Carries a single bind_phone string, stored and returned with no format check.
 */
package com.draletia.yiquantong.business.entities;

public class WithDrawPhoneEntity {
    private String bind_phone;

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }
}
