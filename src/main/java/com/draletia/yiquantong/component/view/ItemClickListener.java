package com.draletia.yiquantong.component.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Page listener of a Banner. It keeps currentItem and the highlighted dot in step with the pager,
 * and in loop mode jumps from the extra first and last pages to the real page they copy.
 */
public final class ItemClickListener implements ViewPager.OnPageChangeListener {
    public final Banner banner;

    public ItemClickListener(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        Banner banner = this.banner;
        banner.currentItem = position;
        int count = banner.dotViews.size();
        if (count == 0) {
            return;
        }
        // Page 0 copies the last item and page count + 1 copies the first.
        int realPosition = banner.loopEnabled ? (position - 1 + count) % count : position;
        for (int i = 0; i < count; i++) {
            banner.dotViews.get(i).setImageDrawable(i == realPosition ? banner.highlightDotDrawable : banner.dotDrawable);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Banner banner = this.banner;
        int pageCount = banner.pageViews.size();
        if (state != ViewPager.SCROLL_STATE_IDLE || !banner.loopEnabled || pageCount < 3) {
            return;
        }
        if (banner.currentItem == 0) {
            banner.viewPager.setCurrentItem(pageCount - 2, false);
        } else if (banner.currentItem == pageCount - 1) {
            banner.viewPager.setCurrentItem(1, false);
        }
    }
}
