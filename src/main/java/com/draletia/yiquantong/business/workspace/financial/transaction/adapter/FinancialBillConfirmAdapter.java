/*
 * Feeds a RecyclerView with a mixed list of FinancialBillConfirmWrapBean rows, where each row
 * carries an order, an image, a file or a plain text label. getItemViewType asks the wrapper for
 * its type whenever the base adapter reports 256, and onCreateViewHolder turns types 1 to 4 into
 * three inflated layouts. getView then binds each row by its first non-null entity, checked in the
 * order order, image, file, label. Order, image and file rows get click handlers that are handed
 * this adapter, the tapped data and a numeric code.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBillConfirmWrapBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.financial.ui.FinancialBillConfirmCallback;
import app.listener.click.ClickDispatcher;
import app.glide.ImageLoader;

/**
 * 类描述概述 ：单据确认
 */
public class FinancialBillConfirmAdapter extends BaseAdapter<FinancialBillConfirmWrapBean> {

    /**
     * Set once in the constructor and exposed as a public final field; the click dispatchers in
     * getView are given this adapter, not the callback itself.
     */
    public final FinancialBillConfirmCallback listener;

    public FinancialBillConfirmAdapter(FragmentActivity context, FinancialBillConfirmCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public final int setLayoutId() {
        // No single layout id is used, since onCreateViewHolder inflates per view type and only
        // types other than 1 to 4 reach the base implementation.
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only a base result of 256 is replaced by the wrapper's own type, looked up at
        // getRealPosition(position) in the list; any other base value is returned untouched.
        int itemViewType = super.getItemViewType(position);
        if (itemViewType == 256) {
            return getList().get(getRealPosition(position)).getType();
        }
        return itemViewType;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            // 文字类型
            case 4: {
                // Text rows reuse the file layout and cast its root to TextView, so that layout's
                // root must stay a TextView or this cast throws; setTextSize(float) takes scaled
                // pixels, giving 12sp grey text.
                TextView itemView = (TextView) inflater.inflate(R.layout.recycler_item_file, parent, false);
                itemView.setTextColor(context.getResources().getColor(R.color.color_686B72));
                itemView.setTextSize(12f);
                return new BaseViewHolder(itemView);
            }
            // 文件类型
            case 3: {
                view = inflater.inflate(R.layout.recycler_item_file, parent, false);
                break;
            }
            // 图片类型
            case 2: {
                view = inflater.inflate(R.layout.recycler_item_bill_image, parent, false);
                break;
            }
            // 单据类型
            case 1: {
                view = inflater.inflate(R.layout.recycler_item_financial_order, parent, false);
                break;
            }
            // Any other type, including whatever the base adapter returned, is built by the base
            // class.
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
        return new BaseViewHolder(view);
    }

    @Override
    public final void getView(BaseViewHolder holder, FinancialBillConfirmWrapBean o, int position) {
        FinancialBillConfirmWrapBean item = o;
        // The checks run in a fixed order, so a wrapper holding both an order and an image is
        // shown as an order only.
        if (item.getBillEntity() != null) {
            OrderDetailBean billEntity = item.getBillEntity();
            // 订单类型
            View view = holder.itemView;
            // Order texts are written only when the root is a CardView, yet the click handler
            // below is attached whatever the root is.
            if (view instanceof CardView) {
                holder.setTextString(R.id.tv_order_id, billEntity.getOrderSn());
                holder.setTextString(R.id.tv_buyer, billEntity.getMemberName());
                holder.setTextString(R.id.tv_supplier, billEntity.getSupplierName());
                holder.setTextString(R.id.tv_order_time, billEntity.getCreatedAt());
                // The refund time field shows the same creation time as the order time and is
                // visible only for refunded orders.
                holder.setTextString(R.id.tv_refund_time, billEntity.getCreatedAt());
                // A status of -1 marks a refund: a pay amount of 12.50 renders as "-12.50元" in red
                // with the refund rows shown, while any other status renders "12.50元" in black
                // with them gone; both branches set every one of these fields, so a recycled view
                // carries nothing over.
                if (billEntity.getOriginalOrderStatus() == -1) {
                    holder.setTextString(R.id.tv_order_amount, String.format("-%1$s元", billEntity.getPayAmount()));
                    holder.setTextColorResource(context, R.id.tv_order_amount, R.color.color_ff4444);
                    holder.setViewVisibility(R.id.label_refund_time, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_refund_time, View.VISIBLE);
                } else {
                    holder.setTextString(R.id.tv_order_amount, String.format("%1$s元", billEntity.getPayAmount()));
                    holder.setTextColorResource(context, R.id.tv_order_amount, R.color.black);
                    holder.setViewVisibility(R.id.label_refund_time, View.GONE);
                    holder.setViewVisibility(R.id.tv_refund_time, View.GONE);
                }
            }
            // Code 28 with the order entity; the image branch below uses code 29 with the whole
            // wrapper instead.
            holder.itemView.setOnClickListener(new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(28, this, billEntity));
        } else if (item.getImageEntity() != null) {
            if (holder.itemView instanceof ImageView) {
                // Image rows are bound and made clickable only when the root is an ImageView;
                // otherwise the row stays as inflated.
                ImageLoader.loadImageFromContext(context, item.getImageEntity().getImageUrl(), (ImageView) holder.itemView);
                holder.itemView.setOnClickListener(new com.draletia.yiquantong.business.profile.other.fragments.ClickDispatcher(29,  this, item));
            }
        } else if (item.getFileEntity() != null) {
            if (holder.itemView instanceof TextView) {
                UploadingImageEntity fileEntity = item.getFileEntity();
                ((TextView) holder.itemView).setText(fileEntity.getName());
                // The file URL is stored as the view's tag alongside the click handler.
                holder.itemView.setTag(fileEntity.getImageUrl());
                // File clicks go through the app.listener.click ClickDispatcher with code 0, a
                // different class from the one used for orders and images.
                holder.itemView.setOnClickListener(new ClickDispatcher(0, this, fileEntity));
            }
        } else if (item.getLabel() != null) {
            // Label rows get their text only and no click listener.
            if (holder.itemView instanceof TextView) {
                ((TextView) holder.itemView).setText(item.getLabel());
            }
        }
    }
}
