/*
 * Dispatches clicks on EstablishAccountFragment by type. 0 loads bank branches, 1 opens the city
 * picker, 2 opens a single-choice list of fragment.items, and any other value submits the account.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.EstablishAccountCityPickerDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.interfaces.SelectNameItem;

public final class EstablishAccountClickListener implements View.OnClickListener {
    public final int type;
    public final EstablishAccountFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                EstablishAccountFragment.loadBankBranches(fragment);
                return;
            case 1:
                SelectNameItem bank = fragment.bank;
                SelectNameItem area = fragment.area;
                Bundle bundle = new Bundle();
                // The fragment's current bank and area are passed as the picker's province and
                // city. Either can be null, because a bank change clears both.
                bundle.putParcelable("province", bank);
                bundle.putParcelable("city", area);
                EstablishAccountCityPickerDialog cityPicker = new EstablishAccountCityPickerDialog();
                cityPicker.setArguments(bundle);
                // The city picker reports through the same EstablishAccountBankPickListener as the
                // bank list. Its selected index therefore also lands in bankIndex and clears the
                // area fields when it changes.
                cityPicker.showDialog(fragment.getChildFragmentManager(), new EstablishAccountBankPickListener(fragment));
                return;
            case 2:
                SingleChooseDialog.newInstance(fragment.items, -1, true, false, false)
                        .showWithListener(fragment.getChildFragmentManager(), new EstablishAccountBankPickListener(fragment));
                return;
            default:
                EstablishAccountFragment.submitAccount(fragment);
                return;
        }
    }

    public EstablishAccountClickListener(EstablishAccountFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
