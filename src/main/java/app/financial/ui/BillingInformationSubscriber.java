/*
 * Receives the billing screen's HTTP results, with mode choosing the reaction. Mode 0 ignores the
 * payload and reloads from page 1. Any other mode treats the payload as an AgentInfoWrapBean and
 * feeds the header and the list. Failures go to a toast for mode 0 and to the list's failure state
 * otherwise.
 */
package app.financial.ui;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoWrapBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.util.ToastUtils;

public final class BillingInformationSubscriber extends HttpSubscriber {
    public final FinancialBillingInformationFragment fragment;
    public final int mode;

    public BillingInformationSubscriber(FinancialBillingInformationFragment fragment, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0 -> {
                FinancialBillingInformationFragment.resetPage(fragment);
                fragment.requestData(1);
            }
            default -> {
                AgentInfoWrapBean result = (AgentInfoWrapBean) data;
                // A null result skips every update, loadDataFinish included. The fee tip fields
                // are stored before the header and list are filled.
                if (result != null) {
                    fragment.showFeeTip = result.isFeeTip();
                    fragment.feeTipInfo = result.getFeeTipInfo();
                    fragment.header.setData(result);
                    fragment.loadDataFinish(result.getAgentLists());
                }
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            case 0 -> ToastUtils.showInfo(message);
            default -> fragment.loadDataFail(message);
        }
    }

}
