/*
 * Applies a bank choice to EstablishAccountFragment. When the picked index differs from bankIndex,
 * it stores the index and shows that bank's name. It also clears the branch text, areaIndex, bank,
 * area, and the area view's text and tag.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import com.draletia.yiquantong.business.entities.EstablishAccountBankEntity;

import app.callback2.OnIndexSelectedListener;

public final class EstablishAccountBankPickListener implements OnIndexSelectedListener {
    public final EstablishAccountFragment fragment;

    @Override
    public final void onIndexSelected(int index) {
        EstablishAccountFragment establishFragment = fragment;
        // Picking the current bank again does nothing, which keeps the branch and area already
        // chosen.
        if (establishFragment.bankIndex != index) {
            establishFragment.bankIndex = index;
            establishFragment.binding.bankBranchView.setText(null);
            establishFragment.binding.bankView.setText(((EstablishAccountBankEntity)establishFragment.items.get(index)).getBank_name());
            establishFragment.areaIndex = -1;
            establishFragment.bank = null;
            establishFragment.area = null;
            establishFragment.binding.areaView.setText("");
            establishFragment.binding.areaView.setTag("");
        }
    }

    public EstablishAccountBankPickListener(EstablishAccountFragment fragment) {
        this.fragment = fragment;
    }
}
