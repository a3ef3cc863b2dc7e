/*
 * After each edit of the watched field, starts an asynchronous AMap input-tips lookup, limited to
 * a city, for the text in the fragment's name input. It then has the fragment re-check whether its
 * form can be submitted.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.text.Editable;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;

import paging.TextChangeListener;

public final class AddressTipsWatcher extends TextChangeListener {
    public AddressTipsWatcher(AddSmartCustomerFragment fragment) {
        this.fragment = fragment;
    }

    public final AddSmartCustomerFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        // The query text is read from inputName, not from the Editable passed in, so it follows
        // that field whichever view this watcher is attached to.
        InputtipsQuery inputTipsQuery = new InputtipsQuery(fragment.binding.inputName.getText(), null);
        inputTipsQuery.setCityLimit(true);
        Inputtips tips = new Inputtips(AddSmartCustomerFragment.getHostActivity(fragment), inputTipsQuery);
        tips.setInputtipsListener(new EmptyInputtipsListener());
        tips.requestInputtipsAsyn();
        fragment.updateSubmitState();
    }
}
