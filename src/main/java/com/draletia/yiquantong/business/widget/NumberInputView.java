/*
 * Form input that accepts only digits. It keeps the parent's filters on its field, appends a
 * NumberInputFilter, and lists the ten digits as public strings.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback3.NumberInputFilter;

/**
 * 数字输入框
 */
public class NumberInputView extends FormInputView {

    public static final List allowedChars = Arrays.asList(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "0");

    public NumberInputView(Context context) {
        this(context, null);
    }

    public NumberInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InputFilter[] filters = inputField.getFilters();
        // Copying the current filters into a list lets the new one go last without dropping any
        // filter the parent installed.
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(filters));
        inputFilterList.add(new NumberInputFilter(0));
        InputFilter[] newFilters = new InputFilter[inputFilterList.size()];
        inputFilterList.toArray(newFilters);
        inputField.setFilters(newFilters);
    }

}
