/*
 * Pages a list of views the caller has already built. When a page is created its view is added to
 * the pager container and returned as the page key. When the page is destroyed that view is
 * removed again.
 */
package com.draletia.yiquantong.business.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter {

    public final List items;

    /**
     * The caller's list is stored as it is, not copied, so later changes to it reach the pager
     * only after the adapter is notified.
     */
    public GuideAdapter(ArrayList views) {
        super();
        this.items = views;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) items.get(position), 0);
        return items.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) items.get(position));
    }

    @Override
    public final int getCount() {
        return items.size();
    }


    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
