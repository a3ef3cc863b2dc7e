/*
 * Routes clicks to MerchantChooseResultFragment's search or visit handler, picked by the kind
 * supplied at construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class MerchantResultClickListener implements View.OnClickListener {
    public final MerchantChooseResultFragment fragment;
    public final int kind;

    public MerchantResultClickListener(MerchantChooseResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches search. Any other value, negative ones included, reaches the visit
        // handler.
        switch (kind) {
            case 0:
                MerchantChooseResultFragment.onSearchClick(fragment, v);
                return;
        }
        MerchantChooseResultFragment.onVisitClick(fragment, v);
    }
}
