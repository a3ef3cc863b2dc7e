/*
 * Sends clicks to MerchantChooseFragment's search or visit handler, according to the kind fixed at
 * construction.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

public final class MerchantChooseClickListener implements View.OnClickListener {
    public final MerchantChooseFragment fragment;
    public final int kind;

    public MerchantChooseClickListener(MerchantChooseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is search. Every other value, not just 1, falls through to the visit handler.
        switch (kind) {
            case 0:
                MerchantChooseFragment.onSearchClick(fragment, v);
                return;
        }
        MerchantChooseFragment.onVisitClick(fragment, v);
    }
}
