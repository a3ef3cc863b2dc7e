/*
 * Handles the bill confirmation screen's HTTP results by mode. Modes 0 and 2 show a success tip,
 * reset paging through two different fragment helpers and request page 1. Mode 1 wraps the
 * returned orders as bill rows for the list. Any other mode shows an update tip, restarts paging
 * and ends the refresh. Failures go to the list for mode 1 and to a toast otherwise.
 */
package app.financial.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.PageWrapBean;
import com.draletia.yiquantong.business.workspace.financial.common.entities.OrderDetailBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.BillConfirmBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialBillConfirmWrapBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillConfirmFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;

import app.util.ToastUtils;

public final class FinancialBillConfirmSubscriber extends HttpSubscriber {
    public final FinancialBillConfirmFragment fragment;
    public final int mode;

    public FinancialBillConfirmSubscriber(FinancialBillConfirmFragment fragment, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0 -> {
                ToastUtils.showDelayedTip("提交成功");
                FinancialBillConfirmFragment.resetPage(fragment);
                fragment.requestData(1);
            }
            case 1 -> {
                BillConfirmBean result = (BillConfirmBean) data;
                // Each order of the response's page becomes one bill row.
                PageWrapBean pageBean = new PageWrapBean<>();
                // Only the data list of the new page is filled; no paging fields of the response
                // page are copied over.
                pageBean.setData(new ArrayList<>());
                for (OrderDetailBean order : result.getFinanceOrderLists().getData()) {
                    pageBean.getData().add(new FinancialBillConfirmWrapBean(FinancialBillConfirmWrapBean.TYPE_BILL, order));
                }
                fragment.loadDataFinish(pageBean);
            }
            case 2 -> {
                ToastUtils.showDelayedTip("提交成功");
                FinancialBillConfirmFragment.resetPaging(fragment);
                fragment.requestData(1);
            }
            default -> {
                Integer invoiceId = (Integer) data;
                ToastUtils.showDelayedTip("更新成功");
                FinancialBillConfirmFragment.restartPaging(fragment);
                // Any exception while reaching the binding or finishing the refresh is printed and
                // swallowed, so the success tip and the paging restart above still stand.
                try {
                    // The argument is a delay in milliseconds before the refresh state ends.
                    FinancialBillConfirmFragment.bindingOf(fragment).smartRefreshLayout.finishRefresh(100);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            case 1 -> fragment.loadDataFail(message);
            default -> ToastUtils.showInfo(message);
        }
    }

}
