/*
 * Handles the response of an agent-list request for a RegisterFragment. On success it replaces the
 * fragment's agentUsers with the returned list and opens the agent dialog. On failure it only
 * shows the error message as a toast.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.AgentEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.util.ToastUtils;

public final class AgentListSubscriber extends HttpSubscriber {
    public final RegisterFragment fragment;

    public AgentListSubscriber(RegisterFragment registerFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = registerFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        AgentEntity agentEntity = (AgentEntity) obj;
        // The list is cleared before copying, so an absent list leaves the dialog empty instead of
        // showing entries from an earlier request.
        this.fragment.agentUsers.clear();
        List<AgentEntity.BusinessAgentUserListBean> businessAgentUserList = agentEntity.getBusinessAgentUserList();
        if (businessAgentUserList != null) {
            this.fragment.agentUsers.addAll(businessAgentUserList);
        }
        this.fragment.showAgentDialog();
    }

    @Override
    public final void onFail(int i, final String str) {
        ToastUtils.showInfo(str);
    }
}
