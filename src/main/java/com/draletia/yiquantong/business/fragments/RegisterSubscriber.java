/*
 * Handles the results of the register screen's requests, with type choosing which one. Type 0 is a
 * site-code lookup that fills or resets the site fields of the RegisterFragment, type 1 sends a
 * verification code, type 2 loads the site list into a single-choice dialog, and any other value
 * is the registration itself. The types share the fragment's state: siteId, regionCode, the
 * selected indexes, siteOptions, agentUsers and the binding views. On failure each type shows the
 * message, and type 1 also resets the phoneCode input.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.profile.site.entity.SiteCodeBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import app.event.LoginSuccessEvent;
import app.session.UserSession;
import app.util.SpUtils;
import app.util.ToastUtils;

public final class RegisterSubscriber extends HttpSubscriber {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterSubscriber(RegisterFragment registerFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragment = registerFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                SiteCodeBean siteCodeBean = (SiteCodeBean) obj;
                // A null bean or an empty province name means no site matched. Every site and
                // agent selection is then reset to -1 or empty, and the invite-code field is made
                // editable again.
                if (siteCodeBean == null || TextUtils.isEmpty(siteCodeBean.getProvinceName())) {
                    this.fragment.siteId = -1;
                    this.fragment.selectedAgentIndex = -1;
                    this.fragment.selectedSiteIndex = -1;
                    this.fragment.regionCode = null;
                    this.fragment.binding.inputInviteCode.setText("");
                    this.fragment.binding.inputInviteCode.setEnabled(true);
                    this.fragment.binding.recommendView.setText("");
                    this.fragment.agentUsers.clear();
                    return;
                }
                String provinceName = siteCodeBean.getProvinceName();
                int siteId = siteCodeBean.getSiteId();
                this.fragment.binding.inputInviteCode.setText(provinceName);
                this.fragment.siteId = siteId;
                this.fragment.regionCode = siteCodeBean.getInviteCode();
                // provinceName is non-empty here, so this always disables the field and keeps the
                // found site fixed.
                this.fragment.binding.inputInviteCode.setEnabled(TextUtils.isEmpty(provinceName));
                return;
            case 1:
                ToastUtils.showDelayedTip("\u53d1\u9001\u9a8c\u8bc1\u7801\u6210\u529f");
                return;
            case 2:
                List list = (List) obj;
                // siteOptions is cleared first, so a null list ends with the empty-list toast
                // instead of reusing old entries.
                this.fragment.siteOptions.clear();
                if (list != null) {
                    this.fragment.siteOptions.addAll(list);
                }
                if (this.fragment.siteOptions.size() > 0) {
                    // selectedSiteIndex becomes the preselected entry; it is -1 after a site reset.
                    this.fragment.chooseDialog = SingleChooseDialog.newInstance(this.fragment.siteOptions, this.fragment.selectedSiteIndex, true, false, false);
                    this.fragment.chooseDialog.showWithListener(this.fragment.getChildFragmentManager(), new RegisterSelectionListener(this.fragment, 1));
                    return;
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_site_code_empty);
                    return;
                }
            default:
                UserBean userBean = (UserBean) obj;
                // A successful registration stores the returned token under device_token, makes
                // the user current in UserSession and posts LoginSuccessEvent before the delayed
                // follow-up 500 ms later. A null body does nothing.
                if (userBean != null) {
                    ToastUtils.showDelayedTip("\u6ce8\u518c\u6210\u529f");
                    SpUtils.put("device_token", userBean.getToken());
                    UserSession.getInstance().setUser(userBean);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
                    new Handler().postDelayed(new androidx.constraintlayout.helper.widget.a_2(this, 5), 500L);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFail(final int i, final String str) {
        switch (this.type) {
            case 1:
                ToastUtils.showInfo(str);
                this.fragment.binding.phoneCode.reset();
                return;
            default:
                ToastUtils.showInfo(str);
                return;
        }
    }
}
