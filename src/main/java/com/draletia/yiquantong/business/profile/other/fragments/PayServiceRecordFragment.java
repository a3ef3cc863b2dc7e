/*
 * Shows the user's service fee payment history as a paged list. requestData passes the page number
 * to getUserServiceFeeRecords and hands the response to FragmentHttpSubscriber, and
 * PayServiceRecordAdapter renders the rows. newInstance is how the "title" argument reaches
 * onLazyInitView.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.PayServiceDTO;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import app.callback2.FragmentHttpSubscriber;

public class PayServiceRecordFragment extends RefreshLoadFragment<PayServiceDTO.UserServiceFeeRecordsBean> {
    /**
     * Read from the arguments in onLazyInitView; it stays null when no arguments were set.
     */
    public String pageTitle;

    public static PayServiceRecordFragment newInstance(String title) {
        PayServiceRecordFragment fragment = new PayServiceRecordFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Spacing between rows is sized by the x2 dimension, truncated to whole pixels by the int
        // cast.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x2)));
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageTitle = arguments.getString("title");
            // A non-empty title replaces the toolbar text with the title followed by the app_list
            // string; otherwise the text from getToolbarTitle stays.
            if (!TextUtils.isEmpty(pageTitle)) {
                setToolTitle(pageTitle + getString(R.string.app_list));
            }
        }
        autoRefresh();

    }

    @Override
    public final String getToolbarTitle() {
        return "历史缴费记录";
    }

    @Override
    public final void requestData(int page) {
        // Unlike the bank card and income lists, this request uses the page argument, so each page
        // is fetched separately; the response goes to FragmentHttpSubscriber with the constant 26.
        Helpers
                .onMainThread(BusinessRequestFactory.getUserServiceFeeRecords(page))
                .compose(this.bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this._mActivity, this, 26));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new PayServiceRecordAdapter(this, this.getContext());
    }
}
