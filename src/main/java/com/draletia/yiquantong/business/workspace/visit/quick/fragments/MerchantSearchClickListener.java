/*
 * Maps clicks to MerchantSearchFragment's back, clear-history or more-history handler, according
 * to the kind set at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class MerchantSearchClickListener implements View.OnClickListener {
    public final MerchantSearchFragment fragment;
    public final int kind;

    public MerchantSearchClickListener(MerchantSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 and 1 are back and clear history. Any other value, for example 2, triggers the
        // more-history handler, so a wrong kind does not raise an error.
        switch (kind) {
            case 0:
                MerchantSearchFragment.onBackClick(fragment, v);
                return;
            case 1:
                MerchantSearchFragment.clearHistory(fragment, v);
                return;
        }
        MerchantSearchFragment.onMoreHistoryClick(fragment, v);
    }
}
