/*
 * Binds each re-signing reason to a single-text row, setting its name, black colour, 14-unit text
 * size and uniform padding. A click on the row sends action code 25 with this adapter and the
 * reason through a click dispatcher.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.AnxinReReasonEntity;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class ReSignReasonAdapter extends BaseAdapter {
    public final ReElectronicSignatureFragment fragment;

    public ReSignReasonAdapter(ReElectronicSignatureFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_text;
    }

    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        AnxinReReasonEntity.InnerBean bean = (AnxinReReasonEntity.InnerBean) item;
        // The row layout's root is expected to be a TextView; any other root gets no text, styling
        // or click listener.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(bean.getName());
            ((TextView) holder.itemView).setTextColor(fragment.getResources().getColor(R.color.black));
            ((TextView) holder.itemView).setTextSize(14);
            int padding = (int) fragment.getResources().getDimension(R.dimen.x10);
            holder.itemView.setPadding(padding, padding, padding, padding);
            holder.itemView.setOnClickListener(new ViewClickDispatcher(25, this, bean));
        }
    }


}
