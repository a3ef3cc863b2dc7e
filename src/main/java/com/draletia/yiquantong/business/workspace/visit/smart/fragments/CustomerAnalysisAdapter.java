/*
 * Shows a list of strings, one per row, in the customer-analysis item layout.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import java.util.ArrayList;

public final class CustomerAnalysisAdapter extends BaseAdapter {

    public CustomerAnalysisAdapter(FragmentActivity activity, ArrayList<String> list) {
        super(activity, list);
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_customer_analysis;
    }

    @Override
    public final void getView(BaseViewHolder holder, Object bean, int position) {
        String mBean = (String) bean;
        // Text is set only when the row's root view is itself a TextView; with any other root the
        // row stays blank, and a non-String item fails at the cast above.
        if (holder.itemView instanceof TextView) {
            ((TextView) holder.itemView).setText(mBean);
        }
    }

}
