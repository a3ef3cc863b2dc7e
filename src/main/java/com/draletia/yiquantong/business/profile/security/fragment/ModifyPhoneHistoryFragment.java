/*
 * Lists the account's phone-change records as ModifyPhoneBean items in a ModifyPhoneAdapter, using
 * the refresh/load base class. A refresh starts automatically when the lazy view is first
 * initialised. Each requestData call fetches the change log and hands it to MultiTypeSubscriber
 * with type 11.
 */
package com.draletia.yiquantong.business.profile.security.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.profile.security.beans.ModifyPhoneBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.listeners2.ModifyPhoneAdapter;

public class ModifyPhoneHistoryFragment extends RefreshLoadFragment<ModifyPhoneBean> {

    /**
     * 修改手机号记录
     */
    @Override
    public final void requestData(int pageNum) {
        // pageNum is not passed to getChangePhoneLog, so every page number sends the same request.
        Helpers.onMainThread(BusinessRequestFactory.getChangePhoneLog())
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, this._mActivity, 11));
    }

    @Override
    public final String getToolbarTitle() {
        return "历史记录";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ModifyPhoneAdapter(_mActivity);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // autoRefresh runs after super.onLazyInitView has finished its own setup.
        autoRefresh();
    }
}
