/*
 * Lists FinancialBean records for a selected year under a tappable year header; dateMillis holds
 * that year and starts at the current time. onLazyInitView builds a TextView header showing the
 * year as "yyyy年" with a select icon on its right, adds it, and starts the first load. requestData
 * sends the year as "yyyy" together with a fixed "1" to getFinancialListRequest. Header taps go to
 * ClickDispatcher code 2 along with the header view, the static accessors give outside classes the
 * host activity, and the date dialog is released with the view.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import app.callbacks.FragmentHttpSubscriber;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.listener.click.ClickDispatcher;

import app.financial.ui.FinancialHistoryAdapter;

import app.util.DateUtils2;

/**
 * 历史账单
 */
public class FinancialHistoryFragment extends RefreshLoadFragment<FinancialBean> {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Starts at the current time, so the list first shows this year.
     */
    public long dateMillis = System.currentTimeMillis();
    public DateChooseDialog dateDialog;

    @Override
    public final void onDestroyView() {
        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        TextView headerView = new TextView(_mActivity);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with the height fitting the
        // text.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = (int) getResources().getDimension(R.dimen.x40);
        lp.rightMargin = (int) getResources().getDimension(R.dimen.x40);
        lp.topMargin = (int) getResources().getDimension(R.dimen.x20);
        lp.bottomMargin = (int) getResources().getDimension(R.dimen.x20);
        headerView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x10));
        headerView.setLayoutParams(lp);
        // The text is set only here from dateMillis, so a later change of year must update this
        // view as well.
        headerView.setText(new SimpleDateFormat("yyyy年", Locale.getDefault()).format(new Date(dateMillis)));
        headerView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_select, 0);
        int padding = (int) getResources().getDimension(R.dimen.x40);
        headerView.setPadding(padding, padding, padding, padding);
        headerView.setTextColor(getResources().getColor(R.color.black));
        headerView.getPaint().setFakeBoldText(true);
        headerView.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        // The size is in sp, the unit setTextSize(float) uses by default.
        headerView.setTextSize(14);
        addHeaderView(headerView);
        headerView.setOnClickListener(new ClickDispatcher(2, this, headerView));
        autoRefresh();
    }

    @Override
    public final void requestData(int pageIndex) {
        // Only the year of dateMillis is sent, so any moment within the same year gives the same
        // request.
        Helpers.onMainThread(TransactionRequests.getFinancialListRequest(pageIndex, "1", DateUtils2.formatWithPattern("yyyy", new Date(dateMillis))))
                .compose(bindToLifecycle())
                .subscribe(new FragmentHttpSubscriber(this, _mActivity, 6));
    }

    public static FragmentActivity activityOf(FinancialHistoryFragment thisFragment) {
        return thisFragment._mActivity;
    }

    public static FragmentActivity hostActivityOf(FinancialHistoryFragment thisFragment) {
        return thisFragment._mActivity;
    }

    @Override
    public final int getEmptyResId() {
        // Image and text shown when the year has no records.
        return R.mipmap.ic_empty_history;
    }

    @Override
    public final String getEmptyString() {
        return "没有任何记录";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new FinancialHistoryAdapter(this, _mActivity);
    }

    @Override
    public final String getToolbarTitle() {
        return "历史账单";
    }
}
