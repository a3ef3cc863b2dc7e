/*
 * Builds, entirely in code, a vertical column with a bold, rounded, clickable filter label on top
 * and a grey record-count line below. Taps on the filter label go to a DispatchClickListener bound
 * to this view. Callers set the label text with setFilterValue. They set the count either through
 * the format string with setCountValue or as prepared styled text with setCountView.
 */
package com.draletia.yiquantong.business.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.draletia.yiquantong.R;

import app.listeners2.DispatchClickListener;
import widgets.TimeFilterCallback;

/**
 * 筛选和搜索结果
 */
public class TimeFilterView extends LinearLayoutCompat {

    public final TextView filterView;
    public final TextView countView;

    /**
     * Format used by setCountValue; it needs one integer placeholder, e.g. the default with a
     * count of 12 gives "共12条记录".
     */
    public String countFormat = "共%d条记录";

    public TimeFilterView(@NonNull Context context) {
        super(context);
        filterView = new TextView(context);
        setOrientation(VERTICAL);
        // Dimension resources come back as float pixels and are truncated to int for padding and
        // margins.
        filterView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x10));
        filterView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_select, 0);
        int padding = (int) getResources().getDimension(R.dimen.x40);
        filterView.setPadding(padding, padding, padding, padding);
        filterView.setTextColor(getResources().getColor(R.color.black));
        filterView.getPaint().setFakeBoldText(true);
        filterView.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        // A bare number passed to setTextSize is taken as scaled pixels, so it follows the user's
        // font size setting.
        filterView.setTextSize(14);
        LinearLayoutCompat.LayoutParams filterParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        filterView.setLayoutParams(filterParam);
        addView(filterView);

        countView = new TextView(context);
        countView.setTextColor(getResources().getColor(R.color.color_686B72));
        countView.setTextSize(14);
        // LayoutParams here resolves to LinearLayoutCompat.LayoutParams, so this vertical parent
        // honours the top margin.
        LinearLayout.LayoutParams countParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        countParam.topMargin = (int) getResources().getDimension(R.dimen.x20);
        countView.setLayoutParams(countParam);
        addView(countView);
        FrameLayout.LayoutParams filterResultParam = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        filterResultParam.gravity = Gravity.CENTER;

        filterResultParam.leftMargin = filterResultParam.rightMargin = (int) getResources().getDimension(R.dimen.x40);
        filterResultParam.topMargin = filterResultParam.bottomMargin = (int) getResources().getDimension(R.dimen.x20);

        filterView.setOnClickListener(new DispatchClickListener(this, 19));
    }

    /**
     * 获取筛选值
     */
    public String getFilterValue() {
        if (filterView != null) {
            // Returns exactly the text last set by setFilterValue, or an empty string if none was
            // set.
            return filterView.getText().toString();
        }
        return null;
    }

    public TimeFilterCallback getCallback() {
        return null;
    }

    public void setCallback(TimeFilterCallback callback) {
    }

    public void setCountLabel(String label) {
        // Affects only later setCountValue calls; the count already shown is not redrawn. A
        // conversion that does not accept an int, such as %f, makes String.format throw.
        countFormat = label;
    }

    public void setCountValue(int count) {
        countView.setText(String.format(countFormat, count));
    }

    public void setCountView(SpannableStringBuilder ssb) {
        // Sets styled text directly and bypasses countFormat; a later setCountValue replaces it.
        countView.setText(ssb);
    }

    public void setFilterValue(String label) {
        filterView.setText(label);
    }

}
