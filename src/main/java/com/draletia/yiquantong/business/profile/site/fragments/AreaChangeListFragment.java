/*
 * Lists the user's area change records in a refreshable list and opens the application form from
 * the toolbar. The list reloads when an AreaChangeEvent arrives.
 */
package com.draletia.yiquantong.business.profile.site.fragments;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.profile.site.entity.AreaChangeBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.Subscribe;

import app.areachange.callbacks.AreaChangeListAdapter;
import event.AreaChangeEvent;

public class AreaChangeListFragment extends RefreshLoadFragment<AreaChangeBean> {

    @Override
    public void requestData(int pIndex) {
        // pIndex is not used: every call fetches the whole list with getSiteChangeList, and
        // MultiTypeSubscriber with code 17 handles the result.
        Helpers.onMainThread(BusinessRequestFactory.getSiteChangeList())
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 17));
    }

    @Override
    public BaseAdapter getAdapter() {
        return new AreaChangeListAdapter(this, _mActivity);
    }

    @Override
    public String getToolbarTitle() {
        return "区域变更记录";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightText("申请变更");
        // Loading starts only here in onLazyInitView, after the right toolbar text is set.
        autoRefresh();
    }

    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        Bundle bundle = new Bundle();
        AreaChangeFragment changeFragment = new AreaChangeFragment();
        changeFragment.setArguments(bundle);
        // The form is started through UrlRouter.startFragmentOnParent with an empty argument
        // bundle, whereas the result screen uses startWithPop.
        UrlRouter.startFragmentOnParent(this, changeFragment);
    }

    @Subscribe
    public void onSubscribe(AreaChangeEvent bean) {
        // A null event is ignored; any other event reloads from page 1, although requestData does
        // not use the page value.
        if (bean != null) {
            requestData(1);
        }
    }
}
