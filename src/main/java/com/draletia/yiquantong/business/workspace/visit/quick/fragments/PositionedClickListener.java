/*
 * Like AdapterClickListener, but also carries the row position. It dispatches item clicks to
 * CustomerHistoryFragmentV2$1 or CustomerListFragmentV2$1 after casting the stored adapter and
 * item to the types that kind requires.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.view.View;

import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.CustomerVisitEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;

public final class PositionedClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final Object item;
    /**
     * Fixed when the listener is created, so the handler receives the index from that moment, not
     * one looked up at click time.
     */
    public final int position;
    public final int kind;

    public PositionedClickListener(BaseAdapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 expects a CustomerVisitEntity item, and every other value expects a CustomerBean.
        // A mismatched pairing throws ClassCastException at click time.
        switch (kind) {
            case 0:
                CustomerHistoryFragmentV2$1.onItemClick(
                        ((CustomerHistoryFragmentV2$1) adapter),
                        ((CustomerVisitEntity) item),
                        position,
                        v
                );
                return;
            default:
                CustomerListFragmentV2$1.onItemClick(
                        ((CustomerListFragmentV2$1) adapter),
                        ((CustomerBean) item),
                        position,
                        v
                );
        }
    }
}
