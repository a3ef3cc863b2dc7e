package com.draletia.yiquantong.business.fragments;

import android.text.Editable;
import android.text.TextUtils;

import com.draletia.yiquantong.R;

import paging.TextChangeListener;

public final class SearchTextWatcher
extends TextChangeListener {
    public final AbsSearchFragment fragment;

    public SearchTextWatcher(AbsSearchFragment absSearchFragment) {
        this.fragment = absSearchFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Reads the input field rather than the editable argument. Non-empty text changes nothing
        // here.
        if (TextUtils.isEmpty(this.fragment.binding.searchInput.getText())) {
            // History shows (VISIBLE, 0) and results hide (GONE, 8).
            this.fragment.binding.layoutHistory.setVisibility(0);
            this.fragment.binding.layoutResult.setVisibility(8);
            this.fragment.binding.layoutContent.setBackgroundResource(R.color.white);
            this.fragment.binding.layoutSearchBar.setBackgroundColor(this.fragment.getResources().getColor(R.color.white));
        }
    }
}
