/*
 * Opens a finance detail screen from a FinancialView click and pushes it on top of the
 * NewestFinancialFragment that owns the list. All three branches read the same chain. The view's
 * callback must be a ConfirmClickListener whose target is a NewestFinancialAdapter and whose
 * payload is a FinancialRecordBean, and that bean's finance_order identifies the record. The type
 * fixed at construction picks the screen: 0 opens settlement detail, 1 opens billing information,
 * and any other value opens payment records.
 */
package workspace.financial.adapters;

import android.os.Bundle;
import android.view.View;

import helper.BundleUtil;
import app.financial.ui.NewestFinancialAdapter;
import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;
import com.draletia.yiquantong.business.workspace.financial.transaction.entities.FinancialRecordBean;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialPaymentRecordFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.NewestFinancialFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.views.FinancialView;
import com.draletia.yiquantong.constant.UrlRouter;

/**
 * @name：FinancialViewClickListener
 */
public final class FinancialViewClickListener implements View.OnClickListener{


    public final FinancialView view;
    public final int type;

    public FinancialViewClickListener(FinancialView view,int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                // A view with no callback has no record attached, so the click does nothing.
                if (view.callback ==null){
                    return;
                }
                ConfirmClickListener listener = (ConfirmClickListener)
                        view.callback;
                // If the callback, its target or its payload is of another type, these casts throw
                // ClassCastException.
                NewestFinancialAdapter adapter = (NewestFinancialAdapter) listener.target;
                FinancialRecordBean item =
                        (FinancialRecordBean) listener.payload;
                // Type 0 uses adapter.fragment as the host and lets
                // TRFinancialSettlementDetailFragment.newInstance build the arguments from the
                // order string.
                UrlRouter.startFragmentOnParent(
                        adapter.fragment,
                        TRFinancialSettlementDetailFragment.newInstance(
                                item.getFinance_order())
                );
                break;
            case 1:
                if (view.callback!=null){
                    ConfirmClickListener confirmListener = (ConfirmClickListener) view.callback;
                    NewestFinancialAdapter adapterTmp = (NewestFinancialAdapter) confirmListener.target;
                    FinancialRecordBean bean = (FinancialRecordBean) confirmListener.payload;
                    NewestFinancialFragment fragment = adapterTmp.fragment;
                    String data = bean.getFinance_order();
                    // Static field read; loads the fragment class
                    int iVar = FinancialBillingInformationFragment.STATIC_MARKER;
                    // The billing screen receives the order under the key finance_order.
                    Bundle bundle = BundleUtil.createBundle(
                            "finance_order",data
                    );
                    FinancialBillingInformationFragment billingInformationFragment = new FinancialBillingInformationFragment();
                    billingInformationFragment.setArguments(bundle);
                    UrlRouter.startFragmentOnParent(fragment,billingInformationFragment);
                }
                break;
            default:
                // As in the other branches, a missing callback ends the click with no effect.
                if (view.callback==null){
                    return;
                }
                ConfirmClickListener clickListener = (ConfirmClickListener) view.callback;
                NewestFinancialAdapter financialAdapter = (NewestFinancialAdapter) clickListener
                        .target;
                FinancialRecordBean recordBean =
                        (FinancialRecordBean) clickListener.payload;
                NewestFinancialFragment financialFragment = financialAdapter.fragment;
                String order = recordBean.getFinance_order();
                FinancialPaymentRecordFragment paymentRecordFragment = new FinancialPaymentRecordFragment();
                Bundle financialBundle = new Bundle();
                // The key here is id, unlike finance_order in the billing branch, although the
                // value is the same order string.
                financialBundle.putString("id",order);
                paymentRecordFragment.setArguments(financialBundle);
                UrlRouter.startFragmentOnParent(financialFragment,paymentRecordFragment);
                break;
        }
    }
}
