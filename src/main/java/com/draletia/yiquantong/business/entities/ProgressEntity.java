/*
 * Immutable row for the refund progress list: all three fields are final and set only through the
 * constructors, so an entry never changes once built.
 */
package com.draletia.yiquantong.business.entities;

/**
 * 退款进度的一行：标签和文字；image 为 true 时 value 是图片地址。
 */
public class ProgressEntity {

    private final String label;
    private final String value;
    private final boolean image;

    /**
     * Text rows use this form, which passes image as false to the three-argument constructor.
     */
    public ProgressEntity(String label, String value) {
        this(label, value, false);
    }

    public ProgressEntity(String label, String value, boolean image) {
        this.label = label;
        this.value = value;
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isImage() {
        return image;
    }
}
