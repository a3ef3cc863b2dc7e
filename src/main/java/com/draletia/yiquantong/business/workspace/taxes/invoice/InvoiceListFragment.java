/*
 * A paged invoice query screen for one month. onLazyInitView builds a header holding a month
 * picker label and a summary text, adds it above the list and starts a refresh. requestData
 * formats selectedMillis as the month and requests that month's invoice summary, handing the
 * result to InvoiceSummarySubscriber. onDestroyView releases the date dialog before the view goes
 * away.
 */
package com.draletia.yiquantong.business.workspace.taxes.invoice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import invoice.InvoiceRecordAdapter;
import invoice.InvoiceSummarySubscriber;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.workspace.taxes.invoice.beans.InvoiceRecordBean;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;

import api.InvoiceApi;

import app.listener.click.ClickDispatcher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * description: 查询发票 列表
 */
public class InvoiceListFragment extends RefreshLoadFragment<InvoiceRecordBean> {

    /**
     * Starts at the current time; it is read by the header label when that is built and by every
     * requestData call.
     */
    public long selectedMillis = System.currentTimeMillis();
    /**
     * Released and cleared in onDestroyView when present.
     */
    public DateChooseDialog dateDialog;
    /**
     * Kept as a field, unlike the date label, so it stays reachable after the header has been
     * added.
     */
    public TextView summaryView;

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // ----------------------------
        // 日期选择 View
        // ----------------------------
        LinearLayoutCompat layoutContainer = new LinearLayoutCompat(_mActivity);
        layoutContainer.setOrientation(LinearLayout.VERTICAL);

        TextView chooseDateShowTxtV = new TextView(_mActivity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = (int) getResources().getDimension(R.dimen.x40);
        lp.rightMargin = (int) getResources().getDimension(R.dimen.x40);
        lp.topMargin = (int) getResources().getDimension(R.dimen.x20);
        lp.bottomMargin = (int) getResources().getDimension(R.dimen.x20);
        chooseDateShowTxtV.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.x10));
        chooseDateShowTxtV.setLayoutParams(lp);
        // The label uses the device locale with 年 and 月 markers, while requestData uses a separate
        // numeric pattern.
        chooseDateShowTxtV.setText(new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date(selectedMillis)));
        chooseDateShowTxtV.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_select, 0);
        int padding40 = (int) getResources().getDimension(R.dimen.x40);
        chooseDateShowTxtV.setPadding(padding40, padding40, padding40, padding40);
        chooseDateShowTxtV.setTextColor(getResources().getColor(R.color.black));
        chooseDateShowTxtV.getPaint().setFakeBoldText(true);
        chooseDateShowTxtV.setBackgroundResource(R.drawable.shape_white_solid_corner_12px);
        chooseDateShowTxtV.setTextSize(14);
        layoutContainer.addView(chooseDateShowTxtV);
        // ----------------------------
        // 数据统计 View
        // ----------------------------
        summaryView = new TextView(_mActivity);
        summaryView.setTextColor(getResources().getColor(R.color.color_686B72));
        summaryView.setTextSize(14);
        // LinearLayoutCompat params, because the summary sits inside the vertical
        // LinearLayoutCompat container.
        LinearLayout.LayoutParams lp2 = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.topMargin = (int) getResources().getDimension(R.dimen.x20);
        summaryView.setLayoutParams(lp2);
        layoutContainer.addView(summaryView);
        // ----------------------------
        // View 包装容器
        // ----------------------------
        FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp3.gravity = Gravity.CENTER;
        lp3.leftMargin = (int) getResources().getDimension(R.dimen.x40);
        lp3.rightMargin = (int) getResources().getDimension(R.dimen.x40);
        lp3.topMargin = (int) getResources().getDimension(R.dimen.x20);
        lp3.bottomMargin = (int) getResources().getDimension(R.dimen.x20);
        layoutContainer.setLayoutParams(lp3);
        addHeaderView(layoutContainer);

        // Taps on the month label go through ClickDispatcher, with this fragment and the label
        // itself passed along.
        chooseDateShowTxtV.setOnClickListener(new ClickDispatcher(23, this, chooseDateShowTxtV));
        // 设置标题
        Bundle arguments = getArguments();
        // A non-empty title argument overrides the default toolbar title from getToolbarTitle.
        if (arguments != null) {
            String title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
        }
        // Runs last, so the header is in place before the first load.
        autoRefresh();
    }

    @Override
    public final String getToolbarTitle() {
        return "发票查询";
    }

    @Override
    public final BaseAdapter getAdapter() {
        return new InvoiceRecordAdapter(this, _mActivity);
    }

    @Override
    public final void requestData(int page) {
        // Locale.US keeps the month string in ASCII digits as a four-digit year, a hyphen and a
        // two-digit month, whatever the device locale; the page argument is not used here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.US);
        String time = format.format(new Date(selectedMillis));
        com.alibaba.fastjson.asm.Helpers.onMainThread(InvoiceApi.service.getInvoiceTodayInfo(time).compose(bindToLifecycle()))
                .subscribe(new InvoiceSummarySubscriber(this, _mActivity));
    }

    // exposes the host activity to helpers outside this class
    public static FragmentActivity getHostActivity(InvoiceListFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final void onDestroyView() {
        // The dialog is torn down before super.onDestroyView and nulled, so a recreated view
        // starts without it.
        if (dateDialog != null) {
            dateDialog.onDestroyView();
            dateDialog = null;
        }
        super.onDestroyView();
    }
}
