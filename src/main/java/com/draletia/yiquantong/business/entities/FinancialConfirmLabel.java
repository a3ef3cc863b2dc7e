/*
 * Immutable row of a label and a value: all three fields are final and set only in the
 * constructor, so a changed row needs a new instance.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 一行 标签：数值，action 为点击后打开的页面地址，可为 null。
 */
public class FinancialConfirmLabel {

    private final String label;
    private final String value;
    private final String action;

    public FinancialConfirmLabel(String label, String value, String action) {
        this.label = label;
        this.value = value;
        this.action = action;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getAction() {
        return action;
    }
}
