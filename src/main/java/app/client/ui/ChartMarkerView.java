/*
 * A chart marker popup, inflated from custom_marker_view, that is placed centred horizontally
 * above the highlighted point.
 */
package app.client.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.MarkerView;
import com.draletia.yiquantong.R;

import java.text.DecimalFormat;

import geometry.MarkerOffset;

public final class ChartMarkerView extends MarkerView {
    public ChartMarkerView(FragmentActivity context) {
        super(context, R.layout.custom_marker_view);
        TextView content = (TextView) findViewById(R.id.tvContent);
        new DecimalFormat("###.0");
    }

    @Override
    public MarkerOffset getOffset() {
        // Shifts left by half the width (a 120 px marker gives -60) and up by the full height.
        return new MarkerOffset(-(getWidth() >> 1), -getHeight());
    }
}
