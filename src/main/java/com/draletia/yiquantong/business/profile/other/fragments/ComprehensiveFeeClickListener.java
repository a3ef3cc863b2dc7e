/*
 * Handles the three buttons on a comprehensive fee row by opening a new fragment on the parent of
 * the adapter's fragment, chosen by mode. Mode 0 opens the payment screen with the bill id. Mode 1
 * opens the payment record list with the bill's payment beans. Any other mode opens the settlement
 * detail screen that matches the bill's settlement type.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.view.View;

import com.draletia.yiquantong.business.profile.other.beans.ComprehensiveFeeBean;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.constant.UrlRouter;

import helper.BundleUtil;

import java.util.ArrayList;

public final class ComprehensiveFeeClickListener implements View.OnClickListener
{
    public final int mode;
    public final ComprehensiveFeeAdapter adapter;
    public final ComprehensiveFeeBean bean;

    /**
     * A fresh listener is built for each button on every bind, so bean is the row's item as of
     * that bind.
     */
    public ComprehensiveFeeClickListener(ComprehensiveFeeAdapter comprehensiveFeeAdapter, ComprehensiveFeeBean comprehensiveFeeBean, int mode) {
        this.mode = mode;
        this.adapter = comprehensiveFeeAdapter;
        this.bean = comprehensiveFeeBean;
    }

    // 0: pay, 1: payment records, otherwise: settlement detail
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int id = this.bean.getId();
                Bundle bundle = new Bundle();
                // The pay screen reads the bill id under the key "id".
                bundle.putInt("id", id);
                YearServiceFeeRatePayFragment fragment = new YearServiceFeeRatePayFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(this.adapter.fragment, fragment);
                return;
            }
            case 1: {
                // The list is copied into an ArrayList because putParcelableArrayList takes that
                // type. A null list from the bean makes this constructor throw
                // NullPointerException.
                ArrayList list = new ArrayList<>(this.bean.getFeePaymentBeans());
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("beans", list);
                AgentFeePaymentListFragment fragment = new AgentFeePaymentListFragment();
                fragment.setArguments(bundle);
                UrlRouter.startFragmentOnParent(this.adapter.fragment, fragment);
                return;
            }
            default: {
                // Routing depends on the declaration order of the settle-type enum, so reordering
                // or inserting constants there changes which detail screen opens.
                int settleTypeMode = this.bean.getSettleTypeMode().ordinal();
                ComprehensiveFeeFragment parent = this.adapter.fragment;
                switch (settleTypeMode) {
                    // Ordinals 1 and 0 pass the finance order through the target fragments'
                    // newInstance factories. Ordinals 2 to 4 build the "finance_order" bundle here
                    // instead.
                    case 1:
                        UrlRouter.startFragmentOnParent(parent,
                                ACTFinancialSettlementDetailFragment.newInstance(this.bean.getFinanceOrder()));
                        break;
                    case 0:
                        UrlRouter.startFragmentOnParent(parent,
                                TRFinancialSettlementDetailFragment.newInstance(this.bean.getFinanceOrder()));
                        break;
                    case 2: {
                        Bundle bundle = BundleUtil.ofString("finance_order", this.bean.getFinanceOrder());
                        TAFinancialSettlementDetailFragment fragment = new TAFinancialSettlementDetailFragment();
                        fragment.setArguments(bundle);
                        UrlRouter.startFragmentOnParent(parent, fragment);
                        break;
                    }
                    case 3: {
                        Bundle bundle = BundleUtil.ofString("finance_order", this.bean.getFinanceOrder());
                        ATYFinancialSettlementDetailFragment fragment = new ATYFinancialSettlementDetailFragment();
                        fragment.setArguments(bundle);
                        UrlRouter.startFragmentOnParent(parent, fragment);
                        break;
                    }
                    case 4: {
                        Bundle bundle = BundleUtil.ofString("finance_order", this.bean.getFinanceOrder());
                        ServiceFinancialSettlementDetailFragment fragment = new ServiceFinancialSettlementDetailFragment();
                        fragment.setArguments(bundle);
                        UrlRouter.startFragmentOnParent(parent, fragment);
                        break;
                    }
                    // Any ordinal above 4 opens nothing, so the tap is ignored.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
