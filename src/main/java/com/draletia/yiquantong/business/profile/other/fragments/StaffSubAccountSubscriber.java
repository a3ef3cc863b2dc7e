/*
 * Handles the sub-account detail response. On success it writes into StaffSubAccountFragment's
 * binding; on failure it shows the server message as a toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ChildrenInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

/** Fills the sub-account screen: the staff card, the account name and the on/off switch (isuse 1 = on). */
public final class StaffSubAccountSubscriber extends HttpSubscriber {
    public final StaffSubAccountFragment fragment;

    public StaffSubAccountSubscriber(StaffSubAccountFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        ChildrenInfoEntity info = (ChildrenInfoEntity) obj;
        // A null body leaves the screen unchanged.
        if (info == null) return;
        // A sex value of 1 is passed as true; any other value is passed as false.
        fragment.binding.staffCard.bindData(info.getImg(), info.getName(), info.getIdcard_no(),
                info.getPhone(), info.getChild_account(), info.getSex() == 1);
        fragment.binding.tvAccount.setText(info.getChild_account());
        // Any isuse value other than 1 shows the switch off. SubAccountClickListener sends back 1
        // for on and 2 for off.
        fragment.binding.ctvCheck.setChecked(info.getIsuse() == 1);
    }
}
