/*
 * Single-method contract for objects that callers can dismiss.
 */
package com.draletia.yiquantong.business.fragments;

public interface Dismissible {
    void dismiss();
}
