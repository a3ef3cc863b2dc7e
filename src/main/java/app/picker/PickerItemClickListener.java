/*
 * Handles item clicks for two screens, chosen by kind at construction: 0 drives the album
 * ToolbarSpinner, and any other value drives the city list activity. The album path positions the
 * spinner's cursor, builds the Album at the clicked row, updates spinner.b's text and forwards the
 * click to spinner.d if it is set. The city path maps the clicked City back to its CityInfoBean by
 * name, returns it as the activity result and finishes the activity.
 */
package app.picker;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;

import com.ess.filepicker.model.Album;
import com.ess.filepicker.widget.ToolbarSpinner;
import com.lljjcoder.style.citylist.CityListSelectActivity;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

import java.util.List;

import app.citylist.City;

public final class PickerItemClickListener
        extends java.lang.Object
        implements AdapterView.OnItemClickListener {
    /**
     * Must be a ToolbarSpinner when kind is 0 and a CityListSelectActivity otherwise; on a
     * mismatch the casts throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    //相册选择器
    private void selectAlbum(AdapterView adapterview, View view, int i, long l) {
        ToolbarSpinner spinner = (ToolbarSpinner) target;
        Context context = adapterview.getContext();
        spinner.c.dismiss();
        Cursor cursor = spinner.a.getCursor();
        // The cursor must sit on the clicked row before Album.b reads it.
        cursor.moveToPosition(i);
        Album album = Album.b(cursor);
        String s;
        if (Album.e.equals(album.a)) {
            s = "\u5168\u90E8";//全部
        } else {
            s = album.c;
        }
        // 0 is View.VISIBLE. An already visible spinner.b only changes its text; otherwise it
        // fades in from alpha 0 to 1 over the platform's long animation time.
        if (spinner.b.getVisibility() == 0) {
            spinner.b.setText(s);
        } else {
            spinner.b.setAlpha(0.0F);
            spinner.b.setVisibility(View.VISIBLE);
            spinner.b.setText(s);
            spinner.b.animate().alpha(1.0F).setDuration(context.getResources().getInteger(android.R.integer.config_longAnimTime)).start();
        }
        if (spinner.d != null) {
            spinner.d.onItemSelected(adapterview, view, i, l);
        }
    }

    //城市选择器
    private void selectCity(AdapterView adapterview, View view, int i, long l) {
        CityListSelectActivity cityListSelectActivity = (CityListSelectActivity) target;
        String s = ((City) cityListSelectActivity.e.getItem(i)).name;
        List list = cityListSelectActivity.i;
        Parcelable.Creator<CityInfoBean> creator = CityInfoBean.CREATOR;
        CityInfoBean cityinfobean = null;
        try {
            // The first CityInfoBean with an equal name wins. If none matches, or the search
            // throws, null is stored and returned under "cityinfo".
            for (int j = 0; j < list.size(); j++) {
                CityInfoBean candidate = (CityInfoBean) list.get(j);
                if (s.equals(candidate.getName())) {
                    cityinfobean = candidate;
                    break;
                }
            }
        } catch (Exception exception) {
            cityinfobean = null;
        }
        cityListSelectActivity.j = cityinfobean;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("cityinfo", cityListSelectActivity.j);
        intent.putExtras(bundle);
        // -1 is Activity.RESULT_OK, and it is delivered even when no bean matched.
        cityListSelectActivity.setResult(-1, intent);
        cityListSelectActivity.finish();
    }

    public PickerItemClickListener(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l) {
        switch (kind) {
            case 0:
                selectAlbum(adapterview, view, i, l);
                break;

            default:
                selectCity(adapterview, view, i, l);
                break;
        }
    }

}
