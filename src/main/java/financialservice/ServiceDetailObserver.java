package financialservice;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.service.fragments.ServiceFinancialSettlementDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import financialservice.ui.ServiceSettlementDetail;

/**
 * Answers of a service settlement's detail requests. The kind names the request: 1 the detail
 * itself, 0 cancelling the tax agent application, 2 synchronising the bill, 3 the bill reminder
 * and 4 cancelling a negotiation. Every kind but the detail and the reminder reloads the detail.
 */
public final class ServiceDetailObserver extends HttpSubscriber {
    public final ServiceFinancialSettlementDetailFragment fragment;
    public final int kind;

    public ServiceDetailObserver(ServiceFinancialSettlementDetailFragment fragment, FragmentActivity activity, int kind) {
        super(activity);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFail(int code, String msg) {
        ToastUtils.showDelayedMessage(msg);
    }

    @Override
    public void onSuccess(Object data) {
        switch (kind) {
            case 1: {
                // The detail comes with the site configuration; the tax apply step gets its
                // content only when the configuration shows tax (1).
                ServiceSettlementDetail detail = (ServiceSettlementDetail) data;
                ServiceFinancialSettlementDetailFragment.bindSteps(fragment, detail.detail, detail.siteConfig.getFaxIsShow() == 1);
                return;
            }
            case 0:
                fragment.setFragmentResult(-1, null);
                fragment.requestData();
                return;
            case 2:
                ToastUtils.showInfo("更新成功");
                fragment.requestData();
                return;
            case 3: {
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.title = "提示";
                builder.content = "您的提醒已发送成功。";
                builder.remark = "每天只能发送3个提醒";
                builder.remarkColor = "#686B72";
                builder.needNegative = false;
                builder.positive = "好的，我知道了";
                builder.show(fragment.getChildFragmentManager());
                return;
            }
            default:
                ToastUtils.showInfo("操作成功");
                fragment.requestData();
                return;
        }
    }
}
