// Stand-in for citypickerview (liji.library.dev:citypickerview, not served): the city list screen,
// under the field names the project's code reads (the list's item click in
// app.picker.PickerItemClickListener and its search box watcher in citysearch.CitySearchWatcher).
// Nothing in the app starts this screen, so it holds the state those two work on.
package com.lljjcoder.style.citylist;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.citylist.City;
import app.citylist.CityListAdapter;
import app.citylist.CityNameComparator;
import app.citylist.PinyinTable;
import com.lljjcoder.style.citylist.bean.CityInfoBean;

/** Lists cities by their spelling; a click returns the city as "cityinfo". */
public class CityListSelectActivity extends Activity {
    /** Read by the search box watcher, which does nothing with it. */
    public static int l;

    /** The adapter of the list. */
    public CityListAdapter e;
    /** Spells names for the search. */
    public PinyinTable f = new PinyinTable();
    /** The rows of the list. */
    public ArrayList<City> g = new ArrayList<>();
    /** Orders the rows by their sort key. */
    public Comparator h = new CityNameComparator();
    /** The cities behind the rows. */
    public List<CityInfoBean> i = new ArrayList<>();
    /** The city picked. */
    public CityInfoBean j;
}
