/*
 * Binds a PoiItem to a click listener so that MerchantChooseFragment$1 receives both the item and
 * the view. The kind decides whether its detail-button or visit-button handler is called.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

import com.amap.api.services.core.PoiItem;

public final class PoiItemClickListener implements View.OnClickListener {
    public final MerchantChooseFragment$1 owner;
    /**
     * Captured when the listener is built, so the handler receives the item held at that moment
     * rather than one read from the view at click time.
     */
    public final PoiItem item;
    public final int kind;

    public PoiItemClickListener(MerchantChooseFragment$1 owner, PoiItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is the detail button, and any other value is the visit button.
        switch (kind) {
            case 0:
                MerchantChooseFragment$1.onDetailButtonClick(owner, item, v);
                return;
        }
        MerchantChooseFragment$1.onVisitButtonClick(owner, item, v);
    }
}
