/*
 * Handles clicks on the search screen, with mode choosing the action. Mode 0 hides the keyboard
 * and leaves the screen. Mode 1 clears the search history in memory, in the adapter and in stored
 * preferences. Any other mode hides the more-history button and shows the whole history list.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

import app.util.SpUtils;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final AbsSearchFragment fragment;

    public SearchFragmentClickListener(AbsSearchFragment absSearchFragment, int mode) {
        this.mode = mode;
        this.fragment = absSearchFragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.hideSoftInput();
                this.fragment.pop();
                return;
            }
            case 1: {
                this.fragment.historyList.clear();
                this.fragment.historyAdapter.setList(this.fragment.historyList);
                // The stored copy under the fragment's cache key is overwritten with an empty
                // string.
                SpUtils.putString(this.fragment.getCacheKey(), "");
                return;
            }
            default:
        }
        this.fragment.binding.tvHistoryMore.setVisibility(View.GONE);
        this.fragment.historyAdapter.setList(this.fragment.historyList);
    }
}
