/*
 * Lists the past payment records of one service agreement through the RefreshLoadFragment base.
 * onLazyInitView adds spacing, reads the agreement id and an optional title from the arguments,
 * and only then calls autoRefresh. requestData fetches the record list for that id, and
 * ServiceContractRecordSubscriber handles the result while the lifecycle lasts. getAdapter
 * supplies ServiceContractAdapter.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UserServiceFeeAgreementListDTO;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

public class ServiceContractRecordFragment extends RefreshLoadFragment<UserServiceFeeAgreementListDTO.AgreementInfoBean> {
    public static final int DEFAULT_ID = 0;

    // data
    public int agreementId;

    @Override
    public final String getToolbarTitle() {
        return "历史缴费记录";
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) this.getResources().getDimension(R.dimen.x2)));

        final Bundle arguments = getArguments();
        if (arguments != null) {
            final String title = arguments.getString("title");
            // Falls back to 0 when the key is absent.
            agreementId = arguments.getInt("id");
            // A missing or empty title leaves the default title from getToolbarTitle in place.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }

        // Must come after agreementId is read, because requestData uses it.
        autoRefresh();
    }

    /**
     * The page argument is not passed on, so each call requests the same full list for
     * agreementId.
     */
    @Override
    public final void requestData(int page) {
        Helpers.onMainThread(BusinessRequestFactory.getUserServiceFeeAgreementRecordList(agreementId))
                .compose(bindToLifecycle())
                .subscribe(new ServiceContractRecordSubscriber(this, _mActivity));
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new ServiceContractAdapter(this, getContext());
    }
}
