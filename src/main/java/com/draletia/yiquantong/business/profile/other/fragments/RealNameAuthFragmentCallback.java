package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;

import app.address.OnAddressSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;

/**
 * Pickers of the real-name form: the ID card validity date (shown, and kept in the tag for the
 * submit) and the province, city and region of the address.
 */
public final class RealNameAuthFragmentCallback implements TimestampCallback, OnAddressSelectedListener {
    public final RealNameAuthFragmentStep1 fragment;

    public RealNameAuthFragmentCallback(RealNameAuthFragmentStep1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimestamp(long timestamp) {
        String date = DateUtils2.formatDate(timestamp);
        fragment.binding.formValidTime.currentSelectTimeMill = timestamp;
        fragment.binding.formValidTime.setText(date);
        fragment.binding.formValidTime.setTag(date);
    }

    @Override
    public void onSelected(AddressTreeEntity province, AddressTreeEntity city, AddressTreeEntity area) {
        fragment.province = province;
        fragment.city = city;
        fragment.region = area;
        fragment.setAddressText(province, city, area);
    }
}
