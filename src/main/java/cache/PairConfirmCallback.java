package cache;

import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.actual.fragments.ACTFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.FinancialBillingInformationFragment;
import com.draletia.yiquantong.business.workspace.financial.transaction.fragments.TRFinancialSettlementDetailFragment;

import com.draletia.yiquantong.business.workspace.visit.smart.fragments.MultiTypeCallback;

import android.util.Pair;

import app.callback.DialogCallbackRouter;
import app.callback2.ConfirmCallback;
import permission.PermissionHelper;

/**
 * The answer to a settlement's "cancel the tax agent application?" dialog. The kind names the
 * screen that asked; confirming sends the cancellation for the two ids the dialog was opened with
 * (the application's relation id and its finance order), cancelling does nothing.
 * Kinds 16 and 17 answer the smart visit screens' location permission dialog: confirming asks for
 * the permissions (first) and hands the saved state (second) on to the map set-up.
 */
public final class PairConfirmCallback implements ConfirmCallback {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public PairConfirmCallback(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void positive() {
        switch (kind) {
            case 10:
                ATYFinancialSettlementDetailFragment.requestBillAction((ATYFinancialSettlementDetailFragment) target, (String) first, (String) second);
                return;
            case 11:
                ACTFinancialSettlementDetailFragment.cancelApply((ACTFinancialSettlementDetailFragment) target, (String) first, (String) second);
                return;
            case 12:
                ServiceFinancialSettlementDetailFragment.requestOperation((ServiceFinancialSettlementDetailFragment) target, (String) first, (String) second);
                return;
            case 13:
                TAFinancialSettlementDetailFragment.requestBillCancelApplyTA((TAFinancialSettlementDetailFragment) target, (String) first, (String) second);
                return;
            case 14:
                FinancialBillingInformationFragment.cancelAgent((FinancialBillingInformationFragment) target, (String) first, (String) second);
                return;
            case 15:
                TRFinancialSettlementDetailFragment.requestOperation((TRFinancialSettlementDetailFragment) target, (String) first, (String) second);
                return;
            case 16:
                PermissionHelper.with(target).permission((String[]) first).request(new DialogCallbackRouter(new Pair(second, target), 28));
                return;
            case 17:
                PermissionHelper.with(target).permission((String[]) first).request(new MultiTypeCallback(new Pair(second, target), 0));
                return;
            default:
                return;
        }
    }

    @Override
    public final void negative() {
    }
}
