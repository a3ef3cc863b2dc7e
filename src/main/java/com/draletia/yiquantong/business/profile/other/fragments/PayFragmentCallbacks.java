/*
 * Relays the pickers on the year-service-fee pay screen into that fragment's public fields and
 * form views. The bank, bank area and branch fields depend on one another in that order. Choosing
 * a different bank clears area and branch, and choosing an area clears the branch, so a lower
 * field never keeps a value picked under an earlier parent. onChoose hands the choice to the
 * fragment's requestPayOrder.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.BankAreaEntity;
import com.draletia.yiquantong.business.entities.BankEntityRealBean;
import com.draletia.yiquantong.business.widget.FormListView;

import java.util.ArrayList;
import java.util.Date;

import app.callback2.BankAreaChangeListener;
import app.callback2.OnChooseListener;
import app.callback2.OnIndexSelectedListener;
import app.callback2.TimestampCallback;
import app.util.DateUtils2;

public final class PayFragmentCallbacks implements
        BankAreaChangeListener,
        TimestampCallback,
        OnIndexSelectedListener,
        OnChooseListener {
    /**
     * The screen whose fields and binding every callback writes directly.
     */
    public final YearServiceFeePayFragment fragment;

    public PayFragmentCallbacks(YearServiceFeePayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimestamp(long stamp) {
        // The formatted date is kept in userStartTime for later use and also shown in the date
        // field.
        String date = fragment.userStartTime = DateUtils2.formatDate(stamp);
        fragment.binding.formIdValidDate.setText(date);
    }

    @Override
    public final void onAreaChanged(BankAreaEntity p, BankAreaEntity c) {
        // p and c are stored as the selected parent and child area, and the area text is shown as
        // their two names joined with no separator.
        fragment.bankEntity = p;
        fragment.bankAreaEntity = c;
        // 更新
        fragment.binding.inputBankArea.setText(p.getName() + c.getName());
        // 清空
        fragment.bankAreaIndex = -1;
        // The branch depends on the area, so its index, text and tag are cleared.
        fragment.binding.inputBankBranch.setText("");
        fragment.binding.inputBankBranch.setTag("");
    }

    @Override
    public final void onIndexSelected(int position) {
        // Selecting the bank already chosen does nothing. For example, with bankIndex 2, picking 2
        // again keeps the area and branch, while picking 3 resets them.
        if (fragment.bankIndex != position) {
            fragment.bankIndex = position;
            fragment.binding.inputBankBranch.setText(null);
            FormListView bankView = fragment.binding.inputBank;
            ArrayList bankList = fragment.bankList;
            // position indexes bankList directly, so it must be inside the list's range.
            bankView.setText(((BankEntityRealBean) bankList.get(position)).getBank_name());
            // The tag holds the bank id as a string, while the text shows the bank name.
            fragment.binding.inputBank.setTag(String.valueOf(((BankEntityRealBean) bankList.get(position)).getId()));
            // A new bank invalidates the chosen area, so its index, both entities, text and tag
            // are cleared.
            fragment.bankAreaIndex = -1;
            fragment.bankEntity = null;
            fragment.bankAreaEntity = null;
            fragment.binding.inputBankArea.setText("");
            fragment.binding.inputBankArea.setTag("");
        }
    }

    @Override
    public final void onChoose(int position, String bankName, boolean delay) {
        // All three picker values are passed unchanged to the fragment, which makes the order
        // request.
        fragment.requestPayOrder(position, bankName, delay);
    }
}
