/*
 * Lists the user's bank card records under a header view and reloads them whenever a RefreshEvent
 * is posted. onLazyInitView attaches the header to the adapter made in getAdapter, registers with
 * EventBus, which onDestroy undoes, and starts a refresh. requestData fetches the card info, which
 * is handled by FragmentHttpSubscriber with code 18. The toolbar's right button opens an empty
 * AccountPublicFragment when canAdd is true; otherwise it shows tipMessage in a dialog.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.AccountPublicHeaderView;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import org.greenrobot.eventbus.EventBus;
import app.cancellation.ActionCallback;
import app.callback2.AlertDialogBuilder;
import app.callback2.FragmentHttpSubscriber;
import app.event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

public class AccountPublicRecordFragment extends RefreshLoadFragment<UserBankInfoBean> {

    public static final int defaultValue;

    static {
        defaultValue = 0x0;
    }

    /**
     * Set outside this file; together they decide what the toolbar's right button does.
     */
    public String tipMessage;
    public boolean canAdd;
    public AccountPublicRecordAdapter adapter;

    public AccountPublicHeaderView headerView;

    @Override
    public final String getToolbarTitle() {
        return "";
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        if (canAdd) {
            // Opens a new account: id -1, is_log 0, and edit mode rather than look mode.
            UrlRouter.startFragment(this, AccountPublicFragment.newInstance(-0x1, 0, false));
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = tipMessage;
            builder.needNegative = false;
            builder.positive = "我知道了";
            builder.callback = new ActionCallback(this, 6);
            builder.show(getChildFragmentManager());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    @Override
    public final BaseAdapter<UserBankInfoBean> getAdapter() {
        adapter = new AccountPublicRecordAdapter(this, _mActivity);
        return adapter;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        headerView = new AccountPublicHeaderView(_mActivity);
        // The header callback receives this fragment and the code 15.
        headerView.setCallback(new androidx.constraintlayout.core.state.a_2(this, 15));

        // Depends on getAdapter having already assigned adapter.
        adapter.setHeaderView(headerView);

        Bundle arguments = getArguments();
        // Expects arguments to be set; a missing or empty "title" keeps the empty default title.
        String stringArgument = arguments.getString("title");
        if (!TextUtils.isEmpty(stringArgument)) {
            setToolTitle(stringArgument);
        }

        setNeedEmptyView(false);

        EventBus.getDefault().register(this);

        autoRefresh();
    }

    @Subscribe
    public void onSubscribe(final RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            // Resets the page to 1 before reloading, so paging starts over after any refresh
            // event.
            mPage = 0x1;
            requestData(0x1);
        }
    }

    @Override
    public final void requestData(int page) {
        // The page argument is not passed on; each call fetches the whole card info.
        com.alibaba.fastjson.asm.Helpers.onMainThread(BusinessRequestFactory.getUserBankCardInfo())
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(_mActivity, this, 18));
    }

    /**
     * These static accessors all return the same attached activity, _mActivity.
     */
    public static FragmentActivity hostActivity(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity attachedActivity(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static FragmentActivity currentActivity(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity activityForAdapter(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity activityForHeader(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity activityForSubscribe(AccountPublicRecordFragment fragment) {
        return fragment._mActivity;
    }
}
