/*
 * Enables a submit button from an agreement checkbox on one of three screens, chosen by mode. The
 * held fragment is cast to the screen type that the mode expects, so a mismatched pair throws
 * ClassCastException on the first toggle.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.widget.CompoundButton;

import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateDealFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentBillNegotiateDealBinding;
import com.draletia.yiquantong.databinding.FragmentStaffCooperationEditBinding;

public final class ToggleCheckListener  implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final ToolBarCompatFragment fragment;

    public ToggleCheckListener(ToolBarCompatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        switch (mode){
            case 0: {
                FragmentStaffCooperationEditBinding binding = ((StaffCooperationEditFragment) fragment).binding;
                // Reads the checkbox state from the binding rather than from the isChecked
                // argument, so the result follows ctvAgree whichever button fired the event.
                binding.btnSubmit.setEnabled(binding.ctvAgree.isChecked());
                return;
            }
            case 1:
                ((BillNegotiateApplyFragment) fragment).refreshSubmitState();
                return;
            default: {
                FragmentBillNegotiateDealBinding binding = ((BillNegotiateDealFragment) fragment).binding;
                binding.btnSubmit.setEnabled(binding.ctvAgree.isChecked());
                return;
            }
        }

    }
}
