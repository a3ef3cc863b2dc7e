/*
 * Chart marker inflated from a layout and placed so that it sits centred above the highlighted
 * point.
 */
package app.customer.visit;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.draletia.yiquantong.R;

import java.text.DecimalFormat;

import app.chart.MarkerOffset;

public final class CustomMarkerView extends MarkerView {

    public CustomMarkerView(FragmentActivity context) {
        super(context, R.layout.custom_marker_view);
        TextView tvContent = (TextView) findViewById(R.id.tvContent);
        new DecimalFormat("###.0");
    }

    @Override
    public MarkerOffset getOffset() {
        // Shifts left by half the width and up by the full height, so a 120 by 40 marker gets the
        // offset (-60, -40).
        return new MarkerOffset(-(getWidth() >> 1), -getHeight());
    }
}
