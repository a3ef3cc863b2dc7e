/*
 * Lists the newest bid notices as a pull-to-refresh, paged list, with a search icon in the toolbar
 * that opens BidSearchFragment through the parent. requestData asks getBindDocuments for the given
 * page with "1" as the third argument and every other filter null. It hands the results to a
 * MultiTypeSubscriber in mode 26. The fragment listens for DocumentUpdateEvent from onLazyInitView
 * until onDestroyView, and reloads the first page on each event.
 */
package com.draletia.yiquantong.business.workspace.document.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.fragments.MultiTypeSubscriber;
import com.draletia.yiquantong.business.workspace.document.entities.BindDocumentBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.document.bind.NewestBidAdapter;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import event.DocumentUpdateEvent;

import document.BidDocumentApiProvider;

/**
 * 最新标讯列表
 */
public class NewestBidFragment extends RefreshLoadFragment<BindDocumentBean> {

    public static final int DEFAULT_TYPE = 0;

    public String title;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onLazyInitView(final Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        EventBus.getDefault().register(this);
        // 添加搜索
        setToolRightImage(R.mipmap.ic_search);
        // 设置标题
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Passed to setToolTitle as is, even when the argument is missing or empty.
            title = bundle.getString("title");
            setToolTitle(title);
        }
        autoRefresh();
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // An empty Bundle is set so the search fragment gets non-null arguments.
        Bundle bundle = new Bundle();
        BidSearchFragment fragment = new BidSearchFragment();
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    @Override
    public final String getToolbarTitle() {
        return "标讯";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new NewestBidAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(BidDocumentApiProvider.api.getBindDocuments(null, page, "1", null, null, null, null, null))
                .compose(bindToLifecycle()).subscribe(new MultiTypeSubscriber(this, _mActivity, 26));
    }

    public static FragmentActivity activityOf(NewestBidFragment fragment) {
        return fragment._mActivity;
    }

    @Subscribe
    public void onSubscribe(DocumentUpdateEvent event) {
        // Always reloads page 1, whatever page the list had reached.
        requestData(1);
    }

    @Override
    public final int getEmptyResId() {
        return R.mipmap.ic_empty_list;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何标讯";
    }
}
