/*
 * An input field that keeps everything YQTInputView sets up and appends a NumberInputFilter to the
 * edit text's filters. digitList holds the ten digit strings as a fixed-size list, and this class
 * does not read it.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback3.NumberInputFilter;

public class YQTNumberView extends YQTInputView {
    public static final List digitList = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0");

    public YQTNumberView(Context context) {
        this(context, null);
    }

    public YQTNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YQTNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //加入新的一条规则
        InputFilter[] filters = editText.getFilters();
        final ArrayList<InputFilter> inputFilters = new ArrayList<InputFilter>(Arrays.asList(filters));
        inputFilters.add(new NumberInputFilter(0));
        final InputFilter[] inputFilters1 = new InputFilter[inputFilters.size()];
        inputFilters.toArray(inputFilters1);
        editText.setFilters(inputFilters1);


    }


}
