/*
 * Binds each CompanyAuthHistoryBean in the list to a row that shows its creation time, tab name
 * and enterprise name.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.CompanyAuthHistoryBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

public final class CompanyAuthHistoryAdapter extends BaseAdapter {
    @Override
    public int setLayoutId() {
        return R.layout.recycler_item_company_auth_history;
    }

    @Override
    public void getView(BaseViewHolder holder, Object data, int position) {
        CompanyAuthHistoryBean item = (CompanyAuthHistoryBean) data;
        holder.setTextString(R.id.tv_create_time, item.getCreatedAt());
        holder.setTextString(R.id.tv_label, item.getTabName());
        holder.setTextString(R.id.tv_content, item.getEnterprise());
        // Hides the vertical_line view on the last row only. In a three-item list, positions 0 and
        // 1 show it and position 2 hides it.
        holder.setViewVisibility(R.id.vertical_line, position == getList().size() - 1 ? View.GONE : View.VISIBLE);
    }

    public CompanyAuthHistoryAdapter(FragmentActivity activity) {
        super(activity);
    }
}
