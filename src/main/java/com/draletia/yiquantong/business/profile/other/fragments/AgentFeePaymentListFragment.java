/*
 * Shows a fixed list of agent-fee payment records passed in through the "beans" argument, with
 * refresh and load-more turned off, and supports attaching payment images. pickImage opens the
 * gallery and hands the picked media to AgentFeeImagePickCallback. uploadFeeList uploads a media
 * list, and submitPayments sends a list as JSON to the fee-image edit request. The static
 * accessors let code outside the class read the fragment's activity and adapter.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.draletia.yiquantong.business.profile.other.beans.AgentFeePaymentBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import app.util.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 显示支付记录列表
 */
public class AgentFeePaymentListFragment extends RefreshLoadFragment<AgentFeePaymentBean> {

    public static final int defaultPage = 0;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so a bundle must always be supplied.
        Bundle bundle = requireArguments();
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        ArrayList<AgentFeePaymentBean> list = bundle.getParcelableArrayList("beans");
        // Without a "beans" list, loadDataFinish is not called and the list stays empty.
        if(list!=null)
            loadDataFinish(list);
    }

    @Override
    public String getToolbarTitle() {
        return "\u652f\u4ed8\u8bb0\u5f55";
    }

    @Override
    public void requestData(int page) {

    }

    public void pickImage(int sourceCode, String sourceTip) {
        // The tip and code travel with the callback, so whatever it does with the picked images
        // can tell which source started the pick.
        PictureSelectorHelper.openGallery2(getContext()).forResult(new AgentFeeImagePickCallback(this, sourceTip, sourceCode));
    }

    public static void submitPayments(AgentFeePaymentListFragment agentFeePaymentListFragment, List list, String str, int i) {
        // Gson turns the list into a JSON string sent with str; the subscriber also receives i and
        // the original list object.
        Helpers.withLoading(agentFeePaymentListFragment._mActivity, BusinessRequestFactory.editAgentServiceFeePayImages(str, new Gson().toJson(list))).compose(agentFeePaymentListFragment.bindToLifecycle()).subscribe(new AgentFeeVoucherSubscriber(agentFeePaymentListFragment, agentFeePaymentListFragment._mActivity, i, list));
    }

    public static void uploadFeeList(AgentFeePaymentListFragment paymentListFragment, ArrayList list, String sourceTip, int i) {
        // The upload result goes to AgentFeePaymentSubscriber along with sourceTip, i and a fixed
        // 0.
        Helpers.withLoading(paymentListFragment._mActivity, RequestHelper.uploadMediaList(list, paymentListFragment.getContext())).compose(paymentListFragment.bindToLifecycle()).subscribe(new AgentFeePaymentSubscriber(paymentListFragment, paymentListFragment._mActivity, sourceTip, i, 0));
    }

    @Override
    public BaseAdapter getAdapter() {
        return new AgentFeePaymentAdapter(this, _mActivity);
    }

    public static androidx.fragment.app.FragmentActivity hostOf(AgentFeePaymentListFragment fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity rootActivity(AgentFeePaymentListFragment fragment) {
        return fragment._mActivity;
    }

    public static BaseAdapter peekFeeAdapter(AgentFeePaymentListFragment fragment) {
        return fragment.adapter;
    }

    public static BaseAdapter listAdapter(AgentFeePaymentListFragment fragment) {
        return fragment.adapter;
    }
}
