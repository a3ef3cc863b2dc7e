/*
 * Applies a picker choice to RegisterFragment's shared form state. Type 1 handles a site choice
 * and any other type handles an agent choice, while onStart forwards to onRegisterClick. A site
 * choice fills the invite code, site id and region code from the chosen entry, clears any agent
 * choice, and sets the agent field's mode from the site's agent type. RegisterTextWatcher resets
 * these same fields.
 */
package com.draletia.yiquantong.business.fragments;

import com.draletia.yiquantong.business.entities.AgentEntity;

import app.callback2.OnIndexSelectedListener;
import app.callback3.StartListener;

public final class RegisterSelectionListener implements
        StartListener,
        OnIndexSelectedListener {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterSelectionListener(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onIndexSelected(int index) {
        switch (type) {
            case 1 -> {
                RegisterFragment fragment = this.fragment;

                fragment.selectedSiteIndex = index;
                // The index must be within siteOptions, or get throws IndexOutOfBoundsException.
                fragment.siteCode = fragment.siteOptions.get(index);
                fragment.binding.inputInviteCode.setText(fragment.siteCode.getItem());

                fragment.siteId = fragment.siteCode.getSiteId();
                fragment.regionCode = fragment.siteCode.getInviteCode();

                // Changing the site clears the recommend text, the agent list and the agent index,
                // so an agent picked for the previous site cannot carry over. The value -1 means
                // no agent is chosen.
                fragment.binding.recommendView.setText("");
                fragment.agentUsers.clear();
                fragment.selectedAgentIndex = -1;

                // The layout is shown first so that INPUT and SELECT only need to switch the mode
                // and only HIDE hides it. Any other agent type leaves it visible with its previous
                // mode.
                fragment.binding.recommendView.setLayoutVisible(true);
                switch (fragment.siteCode.getAgentTypeType()) {
                    case INPUT -> fragment.binding.recommendView.setInputMode(true);
                    case SELECT -> fragment.binding.recommendView.setInputMode(false);
                    case HIDE -> fragment.binding.recommendView.setLayoutVisible(false);
                }
            }
            default -> {
                // The index must be within agentUsers. The list is cleared on every site change,
                // so an agent pick made before the list is refilled throws
                // IndexOutOfBoundsException.
                fragment.selectedAgentIndex = index;
                AgentEntity.BusinessAgentUserListBean agentUser = fragment.agentUsers.get(index);
                fragment.binding.recommendView.setText(agentUser.getItem());
            }
        }
    }

    @Override
    public void onStart() {
        RegisterFragment.onRegisterClick(fragment);
    }
}
