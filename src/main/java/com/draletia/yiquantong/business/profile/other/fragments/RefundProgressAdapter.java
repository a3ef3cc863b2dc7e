/*
 * Renders refund progress steps as label/value rows. A step flagged as an image shows its value as
 * a picture in the logo view instead of as text. Each row's logo carries a click listener built
 * from the adapter and its step.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ProgressEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class RefundProgressAdapter extends BaseAdapter {
    public final RefundDetailFragment fragment;

    public RefundProgressAdapter(RefundDetailFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_progress;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        ProgressEntity data = (ProgressEntity) item;
        //label
        holder.setTextString(R.id.tv_label, data.getLabel());
        //value
        holder.setTextString(R.id.tv_value, data.getValue());
        //logo
        holder.setViewVisibility(R.id.iv_logo, data.isImage() ? View.VISIBLE : View.GONE);
        // Exactly one of the logo and the value text is visible for any step.
        holder.setViewVisibility(R.id.tv_value, data.isImage() ? View.GONE : View.VISIBLE);
        //image
        holder.loadImage(RefundDetailFragment.getHostActivity(fragment), R.id.iv_logo, data.getValue());
        //click
        holder.setClickListener(R.id.iv_logo, new ViewClickDispatcher(26, this, data));
    }
}
