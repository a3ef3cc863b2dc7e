/*
 * Fills each order search result row from a TradeListEntity.DataEntity. The order number, buyer,
 * supplier and three timestamps are copied as text, the paid amount goes through the format_rmb
 * string resource, and a tap is dispatched through ViewClickDispatcher with code 7, this adapter
 * and the row's entity.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.TradeListEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class OrderSearchAdapter extends BaseAdapter {
    public final OrderSearchFragment fragment;

    public OrderSearchAdapter(OrderSearchFragment orderSearchFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = orderSearchFragment;
    }

    @Override
    public final void getView(BaseViewHolder baseViewHolder, Object dataEntity, int i6) {
        TradeListEntity.DataEntity dataEntity2 = (TradeListEntity.DataEntity) dataEntity;
        baseViewHolder.setTextString(R.id.tv_order_id, dataEntity2.getOrder_sn());
        // The pay amount is passed unchanged as the single format argument, so format_rmb decides
        // how it is displayed.
        baseViewHolder.setTextString(R.id.tv_order_amount, this.fragment.getString(R.string.format_rmb, new Object[]{dataEntity2.getPay_amount()}));
        baseViewHolder.setTextString(R.id.tv_buyer, dataEntity2.getMember_name());
        baseViewHolder.setTextString(R.id.tv_supplier, dataEntity2.getSupplier_name());
        baseViewHolder.setTextString(R.id.tv_order_time, dataEntity2.getOrder_time());
        baseViewHolder.setTextString(R.id.tv_delivery_time, dataEntity2.getDelivery_time());
        // The confirmed-delivery field shows success_time, not a separate confirmation field.
        baseViewHolder.setTextString(R.id.tv_confirm_delivery_time, dataEntity2.getSuccess_time());
        // A new listener is set on every bind, so a recycled row dispatches the entity it
        // currently shows.
        baseViewHolder.itemView.setOnClickListener(new ViewClickDispatcher(7, this, dataEntity2));
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_order_search;
    }
}
