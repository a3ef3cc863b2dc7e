/*
 * Chart marker that inflates the custom marker layout and sits centred horizontally just above the
 * highlighted point.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.draletia.yiquantong.R;

import java.text.DecimalFormat;

public final class ChartMarkerView extends MarkerView {
    public ChartMarkerView(FragmentActivity fragmentActivity) {
        super(fragmentActivity, R.layout.custom_marker_view);
        TextView textView = (TextView) findViewById(R.id.tvContent);
        new DecimalFormat("###.0");
    }

    @Override // com.github.mikephil.charting.components.MarkerView
    public final e1.e_2 getOffset() {
        // The width is halved with a shift, so a width of 121 and height of 40 give an offset of
        // (-60, -40), which puts the marker's bottom centre on the point.
        return new e1.e_2(-(getWidth() >> 1), -getHeight());
    }
}
