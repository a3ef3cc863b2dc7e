/*
 * Dispatches row clicks to handlers on four different adapters, casting the stored adapter and
 * item to the types that kind implies. The caller must pair kind with a matching adapter and item,
 * because a mismatch is not caught at construction and only fails with ClassCastException when the
 * row is clicked.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerVisitEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    /**
     * Typed as Object so that one class can carry a CustomerVisitEntity, CustomerBean, PoiItem or
     * String, depending on kind.
     */
    public final Object item;
    public final int kind;

    public AdapterClickListener(BaseAdapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 targets CustomerHistoryFragmentV2$1 with a CustomerVisitEntity, 1 targets
        // CustomerListFragmentV2$1 with a CustomerBean, and 2 targets MerchantSearchFragment$1
        // with a PoiItem. Any other value, such as 3, goes to MerchantSearchFragment$3 and needs a
        // String item.
        switch (kind) {
            case 0:
                CustomerHistoryFragmentV2$1.onDetailClick(
                        ((CustomerHistoryFragmentV2$1) adapter),
                        ((CustomerVisitEntity) item),
                        v
                );
                return;
            case 1:
                CustomerListFragmentV2$1.onDetailClick(
                        ((CustomerListFragmentV2$1) adapter),
                        ((CustomerBean) item),
                        v
                );
                return;
            case 2:
                MerchantSearchFragment$1.onPoiItemClick(
                        ((MerchantSearchFragment$1) adapter),
                        ((PoiItem) item),
                        v
                );
                return;
            default:
                MerchantSearchFragment$3.onHistoryItemClick(
                        ((MerchantSearchFragment$3) adapter),
                        ((String) item),
                        v
                );
        }
    }
}
