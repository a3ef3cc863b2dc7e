/*
 * One refreshable, paged list of the user's bid answers, run by the base RefreshLoadFragment.
 * Pages come from getMyApplyBindDocuments with the fixed arguments 10 and "0" and go to
 * MineBindAnswerSubscriber with tag 1. loadAnswers instead sends revokeAfterApply and reports with
 * tag 0. A DocumentUpdateEvent on the EventBus reloads page 1. Registration happens in
 * onLazyInitView and unregistration in onDestroyView, so events arrive only while the view exists.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.business.workspace.document.entities.MyApplyBindDocumentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import document.BidDocumentApiProvider;
import org.greenrobot.eventbus.EventBus;
import app.document.bind.MineBindAnswerAdapter;
import app.document.bind.MineBindAnswerSubscriber;
import event.DocumentUpdateEvent;
import io.reactivex.Observable;
import app.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * description ：我的应答
 */
public class MineBindAnswerFragment extends RefreshLoadFragment<MyApplyBindDocumentBean> {
    public static final int REQUEST_CODE = 0;
    public String title;

    @Override
    public final String getToolbarTitle() {
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onLazyInitView so the bus keeps no reference once the view is
        // gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Adds 10 dp of space below each item.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(_mActivity, 10.0F), SpaceItemDecoration.Location.BOTTOM));
        EventBus.getDefault().register(this);
        // The first load starts only once the fragment is lazily initialised.
        autoRefresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("title");
        }
    }

    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(BidDocumentApiProvider.api.getMyApplyBindDocuments(page, 10, "0"))
                .compose(bindToLifecycle()).subscribe(new MineBindAnswerSubscriber(
                this, _mActivity, 1));
    }

    @Subscribe
    public void onSubscribe(final DocumentUpdateEvent event) {
        // Any non-null event reloads page 1.
        if (event != null) {
            requestData(1);
        }
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new MineBindAnswerAdapter(this, _mActivity);
    }

    public static void loadAnswers(MineBindAnswerFragment fragment, int page) {
        // Sends page as the only argument of revokeAfterApply; the lifecycle binding is applied
        // before withLoading, and the result goes to the subscriber with tag 0.
        Observable list = BidDocumentApiProvider.api
                .revokeAfterApply(page).compose(fragment.bindToLifecycle());
        Helpers.withLoading(fragment._mActivity, list)
                .subscribe(new MineBindAnswerSubscriber(fragment, fragment._mActivity, 0));
    }

    public static FragmentActivity activityOf(MineBindAnswerFragment fragment) {
        return fragment._mActivity;
    }

    /**
     * Static accessor that rewinds mPage to 1.
     */
    public static void resetPage(MineBindAnswerFragment fragment) {
        fragment.mPage = 1;
    }
}
