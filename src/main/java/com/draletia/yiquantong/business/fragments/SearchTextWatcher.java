/*
 * Resets the search screen when the keyword field becomes empty: the history panel shows, the
 * results hide, and the panel and background turn white. Non-empty text changes nothing here.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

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
        // The check reads the field through the binding, not through the Editable passed in.
        if (TextUtils.isEmpty(this.fragment.binding.etKeyword.getText())) {
            this.fragment.binding.contentHistory.setVisibility(View.VISIBLE);
            this.fragment.binding.contentResult.setVisibility(View.GONE);
            this.fragment.binding.contentPanel.setBackgroundResource(R.color.white);
            this.fragment.binding.bg.setBackgroundColor(this.fragment.getResources().getColor(R.color.white));
        }
    }
}
