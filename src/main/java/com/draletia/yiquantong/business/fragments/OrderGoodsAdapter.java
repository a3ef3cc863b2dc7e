/*
 * Binds each goods line of an order detail to a row showing name, manufacturer, subtotal, approval
 * number, specification, unit price and quantity. Every value passes through
 * OrderDetailFragment.textOrEmpty before it is set on the holder.
 */
package com.draletia.yiquantong.business.fragments;

import android.content.Context;

import androidx.annotation.NonNull;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.TradeDetailEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class OrderGoodsAdapter extends BaseAdapter<TradeDetailEntity.GoodsEntity> {

    public final OrderDetailFragment fragment;

    public OrderGoodsAdapter(OrderDetailFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_order_detail;
    }

    @Override
    public void getView(@NonNull BaseViewHolder holder, @NonNull TradeDetailEntity.GoodsEntity entity, int position) {
        holder.setTextString(R.id.tv_goods_name, fragment.textOrEmpty(entity.getCommon_name()));
        holder.setTextString(R.id.tv_manufacturer,  fragment.textOrEmpty(entity.getCompany()));
        // Money fields are formatted with format_rmb first, so textOrEmpty receives the formatted
        // string rather than the raw subtotal or price.
        holder.setTextString(R.id.tv_goods_amount,  fragment.textOrEmpty(fragment.getString(R.string.format_rmb, entity.getSubtotal())));
        holder.setTextString(R.id.tv_approval_no,  fragment.textOrEmpty(entity.getApproval_no()));
        holder.setTextString(R.id.tv_specifications,  fragment.textOrEmpty(entity.getSpec()));
        holder.setTextString(R.id.tv_price,  fragment.textOrEmpty(fragment.getString(R.string.format_rmb, entity.getPrice())));
        // String.valueOf turns the quantity into text before the same textOrEmpty step applied to
        // the other fields.
        holder.setTextString(R.id.tv_amount,  fragment.textOrEmpty(String.valueOf(entity.getQty())));
    }
}
