/*
 * Binds each address record row. It builds one address line from the parts of the bean that are
 * not null, shows the record's creation time, and passes row clicks to a dispatcher together with
 * the bean. The owning fragment is kept so that click handling can reach it.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.BaseViewHolder;

import app.callback2.ViewClickDispatcher;

public final class AddressRecordAdapter extends BaseAdapter {
    public final AddressRecordFragment fragment;

    public AddressRecordAdapter(AddressRecordFragment addressRecordFragment, FragmentActivity activity) {
        super(activity);
        this.fragment = addressRecordFragment;
    }

    @Override
    public final int setLayoutId() {
        return R.layout.recycler_item_address;
    }

    @Override
    public final void getView(BaseViewHolder viewHolder, Object o, int position) {
        AddressRecordBean item = (AddressRecordBean) o;
        // The parts are appended back to back with no separator, and a null part is skipped. For
        // example, province "P", a null city, region "R" and address "D" give the prefix followed
        // by "PRD".
        StringBuilder result = new StringBuilder("常住地址：");
        if (item.getProvinceName() != null) {
            result.append(item.getProvinceName());
        }
        if (item.getCityName() != null) {
            result.append(item.getCityName());
        }
        if (item.getRegionName() != null) {
            result.append(item.getRegionName());
        }
        if (item.getAddress() != null) {
            result.append(item.getAddress());
        }
        viewHolder.setTextString(R.id.tv_address, result.toString());
        // A null creation time is still formatted, and %s renders it as the text "null".
        String format = String.format("创建时间：%1$s", item.getCreatedAt());
        viewHolder.setTextString(R.id.tv_time_duration, format);
        viewHolder.itemView.setOnClickListener(new ViewClickDispatcher(21, this, item));
    }

}
