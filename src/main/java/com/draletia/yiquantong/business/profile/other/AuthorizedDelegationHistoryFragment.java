/*
 * History list of authorization letters, built on RefreshLoadFragment. initUI starts an automatic
 * refresh, requestData fetches the agreement list on the main thread under the fragment's
 * lifecycle, and a FragmentResponseSubscriber2 created with this fragment receives the result.
 * Rows are drawn by AuthorizedDelegationHistoryAdapter.
 */
package com.draletia.yiquantong.business.profile.other;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber2;
import com.draletia.yiquantong.business.profile.other.beans.AuthorizedDelegationBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class AuthorizedDelegationHistoryFragment extends RefreshLoadFragment<AuthorizedDelegationBean> {


    @Override
    public void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        autoRefresh();
    }

    @Override
    public String getToolbarTitle() {
        return "历史记录";
    }

    @Override
    public void requestData(final int refresh) {
        // Every call sends the same request, whatever value refresh holds.
        Helpers.onMainThread(BusinessRequestFactory.getAgreementList()
                .compose(bindToLifecycle())
        ).subscribe(new FragmentResponseSubscriber2(
                this,
                _mActivity,
                1
        ));
    }


    @Override
    public BaseAdapter getAdapter() {
        return new AuthorizedDelegationHistoryAdapter(this, _mActivity);
    }

}
