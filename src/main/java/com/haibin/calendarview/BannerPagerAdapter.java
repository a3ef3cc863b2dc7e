package com.haibin.calendarview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.draletia.yiquantong.component.view.Banner;

/**
 * Pager adapter; the kind given at construction picks whose pages it shows.
 */
public final class BannerPagerAdapter extends PagerAdapter {
    public final Object a;
    public final int b;

    public BannerPagerAdapter(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final int getCount() {
        switch (b) {
            // Kind 4: the pages a Banner has built, its extra loop pages included.
            default:
                return ((Banner) a).pageViews.size();
        }
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        switch (b) {
            default: {
                View page = ((Banner) a).pageViews.get(position);
                // A page view can still sit in the pager from an earlier pass.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }
        }
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        // Banner replaces its pages on every populate, so no page is kept across a data change.
        return POSITION_NONE;
    }
}
