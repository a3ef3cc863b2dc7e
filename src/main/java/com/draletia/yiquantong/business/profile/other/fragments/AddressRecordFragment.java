/*
 * Lists the user's usual-address records with an add button in the footer, and reloads the whole
 * list on refresh and whenever a RefreshEvent is posted. requestData sends the list request and
 * hands the result to FragmentHttpSubscriber. The adapter built by getAdapter is exposed
 * statically through peekAdapter. EventBus registration in onLazyInitView is paired with
 * unregistration in onDestroyView.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import app.callback2.FragmentHttpSubscriber;
import app.callbacks2.ViewClickListener;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.AddressRecordBean;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import app.event.RefreshEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @Description <p>常驻地址记录</p>
 */
public class AddressRecordFragment extends RefreshLoadFragment<AddressRecordBean> {

    public static final int defaultPage = 0;
    public Button addButton;

    @Override
    public String getToolbarTitle() {
        return "\u5e38\u4f4f\u5730\u5740\u8bb0\u5f55";
    }

    @Override
    public void requestData(int page) {
        Helpers.onMainThread(BusinessRequestFactory.getUsualAddressList().compose(bindToLifecycle())).subscribe(new FragmentHttpSubscriber(_mActivity, this, 19));
    }

    @Override
    public BaseAdapter getAdapter() {
        return new AddressRecordAdapter(this, _mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The footer is inflated with a null parent because it is added through addFooterView
        // rather than attached to a container, so the root layout params in its XML are not
        // applied.
        @SuppressLint("InflateParams")
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.footer_address_record, null);
        addButton = footer.findViewById(R.id.btn_add);
        addButton.setOnClickListener(new ViewClickListener(this, 16));
        // The first load starts before the footer is added and before the fragment subscribes to
        // RefreshEvent.
        autoRefresh();
        addFooterView(footer);
        EventBus.getDefault().register(this);
    }

    /**
     * Exposes the fragment's adapter to the response callback outside the class.
     */
    public static BaseAdapter peekAdapter(AddressRecordFragment fragment) {
        return fragment.adapter;
    }

    @Subscribe
    public void onSubscribe(RefreshEvent refreshEvent) {
        // A null event is ignored; any non-null RefreshEvent restarts the refresh from the first
        // load.
        if (refreshEvent != null) {
            autoRefresh();
        }
    }
}
