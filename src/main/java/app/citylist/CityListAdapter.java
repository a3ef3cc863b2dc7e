/*
 * Feeds a list of City records to a list view and groups rows under headers keyed by the
 * upper-cased first character of each sortKey. getView fills a new or recycled row, then asks
 * getSectionForPosition for the row's character and getPositionForSection for the first row
 * sharing it, and shows the header only when the two match. If the list is sorted, as
 * CityNameComparator orders it, each group is contiguous and gets exactly one header.
 */
package app.citylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.R;

import java.util.List;

public final class CityListAdapter
        extends BaseAdapter
        implements SectionIndexer {

    public final Context context;
    public List<City> cities;

    public CityListAdapter(Context context, List cities) {
        this.context = context;
        this.cities = cities;
    }

    public final Object getItem(int position) {
        return cities.get(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final int getCount() {
        return cities.size();
    }

    /**
     * Linear scan that returns the first index whose key starts with the character whose code is
     * i, or -1 if none does. For example, keys "B", "C", "C" with i equal to 'C' give 1. Each key
     * must be non-empty, because charAt(0) throws otherwise.
     */
    public final int getPositionForSection(int i) {
        for (int j = 0; j < getCount(); j++)
            if (cities.get(j).sortKey.toUpperCase().charAt(0) == i) {
                return j;
            }

        return -1;
    }

    /**
     * The section is the character code itself, so sections are sparse char values rather than
     * 0-based indexes.
     */
    public final int getSectionForPosition(int i) {
        return cities.get(i).sortKey.toUpperCase().charAt(0);
    }

    public final Object[] getSections() {
        return null;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        CityViewHolder viewholder;
        int j;
        if (view == null) {
            viewholder = new CityViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.sortlistview_item, null);
            viewholder.nameText = (TextView) view.findViewById(R.id.title);
            viewholder.catalogText = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewholder);
        } else {
            viewholder = (CityViewHolder) view.getTag();
        }

        if (cities == null || cities.isEmpty()) {
            return view;
        }
        viewholder.nameText.setText(cities.get(i).name);
        j = getSectionForPosition(i);
        // The header shows only on the first row of its group: with keys "A", "A", "B", rows 0 and
        // 2 show it, and it displays the whole sortKey. Each call scans from the top, so the cost
        // per row grows with list length.
        if (i == getPositionForSection(j)) {
            viewholder.catalogText.setVisibility(View.VISIBLE);
            viewholder.catalogText.setText(cities.get(i).sortKey);
        } else {
            viewholder.catalogText.setVisibility(View.GONE);
        }
        return view;
    }
}
