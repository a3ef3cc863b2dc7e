/*
 * Fills its fragment's annual income range page when the request succeeds, and shows the server
 * message as a toast when it fails. On success it works out the year, writes it into the fragment
 * and its year label, marks at most the matching range as selected, keeps that range's id in the
 * fragment's areaId, and hands the list to the fragment's adapter. It writes straight into the
 * fragment's public fields, so binding and adapter must exist before the response arrives.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.Calendar;
import java.util.List;

import app.util.ToastUtils;

/**
 * The annual income range page: the year it is set for, the ranges offered and the one set
 * before (preselected).
 */
public final class YearServiceFeeScopeSubscriber extends HttpSubscriber<UserAnnualIncomeRangeInfoEntity> {
    public final YearServiceFeeScopeFragment fragment;

    public YearServiceFeeScopeSubscriber(YearServiceFeeScopeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(UserAnnualIncomeRangeInfoEntity data) {
        // A null response leaves the page and the fragment's fields unchanged.
        if (data == null) {
            return;
        }
        UserAnnualIncomeRangeInfoEntity.UserAnnualIncomeRangeInfoBean info = data.getUserAnnualIncomeRangeInfo();
        // Uses the device's current calendar year when the info is missing or its year is 0 or
        // negative; for example, a response with years 0 still shows a year label.
        fragment.year = info != null && info.getYears() > 0 ? info.getYears() : Calendar.getInstance().get(Calendar.YEAR);
        fragment.binding.tvCurrentYear.setText(String.format("%1$s年", fragment.year));
        List<UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean> ranges = data.getApprovedTaxRateConfigList();
        if (ranges != null && info != null) {
            for (UserAnnualIncomeRangeInfoEntity.ApprovedTaxRateConfigListBean range : ranges) {
                // Every range has its flag reset here, so only ranges whose id equals the saved
                // config id end up selected. If several match, the last one's id stays in areaId.
                // If none match, areaId keeps whatever it held before.
                range.setSelected(range.getId() == info.getApproved_tax_rate_config_id());
                if (range.isSelected()) {
                    fragment.areaId = range.getId();
                }
            }
        }
        // This runs even when the ranges or the info are null, in which case nothing is
        // preselected.
        fragment.adapter.setList(ranges);
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }
}
