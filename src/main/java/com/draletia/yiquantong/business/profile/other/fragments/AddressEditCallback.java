/*
 * Receives the results of the address picker and the date picker opened by
 * AddressEditClickListener and writes them back into the AddressEditFragment it was built with.
 * Each callback first stores the chosen values in fragment fields and then refreshes the matching
 * on-screen text, so the stored values and the displayed text match.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;

import app.address.OnAddressSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;

/**
 * 地址编辑回调。
 * 实现了 OnAddressSelectedListener 和 TimestampCallback，用于处理地址编辑界面的
 * 地址选择回调和日期选择回调。
 */
public final class AddressEditCallback implements OnAddressSelectedListener, TimestampCallback {

    /**
     * The fragment that is both read and written by each callback; it is fixed at construction.
     */
    public final AddressEditFragment fragment;

    public AddressEditCallback(AddressEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 地址选择完成回调。
     * 接收用户选择的省、市、区三级地址实体，保存到 Fragment 成员变量中，
     * 并更新地址显示文本。
     */
    @Override
    public final void onSelected(AddressTreeEntity entity, AddressTreeEntity entity2,
                                 AddressTreeEntity entity3) {
        // The picker reports the levels in the order province, city, district, and all three
        // fields are assigned before showAddressText renders them.
        AddressEditFragment fragment = this.fragment;
        fragment.city = entity2;
        fragment.province = entity;
        fragment.district = entity3;
        fragment.showAddressText(entity, entity2, entity3);
    }

    /**
     * 日期选择完成回调。
     * 接收用户选择的日期时间戳，保存到 Fragment.createTime，并更新日期显示文本。
     */
    @Override
    public final void onTimestamp(long timestamp) {
        AddressEditFragment fragment = this.fragment;
        // The date picker is reopened at this createTime value, so the next picker starts at the
        // last chosen date.
        fragment.createTime = timestamp;
        fragment.binding.formTime.setText(DateUtils2.formatDate(timestamp));
    }
}
