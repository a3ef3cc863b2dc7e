/*
 * Declares a ViewPager adapter that matches a page view to its key object by identity.
 */
package com.draletia.yiquantong.business.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 引导图适配器
 */
public class GuidePagerAdapter extends PagerAdapter {

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only when the object handed back for a page is this same view instance; an equal
        // but distinct object does not match.
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        throw null;
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        throw null;
    }

}
