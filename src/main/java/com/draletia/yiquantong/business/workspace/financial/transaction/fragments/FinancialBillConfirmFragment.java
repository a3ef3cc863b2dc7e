/*
 * Shows a paged bill-confirmation list for one finance order (argument "finance_order"), with a
 * FinancialConfirmHeader on top, and lets the user act on the bill and open its attachments.
 * Adapter clicks reach FinancialBillConfirmCallback with code 0, header clicks with code 1, and
 * download results with code 4. Each network result goes to FinancialBillConfirmSubscriber with
 * its own code: 0 for confirmBill, 1 for page loads, 2 for rejectBill and 3 for loadOrderDetail.
 * The static helpers give outside classes the binding and activity, and reset mPage to 1 so the
 * next load starts from the first page.
 */
package com.draletia.yiquantong.business.workspace.financial.transaction.fragments;

import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.AlertDialogFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.adapter.FinancialBillConfirmAdapter;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBillConfirmWrapBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.request.TransactionRequests;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialConfirmHeader;
import com.draletia.yiquantong.component.recyclerview.BaseAdapter;
import com.draletia.yiquantong.component.recyclerview.SpaceItemDecoration;
import com.draletia.yiquantong.core.app.RefreshLoadFragment;
import com.draletia.yiquantong.databinding.FragmentRefreshLoadBinding;

import io.reactivex.Observable;

import java.io.File;
import java.util.Objects;

import app.financial.ui.FinancialBillConfirmCallback;
import app.financial.ui.FinancialBillConfirmSubscriber;

import app.network.DownloadUtil;
import app.network.FileOpener;

import app.util.ToastUtils;

public class FinancialBillConfirmFragment extends RefreshLoadFragment<FinancialBillConfirmWrapBean> {
    public static final int STATIC_MARKER = 0;
    public static final int DEFAULT_VALUE = 0;

    public String financeOrder;
    /**
     * Destroyed and cleared in onDestroy.
     */
    public AlertDialogFragment alertDialog;
    public FinancialBillConfirmAdapter adapter;
    public FinancialConfirmHeader header;

    /**
     * Sends setConfirmRequest for financeOrder; its result reaches the subscriber with code 2.
     */
    public static void rejectBill(FinancialBillConfirmFragment thisFragment) {
        Observable observable = TransactionRequests.setConfirmRequest(thisFragment.financeOrder);
        // withLoading wraps the raw request, and the lifecycle binding is composed onto the
        // wrapped stream.
        Helpers.withLoading(thisFragment._mActivity, observable).compose(thisFragment.bindToLifecycle())
                .subscribe(new FinancialBillConfirmSubscriber(thisFragment, thisFragment._mActivity, 2));
    }

    /**
     * Sends revokeConfirmStateRequest for financeOrder; its result reaches the subscriber with
     * code 0.
     */
    public static void confirmBill(FinancialBillConfirmFragment thisFragment) {
        Observable observable = TransactionRequests.revokeConfirmStateRequest(thisFragment.financeOrder);
        Helpers.withLoading(thisFragment._mActivity, observable).compose(thisFragment.bindToLifecycle())
                .subscribe(new FinancialBillConfirmSubscriber(thisFragment, thisFragment._mActivity, 0));
    }

    /**
     * 下载附件
     */
    public static void downloadAttachment(FinancialBillConfirmFragment thisFragment, final String url) {
        // Opens a cached copy of the attachment if one exists in "<external
        // cache>/bill/order_file"; otherwise it downloads the file there, and callback code 4 gets
        // the result. For a cache dir /x the folder is /x/bill/order_file, and the file name comes
        // from DownloadUtil.getFileName(url). A null or empty url does nothing after the folder is
        // ensured.
        try {
            File file = thisFragment._mActivity.getApplicationContext().getExternalCacheDir();
            // getExternalCacheDir returns null when external storage is unavailable.
            // requireNonNull turns that into a NullPointerException, which the generic catch below
            // reports.
            Objects.requireNonNull(file);
            String filePath = file.getAbsolutePath() + "/bill" + "/order_file";
            File dirFile = new File(filePath);
            // mkdirs is tried only when the folder is missing. A failed create throws and ends in
            // the generic "cannot open" toast.
            if (!dirFile.exists() && !dirFile.mkdirs()) {
                throw new IllegalArgumentException("无法创建文件夹");
            }
            if (!TextUtils.isEmpty(url)) {
                String fileName = DownloadUtil.getInstance().getFileName(url);
                File file1 = new File(filePath, fileName);
                // An existing file with the same name is reused without downloading again, so a
                // changed attachment that keeps its name still opens the old copy.
                if (file1.exists()) {
                    FileOpener.open(thisFragment._mActivity, new File(filePath, fileName));
                } else {
                    DownloadUtil.getInstance().download(thisFragment, url, filePath, new FinancialBillConfirmCallback(thisFragment, 4));
                }
            }
        } catch (ActivityNotFoundException e) {
            // This catch comes before the general one because FileOpener can fail when no
            // installed app handles the file type. The user is then told to install office
            // software.
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件，请确认系统已安装办公软件");
        } catch (Exception e) {
            // Any other failure, including a missing cache dir or folder, shows the generic
            // message.
            e.printStackTrace();
            ToastUtils.showDelayedMessage("无法打开附件");
        }
    }

    /**
     * Sends syncApiOrderRequest for financeOrder behind the loading wrapper; its result reaches
     * the subscriber with code 3.
     */
    public final void loadOrderDetail() {
        Observable observable = TransactionRequests.syncApiOrderRequest(financeOrder);
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                .subscribe(new FinancialBillConfirmSubscriber(this, _mActivity, 3));
    }

    @Override
    public final void onDestroy() {
        // Destroys the dialog and clears the field before the base class tears the fragment down.
        if (alertDialog != null) {
            alertDialog.onDestroy();
            alertDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            financeOrder = arguments.getString("finance_order");
            arguments.getInt("id");
        }
        header = new FinancialConfirmHeader(_mActivity);
        header.setSimpleClickListener(new FinancialBillConfirmCallback(this, 1));
        adapter.setHeaderView(header);
        binding.recyclerList.addItemDecoration(new SpaceItemDecoration((int) getResources().getDimension(R.dimen.x20)));
        // Starts the first page load once financeOrder, the header and the item spacing are in
        // place.
        autoRefresh();
    }

    /**
     * Sends the pageIndex given by the base class without a loading wrapper; page results reach
     * the subscriber with code 1.
     */
    @Override
    public final void requestData(int pageIndex) {
        // The lifecycle binding is applied to the request before Helpers.onMainThread wraps it.
        Helpers.onMainThread(TransactionRequests.getConfirmDetailRequest(financeOrder, pageIndex)
                        .compose(bindToLifecycle()))
                .subscribe(new FinancialBillConfirmSubscriber(this, _mActivity, 1));
    }

    public static FragmentRefreshLoadBinding bindingOf(FinancialBillConfirmFragment thisFragment) {
        return thisFragment.binding;
    }

    /**
     * resetPage, resetPaging and restartPaging do the same thing: set mPage to 1 so the next load
     * starts from the first page.
     */
    public static void resetPage(FinancialBillConfirmFragment thisFragment) {
        thisFragment.mPage = 1;
    }

    public static FragmentActivity activityOf(FinancialBillConfirmFragment thisFragment) {
        return thisFragment._mActivity;
    }

    public static void resetPaging(FinancialBillConfirmFragment thisFragment) {
        thisFragment.mPage = 1;
    }

    public static void restartPaging(FinancialBillConfirmFragment thisFragment) {
        thisFragment.mPage = 1;
    }

    @Override
    public final BaseAdapter getAdapter() {
        // Adapter item events go through callback code 0. The adapter is kept in the field so
        // onLazyInitView can attach the header to it.
        adapter = new FinancialBillConfirmAdapter(_mActivity, new FinancialBillConfirmCallback(this, 0));
        return adapter;
    }

    @Override
    public final String getToolbarTitle() {
        return "账单确认";
    }
}
