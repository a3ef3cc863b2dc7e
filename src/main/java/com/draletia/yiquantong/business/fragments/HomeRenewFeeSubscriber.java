package com.draletia.yiquantong.business.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.ServiceProtocolEntity;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.bridge.ActionDispatcher;
import app.session.UserSession;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

/**
 * Handles the renewal-info response on the home screen. It either shows an annual fee renewal
 * reminder or moves straight on to loading the menu configuration.
 */
public final class HomeRenewFeeSubscriber extends HttpSubscriber {
    public final HomeFragment fragment;

    public HomeRenewFeeSubscriber(HomeFragment fragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int i6, String str) {
        // A failure shows the server message and then moves on to loading the menu configuration.
        ToastUtils.showDelayedMessage(str);
        this.fragment.loadVisitRemind();
    }

    @Override
    public final void onSuccess(Object obj) {
        ServiceProtocolEntity serviceProtocolEntity = (ServiceProtocolEntity) obj;
        HomeFragment homeFragment = this.fragment;
        UserBean user = UserSession.getInstance().getUser();
        // The reminder appears only when renewal is flagged (is_renew == 1), nothing is pending
        // and a user is logged in. A null anywhere in this chain falls through to loadVisitRemind.
        if (serviceProtocolEntity != null && serviceProtocolEntity.getReNewInfo() != null && serviceProtocolEntity.getReNewInfo().getIs_renew() == 1 && serviceProtocolEntity.getPendingInfo() == null && user != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
            alertDialogBuilder.title = "年服务费续费";
            String deadlineTime = user.getDeadlineTime();
            alertDialogBuilder.content = String.format("您的年服务费有效期将于%s到期，为避免影响您的正常使用，请您注意提前续费。", deadlineTime);
            alertDialogBuilder.positive = "立即续费";
            alertDialogBuilder.negative = "下次提醒我";
            // The reminder cannot be dismissed by back press or an outside touch, so the user has
            // to pick one of the two buttons.
            alertDialogBuilder.cancelable = false;
            alertDialogBuilder.callback = new ActionDispatcher(this, 23);
            homeFragment.dialog = alertDialogBuilder.show(homeFragment.getChildFragmentManager());
        } else {
            int i6 = HomeFragment.INITIAL_PAGE;
            homeFragment.loadVisitRemind();
        }
    }
}
