/*
 * Shows a user's annual income range on YearServiceScopeResultFragment. The set-time row is
 * visible only when setTime is positive. The range, set date and year count are filled only when
 * the info bean is present. A failure shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UserAnnualIncomeRangeInfoEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class YearServiceScopeSubscriber extends HttpSubscriber {
    public final YearServiceScopeResultFragment fragment;

    public YearServiceScopeSubscriber(YearServiceScopeResultFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj) {
        UserAnnualIncomeRangeInfoEntity data = (UserAnnualIncomeRangeInfoEntity) obj;
        // Example: a setTime of 0 hides layoutSetTime, but the text views below are still filled
        // if the bean exists.
        fragment.binding.layoutSetTime.setVisibility(data.getSetTime() > 0 ? View.VISIBLE : View.GONE);
        UserAnnualIncomeRangeInfoEntity.UserAnnualIncomeRangeInfoBean response = data.getUserAnnualIncomeRangeInfo();
        if (response != null) {
            fragment.binding.tvIncomeRange.setText(response.getIncome_range());
            fragment.binding.tvSetAt.setText(response.getSet_at());
            // Example: a years value of 3 is formatted as "3年".
            fragment.binding.tvYears.setText(String.format("%1$s年", response.getYears()));
        }
    }

    @Override
    public void onFail(int errorCode, String errorMessage) {
        ToastUtils.showDelayedMessage(errorMessage);
    }
}
