/*
 * Drives a city picker dialog from its buttons. Each button gets a listener whose type, fixed at
 * construction, picks the branch. Type 0 closes the dialog, type 1 moves to the city tab, and any
 * other type returns to the province tab. Both tab branches write into the same dialog: its level
 * field, the text colour and underline of the two tab labels, and the list held by its shared
 * adapter.
 */
package app.callback2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CityPickerDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CityPickerClickListener implements View.OnClickListener {
    /**
     * 0 closes and 1 shows cities; any other value, negatives included, falls to the province
     * branch.
     */
    public final int type;
    public final CityPickerDialog dialog;

    public CityPickerClickListener(final CityPickerDialog dialog, final int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                break;
            case 1:
                // level 2: the city tab is selected
                final Resources resources2 = this.dialog.getContext().getResources();
                this.dialog.level = 2;
                this.dialog.binding.tvCity.setTextColor(resources2.getColor(R.color.color_4477ff));
                final Drawable drawable2 = resources2.getDrawable(R.drawable.line);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the
                // underline is given its intrinsic width and minimum height before it is attached.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getMinimumHeight());
                this.dialog.binding.tvCity.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, drawable2);
                this.dialog.binding.tvProvince.setTextColor(resources2.getColor(R.color.color_686B72));
                // The province label loses its underline and turns grey, so only one tab looks
                // active at a time.
                this.dialog.binding.tvProvince.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
                // Cities are shown only once a province is chosen. A cached null or empty list
                // leaves the adapter on its previous list, and only a province missing from the
                // cache triggers requestData.
                if (!TextUtils.isEmpty(this.dialog.provinceName)) {
                    final HashMap cache = this.dialog.cache;
                    if (cache.containsKey(this.dialog.provinceName)) {
                        final List list = (List)cache.get(this.dialog.provinceName);
                        if (list != null && list.size() > 0) {
                            this.dialog.adapter.setList(list);
                        }
                    }
                    else {
                        this.dialog.requestData();
                    }
                }
                break;
            default:
                // level 1: the province tab is selected
                final Resources resources3 = this.dialog.getResources();
                this.dialog.level = 1;
                this.dialog.binding.tvProvince.setTextColor(resources3.getColor(R.color.color_4477ff));
                final Drawable drawable3 = resources3.getDrawable(R.drawable.line);
                drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getMinimumHeight());
                this.dialog.binding.tvProvince.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, drawable3);
                this.dialog.binding.tvCity.setTextColor(resources3.getColor(R.color.color_686B72));
                this.dialog.binding.tvCity.setCompoundDrawables((Drawable)null, (Drawable)null, (Drawable)null, (Drawable)null);
                // Provinces come from the dialog's cityList field and go into the same adapter the
                // city branch fills, so switching tabs swaps the rows in one list rather than
                // using separate views.
                final ArrayList provinceList = this.dialog.cityList;
                provinceList.toString();
                this.dialog.adapter.setList(provinceList);
                break;
        }
    }
}
