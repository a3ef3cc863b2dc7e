/*
 * Paged message list built on RefreshLoadFragment. requestData fetches the given page and passes
 * the reply to FragmentHttpSubscriber with code 7. The right toolbar text marks messages as read
 * through markAsRead, whose subscriber gets the list position. Two static helpers let other
 * classes in the package read the adapter and reset the page counter to PAGE_START.
 */
package com.draletia.yiquantong.business.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.entities.MessageEntity;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callback2.FragmentHttpSubscriber;

/**
 * 消息列表
 */
public class MessageFragment extends RefreshLoadFragment<MessageEntity.DataBean> {

    public static final int defaultPage = 0;

    @Override
    public String getToolbarTitle() {
        return "消息";
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setToolRightText("全部已读");
        // Starts the first load as soon as the lazy setup finishes.
        autoRefresh();
    }

    @Override
    public BaseAdapter getAdapter() {
        return new MessageListAdapter(this, _mActivity);
    }

    @Override
    public void requestData(int page) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(TransactionRequests.getUserMessagesRequest(page)).compose(bindToLifecycle()).subscribe(new FragmentHttpSubscriber(_mActivity, this, 7));
    }


    @Override
    public void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // Sends ID "0" with position -1. MessageReadSubscriber receives -1 as its position.
        markAsRead(-1, "0");

    }

    /**
     * 设置已读状态
     *
     * @param position 位置
     * @param id       消息ID
     */
    public void markAsRead(int position, String id) {
        // String.valueOf turns a null id into the text "null".
        com.alibaba.fastjson.asm.Helpers.onMainThread(TransactionRequests.setMessageReadRequest(String.valueOf(id))).compose(bindToLifecycle()).subscribe(new MessageReadSubscriber(this, _mActivity, position));
    }

    /**
     * Gives helper classes in this package the list's adapter.
     */
    public static BaseAdapter peekAdapter(MessageFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Starts the paging again at the first page.
     */
    public static void resetPage(MessageFragment fragment) {
        // The next request made after this call asks for the starting page again.
        fragment.mPage = PAGE_START;
    }
}
