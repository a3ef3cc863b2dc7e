/*
 * Lists the user's bank card records for online payment and starts the two actions on a record:
 * opening its application detail page and applying for online payment. requestData loads the full
 * list into OnlinePayRecordSubscriber, and a RefreshEvent on the default EventBus reloads from
 * page 1 while the fragment is registered, between onLazyInitView and onDestroy. The static
 * helpers give other classes access to this fragment's activity, paging and navigation.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.entities.UserBankInfoBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import app.network.client.ViewDisabler;
import app.session.UserSession;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

/**
 * 在线支付申请记录页面
 */
public class OnlinePayRecordFragment extends RefreshLoadFragment<UserBankInfoBean> {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final String getToolbarTitle() {
        return "";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // getArguments() must not be null here. A missing or empty "title" leaves the toolbar with
        // the empty text from getToolbarTitle.
        String title = getArguments().getString("title");
        if (!TextUtils.isEmpty(title)) {
            setToolTitle(title);
        }
        setNeedEmptyView(false);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy; keep the two calls matched.
        EventBus.getDefault().register(this);
        autoRefresh();
    }

    @Override
    public final void requestData(int page) {
        // The page argument is ignored because getUserBankCardInfo takes none, so every load
        // fetches the whole list. The subscriber gets 1 here and 0 from requestOnlinePay.
        Helpers.onMainThread(BusinessRequestFactory.getUserBankCardInfo())
                .compose(bindToLifecycle())
                .subscribe(new OnlinePayRecordSubscriber(this, _mActivity, 1));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new OnlinePayRecordAdapter(this, _mActivity);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSubscribe(RefreshEvent event) {
        // Any non-null event reloads the list; mPage is set to 1 so it matches the page being
        // requested.
        if (event != null) {
            mPage = 1;
            requestData(1);
        }
    }

    /**
     * 打开申请页
     */
    public static void openApplyPage(OnlinePayRecordFragment fragment, UserBankInfoBean bean) {
        // The keys "id" and "record_bean" must match the ones read in
        // OnlinePayApplyFragment.initUI. The id is the record's member id, which the apply page
        // loads its detail by.
        String id = bean.getAllInPayMemberId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putParcelable("record_bean", bean);
        OnlinePayApplyFragment applyFragment = new OnlinePayApplyFragment();
        applyFragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(fragment, applyFragment);
    }

    /**
     * 申请开通在线支付
     */
    public static void requestOnlinePay(OnlinePayRecordFragment fragment, String userMemberId, View rightText) {
        // Sends the site id with the given member id. rightText is passed to ViewDisabler after
        // the lifecycle binding, and the result goes to the same subscriber class as requestData,
        // with 0 instead of 1.
        Helpers.withLoading(fragment._mActivity, BusinessRequestFactory.applyAllinpayOpen(UserSession.getInstance().getSiteIdString(), userMemberId))
                .compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(rightText))
                .subscribe(new OnlinePayRecordSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * Puts paging back to the first page, for callers outside the class.
     */
    public static void resetPage(OnlinePayRecordFragment fragment) {
        // Uses PAGE_START, whereas onSubscribe assigns the literal 1.
        fragment.mPage = PAGE_START;
    }

    /**
     * All three accessors return the same _mActivity field.
     */
    public static androidx.fragment.app.FragmentActivity getAttachedActivity(OnlinePayRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getContextActivity(OnlinePayRecordFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getOwnerActivity(OnlinePayRecordFragment fragment) {
        return fragment._mActivity;
    }
}
