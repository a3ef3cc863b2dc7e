/*
 * Binds electronic signature record beans into rows built from the record item layout. Each row
 * root is expected to be the record component view. That view receives the bean and a click
 * dispatcher carrying code 24, this adapter and the bean.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.ElectronicSignatureRecordBean;
import com.draletia.yiquantong.business.widget.ElectronicSignatureRecordComponentView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class ElectronicSignatureRecordAdapter extends BaseAdapter {
    
    public final ElectronicSignatureRecordFragment recordFragment;
    
    public ElectronicSignatureRecordAdapter(ElectronicSignatureRecordFragment fragment, FragmentActivity activity) {
        super(activity);
        this.recordFragment = fragment;
    }
    
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_electronic_signature_record;
    }
    
    @Override
    public void getView(BaseViewHolder holder, Object item, int position) {
        ElectronicSignatureRecordBean bean = (ElectronicSignatureRecordBean) item;
        View itemView = holder.itemView;
        // The cast is guarded: if the row root is some other view, the row is left unbound and
        // gets no click listener.
        if (itemView instanceof ElectronicSignatureRecordComponentView) {
            ElectronicSignatureRecordComponentView componentView = (ElectronicSignatureRecordComponentView) itemView;
            componentView.setData(bean);
            // A new dispatcher is set on every bind, replacing the listener a recycled view still
            // holds, so a tap reports the bean now shown.
            itemView.setOnClickListener(new ViewClickDispatcher(24, this, bean));
        }
    }
}
