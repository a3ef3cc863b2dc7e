/*
 * Shows the images attached to one agent fee payment as rounded thumbnails. The image loader gets
 * its activity through the outer payment adapter's fragment. A click on an image row is dispatched
 * with the whole payment bean and the image position, not with the image entity itself.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.profile.other.beans.AgentFeePaymentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.glide.ImageLoader;
import app.callback2.ClickDispatcher;

import java.util.List;

public final class AgentFeePaymentImageAdapter extends BaseAdapter {
    public final AgentFeePaymentAdapter adapter;
    public final AgentFeePaymentBean bean;

    public AgentFeePaymentImageAdapter(AgentFeePaymentAdapter adapter, FragmentActivity hostActivity, List data, AgentFeePaymentBean mBean) {
        super(hostActivity, data);
        this.adapter = adapter;
        this.bean = mBean;
    }

    @Override

    public final int setLayoutId() {
        return R.layout.recycler_item_protocol_image_aspect;
    }

    @Override

    public final void getView(BaseViewHolder viewHolder, Object baseBean, int position) {
        UploadingImageEntity entity = (UploadingImageEntity) baseBean;
        // The row's root view is cast directly to ImageView, so the item layout must have an
        // ImageView as its root or binding throws ClassCastException.
        ImageLoader.loadRoundedImage(AgentFeePaymentListFragment.rootActivity(AgentFeePaymentImageAdapter.this.adapter.fragment), (ImageView) viewHolder.itemView, entity.getImageUrl());
        viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, bean, position, 10));

    }

}
