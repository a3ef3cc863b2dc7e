/*
 * Shows the user's annual income range history as a refreshable list: requestData fetches it
 * through PayServiceScopeRecordSubscriber, and AnnualIncomeRangeAdapter renders the rows.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeListEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class PayServiceScopeRecordFragment extends RefreshLoadFragment<UserAnnualIncomeRangeListEntity.ListBean> {
    public static final int DEFAULT_TYPE = 0;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Spacing between rows comes from the x2 dimension, truncated to int pixels.
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x2)));
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return "年收入历史记录";
    }

    @Override
    public final void requestData(int page) {
        // The page argument is not used, so every refresh loads the full list.
        Helpers
                .onMainThread(BusinessRequestFactory.getUserAnnualIncomeRangeList())
                .compose(this.bindToLifecycle())
                .subscribe(new PayServiceScopeRecordSubscriber(this, _mActivity));
    }

    @Override
    public final BaseAdapter getAdapter() {
        // This adapter receives only a context, not the fragment.
        return new AnnualIncomeRangeAdapter(this.getContext());
    }
}
