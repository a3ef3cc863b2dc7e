/*
 * Fetches the user's last logout information as soon as the UI is initialised, shows a loading
 * state while the request runs and passes the response to a FragmentHttpSubscriber tied to this
 * fragment and its activity; the screen uses the plain container layout and supplies no toolbar
 * title.
 */
package com.draletia.yiquantong.business.profile.cancellation.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import io.reactivex.Observable;

import app.callback2.FragmentHttpSubscriber;

public class CancellationCenterFragment extends ToolBarCompatFragment {
    public static final int REQUEST_CODE = 0;

    @Override
    public final int getLayoutRes() {
        return R.layout.container;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Observable request = BusinessRequestFactory.getLastUserLogoutInfo();
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 14));
    }

    @Override
    public final String getToolbarTitle() {
        return null;
    }
}
