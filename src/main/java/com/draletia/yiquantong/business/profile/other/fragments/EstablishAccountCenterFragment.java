/*
 * Lets only users whose authenticate status is 1 continue into account booking; for them it
 * requests getIcbcInfo and passes the result to BankInfoCheckSubscriber. Any other status shows a
 * toast and pops the screen, whose layout is a bare container.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import app.session.UserSession;
import app.util.ToastUtils;

public class EstablishAccountCenterFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_MODE = 0;
    public FragmentTransaction transaction;

    @Override
    public final int getLayoutRes() {
        return R.layout.container;
    }

    @Override
    public final String getToolbarTitle() {
        return "";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        UserBean bean = UserSession.getInstance().getUser();
        transaction = getChildFragmentManager().beginTransaction();
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String title = arguments.getString("title");
            // Unlike the other screens, the title is applied even when it is null or empty.
            setToolTitle(title);
        }
        if (bean.getAuthenticateStatus() == 1) {
            Helpers.onMainThread(BusinessRequestFactory.getIcbcInfo())
                    .subscribe(new BankInfoCheckSubscriber(this, _mActivity));
        } else {
            // Toast text: the user is not authenticated, so an account opening cannot be booked.
            ToastUtils.showDelayedMessage("用户未认证，无法预约开户");
            pop();
        }

    }
}
