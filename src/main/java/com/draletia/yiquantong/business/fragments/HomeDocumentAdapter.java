/*
 * Binds the home-screen document list. Each item is an IndexEntity.BidListsBean.DataBean drawn by
 * the BindDocumentNewestView that roots the recycler_item_bind_document layout, and a tap is
 * dispatched through ViewClickDispatcher with code 6, this adapter and the item.
 */
package com.draletia.yiquantong.business.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.IndexEntity;
import com.draletia.yiquantong.business.workspace.document.view.BindDocumentNewestView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class HomeDocumentAdapter extends BaseAdapter {
    public final HomeFragment fragment;

    public HomeDocumentAdapter(HomeFragment homeFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity, null);
        this.fragment = homeFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object obj, int i6) {
        IndexEntity.BidListsBean.DataBean dataBean = (IndexEntity.BidListsBean.DataBean) obj;
        View view = baseViewHolder.itemView;
        // Data and the click listener are applied only when the row root is a
        // BindDocumentNewestView; any other root is left unbound.
        if (view instanceof BindDocumentNewestView) {
            ((BindDocumentNewestView) view).setData(dataBean);
            // The listener is replaced on every bind, so a recycled row always dispatches its
            // current item.
            baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(6, this, dataBean));
        }
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_bind_document;
    }
}
