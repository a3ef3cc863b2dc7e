/*
 * Receives the bank-account form's picker events and writes the results into the shared fields and
 * views of AccountPublicFragment. Picking a bank clears the chosen area and branch, and picking an
 * area clears the chosen branch, so a branch has to be picked again after its bank or area
 * changes. Branch choices are handed to the fragment's loadBankBranch.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntityRealBean;

import app.callback2.BankAreaChangeListener;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;
import app.callback3.AreaPickListener;

public final class AccountPublicCallbacks implements AreaPickListener, BankAreaChangeListener, OnIndexSelectedListener, OnChooseListener {
    public final AccountPublicFragment fragment;

    @Override
    public void onItemChecked() {
        // The upload label switches only for the two known labels. Any other checked text leaves
        // it unchanged.
        if("对公账户".equals(fragment.binding.formType.getCheckedText())){
            fragment.binding.uploadLicense.setTvLabel("基本存款信息");
        }else if("对私账户".equals(fragment.binding.formType.getCheckedText())){
            fragment.binding.uploadLicense.setTvLabel("银行卡拍照");
        }
    }

    @Override
    public void onAreaChanged(BankAreaEntity province, BankAreaEntity city) {
        // Stores the pair on the fragment and shows the two names joined with no separator, then
        // clears selectedIndex and the branch text and tag, because a branch picked for the old
        // area no longer applies.
        fragment.province = province;
        fragment.city = city;
        fragment.binding.inputBankArea.setText(province.getName() + city.getName());
        fragment.selectedIndex = -1;
        fragment.binding.inputBankBranch.setText("");
        fragment.binding.inputBankBranch.setTag("");
    }

    @Override
    public void onIndexSelected(int position) {
        // requestType holds the index of the selected bank in imageList. Picking the same index
        // again does nothing, so the area and branch survive a re-selection.
        if (fragment.requestType != position) {
            fragment.requestType = position;
            fragment.binding.inputBankBranch.setText(null);
            fragment.binding.inputBank.setText(((BankEntityRealBean) fragment.imageList.get(position)).getBank_name());
            fragment.selectedIndex = -1;
            fragment.province = null;
            fragment.city = null;
            fragment.binding.inputBankArea.setText("");
            fragment.binding.inputBankArea.setTag("");
        }
    }


    @Override
    public void onChoose(int index, String item, boolean single) {
        fragment.loadBankBranch(index, item, single);
    }

    public AccountPublicCallbacks(AccountPublicFragment fragment) {

        this.fragment = fragment;
    }
}
