/*
 * Sets spinner.c's height to the album row dimension times the number of items in spinner.a,
 * capped at six rows, then shows it. For example, with 48px rows, 10 items give 288px and 3 items
 * give 144px.
 */
package app.picker;

import android.view.View;

import com.ess.filepicker.R;
import com.ess.filepicker.widget.ToolbarSpinner;

public final class SpinnerClickListener
        extends java.lang.Object
        implements android.view.View.OnClickListener {
    public final ToolbarSpinner spinner;

    public SpinnerClickListener(ToolbarSpinner toolbarspinner) {
        spinner = toolbarspinner;
    }

    public final void onClick(View view) {
        android.content.res.Resources resources = view.getResources();
        int l = resources.getDimensionPixelSize(R.dimen.album_item_height);
        int j;
        if (spinner.a.getCount() > 6) {
            j = l * 6;
        } else {
            j = l * spinner.a.getCount();
        }
        spinner.c.setHeight(j);
        spinner.c.show();
    }
}
