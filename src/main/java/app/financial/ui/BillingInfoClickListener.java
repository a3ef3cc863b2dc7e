/*
 * Handles taps on a billing row's button. The adapter creates one per bound row, passing the row's
 * AgentInfoBean and a mode, and onClick uses the adapter's fragment as the host. Mode 1 opens
 * invoice details for the row's id; any other mode asks the fragment to show its cancel dialog.
 */
package app.financial.ui;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.workspace.financial.transaction.entities.AgentInfoBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

public final class BillingInfoClickListener implements View.OnClickListener {
    public final int mode;
    public final BillingInformationAdapter adapter;
    public final AgentInfoBean agentInfo;

    public BillingInfoClickListener(BillingInformationAdapter adapter, AgentInfoBean agentInfo, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.agentInfo = agentInfo;
    }

    @Override
    public void onClick(View v) {
        // Mode 1 passes the id as an int argument under the key "id". Modes 0 and 2 reach default,
        // which sends the id as a string together with the finance order, so id 42 becomes "42".
        switch (mode) {
            case 1 -> {
                Bundle bundle = new Bundle();
                bundle.putInt("id", agentInfo.getId());
                InvoiceDetailFragment detailFragment = new InvoiceDetailFragment();
                detailFragment.setArguments(bundle);
                UrlRouter.startFragment(adapter.fragment, detailFragment);
            }
            default -> {
                String financeOrder = agentInfo.getFinanceOrder();
                String id = String.valueOf(agentInfo.getId());
                FinancialBillingInformationFragment.showCancelDialog(adapter.fragment, financeOrder, id);
            }
        }
    }
}
