/*
 * Shows the user's authorization records as a list and starts the first load when the fragment is
 * first initialized. requestData fetches every record regardless of the page argument and hands
 * the response to FragmentHttpSubscriber. An empty result shows the message from getEmptyString
 * and the image from getEmptyResId.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback2.FragmentHttpSubscriber;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.AuthorizeRecordsEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class AuthorizationStatementHistoryFragment extends RefreshLoadFragment<AuthorizeRecordsEntity.UserAuthorizeRecordsBean> {

    public static final int defaultPage = 0;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        autoRefresh();
    }

    @Override
    public String getToolbarTitle() {
        return "\u6388\u6743\u8bb0\u5f55";
    }

    @Override
    public void requestData(int page) {
        // The page argument is ignored, so every call, first load or refresh, fetches the full
        // record list.
        Helpers.onMainThread(BusinessRequestFactory.getUserAuthorizeRecords()).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(_mActivity, this, 20));
    }

    @Override
    public String getEmptyString() {
        return "\u6ca1\u6709\u4efb\u4f55\u8bb0\u5f55";
    }

    @Override
    public int getEmptyResId() {
        return R.mipmap.ic_empty_history;
    }

    @Override
    public BaseAdapter getAdapter() {
        return new AuthorizationHistoryAdapter(this, _mActivity);
    }
}
