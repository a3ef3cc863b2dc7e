/*
 * Pull-to-refresh list of company certification records. getAdapter creates the record adapter,
 * and onLazyInitView attaches the header view to it, registers with EventBus and starts the first
 * refresh. requestData fetches the commerce list and hands it to FragmentHttpSubscriber with code
 * 22. openAuth leads from the header to CompanyAuthFragmentStep1, either read-only for the shown
 * record or as a blank form. The EventBus registration in onLazyInitView is paired with the
 * unregistration in onDestroy.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.CompanyAuthRecordBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.CompanyAuthRecordHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.callback2.FragmentHttpSubscriber;
import app.event.ReloadEvent;
import helper.BundleUtil;

/**
 * Company (commerce) certification records: the current record in a header view, earlier ones
 * in the list below. A submit on the certification form posts a ReloadEvent that reloads it.
 */
public class CompanyAuthRecordFragment extends RefreshLoadFragment<CompanyAuthRecordBean> {

    public static final int defaultValue = 0;

    /**
     * Its info field holds the current record; openAuth reads the id from it.
     */
    public CompanyAuthRecordHeaderView headerView;
    /**
     * Assigned in getAdapter. onLazyInitView calls setHeaderView on it, so getAdapter must have
     * run before that.
     */
    public CompanyAuthRecordAdapter recordAdapter;

    public static CompanyAuthRecordFragment newInstance(String title) {
        // onLazyInitView later appends R.string.app_list to this title.
        Bundle bundle = BundleUtil.stringBundle("title", title);
        CompanyAuthRecordFragment fragment = new CompanyAuthRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        String title = getArguments() == null ? null : getArguments().getString("title");
        // With an empty or missing title, the toolbar title is left as it is.
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(title + getString(R.string.app_list));
        }
        headerView = new CompanyAuthRecordHeaderView(_mActivity);
        headerView.setCallback(new androidx.constraintlayout.core.state.a_2(this, 16));
        recordAdapter.setHeaderView(headerView);
        setNeedEmptyView(false);
        // Must stay paired with the unregister call in onDestroy. EventBus rejects a second
        // registration of the same object.
        EventBus.getDefault().register(this);
        // This is the first load; later loads come from refresh and from ReloadEvent.
        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(ReloadEvent event) {
        // No threadMode is set, so this runs on whichever thread posts the ReloadEvent.
        onUpdate();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The header's record (lookMode true) opens it read-only; its button (false) opens a new
     * certification form.
     */
    public final void openAuth(boolean lookMode) {
        Bundle bundle = new Bundle();
        // If no record has loaded yet (info is null), the form still opens with lookMode true but
        // without an id.
        if (lookMode && headerView.info != null) {
            bundle.putString("id", String.valueOf(headerView.info.getId()));
        }
        bundle.putBoolean("lookMode", lookMode);
        CompanyAuthFragmentStep1 step1 = new CompanyAuthFragmentStep1();
        step1.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, step1);
    }

    @Override
    public final BaseAdapter getAdapter() {
        // A new adapter is created on each call and recordAdapter points to the latest one. The
        // header is added only once, in onLazyInitView.
        recordAdapter = new CompanyAuthRecordAdapter(this, _mActivity);
        return recordAdapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "商户认证记录";
    }

    @Override
    public final void requestData(int tag) {
        // The tag argument is not used; every load requests the whole list and passes 22 as the
        // subscriber code.
        Helpers.onMainThread(BusinessRequestFactory.getUserCommerceList())
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 22));
    }
}
