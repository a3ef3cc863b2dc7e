/*
 * Reacts to edits on the register form. Type 0 recomputes the submit state through
 * updateSubmitState. Any other type, once the phone field holds 11 characters and the privacy box
 * is ticked when required, clears the site, agent and invite-code choices and then calls
 * checkPhone.
 */
package com.draletia.yiquantong.business.fragments;

import android.text.Editable;

import paging.TextChangeListener;

public final class RegisterTextWatcher extends TextChangeListener {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterTextWatcher(RegisterFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        RegisterFragment fragment;

        switch (type) {
            case 0 -> RegisterFragment.updateSubmitState(this.fragment);
            default -> {
                fragment = this.fragment;
                // Both guards return without changing any state. For example, a 10-character
                // number keeps the previous site and agent choices.
                if (fragment.privacyRequired
                        && !fragment.binding.checkbox.isChecked()) {
                    return;
                }
                // The length is read from binding.phoneCode, not from the Editable passed in.
                if (fragment.binding.phoneCode.getText().length() != 11) {
                    return;
                }

                // The value -1 marks no site, site index or agent chosen, and null marks no region
                // code. RegisterSelectionListener fills these again when a site is picked. The
                // invite code field is re-enabled and emptied before the phone check runs.
                fragment.siteId = -1;
                fragment.selectedAgentIndex = -1;
                fragment.selectedSiteIndex = -1;
                fragment.regionCode = null;
                fragment.binding.inputInviteCode.setText("");
                fragment.binding.inputInviteCode.setEnabled(true);
                fragment.binding.recommendView.setText("");
                fragment.agentUsers.clear();

                RegisterFragment.checkPhone(fragment);
            }
        }
    }
}
