/*
 * Handles clicks on the information list screen according to the type fixed at construction. Type
 * 0 hides the keyboard and pops this fragment. Type 1 opens a SearchVideoFragment through the
 * parent. Any other value shows the filter popup.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.constant.UrlRouter;

public final class InformationListClickListener implements View.OnClickListener {
    public final int type;
    public final InformationListFragment fragment;

    public InformationListClickListener(InformationListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0 -> {
                InformationListFragment fragment = this.fragment;
                // The soft input is hidden before pop, while this fragment's views are still
                // attached.
                fragment.hideSoftInput();
                fragment.pop();
            }
            case 1 -> {
                // The arguments Bundle is empty, so nothing from the current list is passed to the
                // search screen.
                Bundle bundle = new Bundle();
                SearchVideoFragment searchFragment = new SearchVideoFragment();
                searchFragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(fragment, searchFragment);
            }
            default -> {
                InformationListFragment.showFilterPopup(fragment);
            }
        }
    }
}
