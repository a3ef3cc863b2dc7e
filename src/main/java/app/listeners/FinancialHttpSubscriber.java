/*
 * Handles the outcome of settlement detail HTTP requests, with the type code fixed at construction
 * choosing the success action. Most success types show a tip and call requestData so the fragment
 * reloads; type 2 instead binds freshly loaded detail, and type 5 opens a notice dialog.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.task.fragments.TAFinancialSettlementDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import event.NegotiateChangedEvent;
import app.util.ToastUtils;

public final class FinancialHttpSubscriber extends HttpSubscriber {
    public final int type;
    public final TAFinancialSettlementDetailFragment fragment;

    @Override
    public final void onFail(int code, String errorMessage) {
        // Every type, listed or not, shows the server's error message as a delayed toast; the code
        // argument is not used.
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 1:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 2:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 3:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 4:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            case 5:
                ToastUtils.showDelayedMessage(errorMessage);
                return;
            default:
                ToastUtils.showDelayedMessage(errorMessage);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0: {
                ToastUtils.showDelayedTip("\u8d26\u5355\u5df2\u786e\u8ba4");
                // Posting NegotiateChangedEvent on the default EventBus lets subscribers elsewhere
                // learn that the bill changed.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NegotiateChangedEvent());
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                fragment.requestData();
                break;
            }
            case 1: {
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                // Stores -1 with null data as this fragment's result before the reload.
                fragment.setFragmentResult(-1, null);
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                fragment.requestData();
                break;
            }
            case 2: {
                // The result must be a FinancialDetailWrapper with both fields non-null, or the
                // cast or the field reads throw here.
                FinancialDetailWrapper wrapper = (FinancialDetailWrapper) result;
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                fragment.isBeforeMonthEnd = wrapper.detail.isConfirmWindowFlag();
                // Fax is shown only when getFaxIsShow returns exactly 1; 0 or 2, for example, hide
                // it.
                boolean showFax = wrapper.siteConfig.getFaxIsShow() == 1;
                TAFinancialSettlementDetailFragment.bindDetail(fragment, wrapper.detail, showFax);
                break;
            }
            case 3: {
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                ToastUtils.showDelayedTip("\u66f4\u65b0\u6210\u529f");
                // Same result code as type 1, but with a success tip shown first.
                fragment.setFragmentResult(-1, null);
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                fragment.requestData();
                break;
            }
            case 4: {
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                ToastUtils.showDelayedTip("\u64cd\u4f5c\u6210\u529f");
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                fragment.requestData();
                break;
            }
            case 5: {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "\u63d0\u793a";
                builder.content = "\u60a8\u7684\u63d0\u9192\u5df2\u53d1\u9001\u6210\u529f\u3002";
                builder.remark = "\u6bcf\u5929\u53ea\u80fd\u53d1\u90013\u4e2a\u63d0\u9192";
                builder.remarkColor = "#686B72";
                builder.needNegative = false;
                builder.positive = "\u597d\u7684\uff0c\u6211\u77e5\u9053\u4e86";
                // The dialog is shown through the fragment's child fragment manager rather than
                // the activity's.
                builder.show(this.fragment.getChildFragmentManager());
                break;
            }
            // Types above 5 or below 0 fall here: a success tip and a reload, the same as type 4.
            default: {
                ToastUtils.showDelayedTip("\u64cd\u4f5c\u6210\u529f");
                TAFinancialSettlementDetailFragment fragment = this.fragment;
                int defaultType = TAFinancialSettlementDetailFragment.DEFAULT_TYPE;
                fragment.requestData();
            }
        }

    }

    /**
     * The activity goes to the HttpSubscriber base; the fragment is kept for the success actions.
     */
    public FinancialHttpSubscriber(TAFinancialSettlementDetailFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }
}
