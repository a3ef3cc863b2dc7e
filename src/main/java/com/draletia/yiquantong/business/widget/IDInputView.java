/*
 * Form input for identity card numbers. It keeps the filters the parent input already set on its
 * field, appends one IdCardInputFilter built with this view, and exposes the ten digits plus upper
 * and lower case x as a public list of characters.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback3.IdCardInputFilter;

/**
 * 身份证
 */
public class IDInputView extends FormInputView {

    /**
     * Twelve entries: the ten digits and both cases of x, each a string of one character.
     */
    public static final List allowedChars = Arrays.asList(
            "1","2","3","4","5","6","7","8","9","0","x","X");

    public IDInputView(Context context) {
        this(context,null);
    }

    public IDInputView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public IDInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        InputFilter[] filters = inputField.getFilters();
        // The existing filters are copied into a growable list so the new filter goes after them
        // instead of replacing them, and any length limit set by the parent keeps working.
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(filters));
        inputFilterList.add(new IdCardInputFilter(this));
        InputFilter[] newFilters = new InputFilter[inputFilterList.size()];
        inputFilterList.toArray(newFilters);
        inputField.setFilters(newFilters);
    }

    @Override
    public void setText(String str) {
        super.setText(str);
    }

}
