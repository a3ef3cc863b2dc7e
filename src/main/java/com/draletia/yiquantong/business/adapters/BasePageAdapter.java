/*
 * Supplies a FragmentPagerAdapter with pages held in two parallel lists that addPage fills
 * together, so title i belongs to fragment i; the page count comes from the title list.
 */
package com.draletia.yiquantong.business.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import java.util.ArrayList;

/**
 * 使用最普通的ViewPager+FragmentPagerAdapter的形式
 */
public class BasePageAdapter extends FragmentPagerAdapter {
    public final ArrayList titles;
    public final ArrayList fragments;

    public BasePageAdapter(@NonNull FragmentManager fm) {
        super(fm);
        titles = new ArrayList();
        fragments = new ArrayList();
    }

    /**
     * Appends to both lists in the same order to keep their indexes paired. It does not notify the
     * pager, so pages added after the adapter is attached need a notifyDataSetChanged call from
     * the caller.
     */
    public final void addPage(RefreshLoadFragment fragment, String pageTitle) {
        titles.add(pageTitle);
        fragments.add(fragment);
    }

    @Override
    public final int getCount() {
        return titles.size();
    }


    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }
}
