/*
 * Reacts to the replies of the settlement detail screen's requests, choosing the reaction by the
 * type given at construction. Most successes show a short message and call requestData to reload.
 * Types 1 and 3 also return result -1 to the caller, type 2 binds the loaded detail, and type 5
 * shows a one-button notice. Failures of every type toast the server message.
 */
package financial.settlement;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.SiteConfigBean;
import com.draletia.yiquantong.business.workspace.financial.activity.entities.ATYFinancialDetailBean;
import com.draletia.yiquantong.business.workspace.financial.activity.fragments.ATYFinancialSettlementDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class FinancialDetailHttpCallback extends HttpSubscriber {

    public final int type;
    public final ATYFinancialSettlementDetailFragment fragment;

    public FinancialDetailHttpCallback(ATYFinancialSettlementDetailFragment fragment,
                                       FragmentActivity activity, final int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int errorCode, String errorMsg) {
        // errorCode is ignored, and all three branches show the same toast.
        int i = this.type;
        if (i == 2) {
            ToastUtils.showDelayedMessage(errorMsg);
        } else if (i == 1) {
            ToastUtils.showDelayedMessage(errorMsg);
        } else {
            ToastUtils.showDelayedMessage(errorMsg);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        FinancialDetailData obj;
        int i = this.type;
        ATYFinancialSettlementDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                ToastUtils.showInfo("账单已确认");
                fragment.requestData();
                return;
            case 1:
                fragment.setFragmentResult(-1, null);
                fragment.requestData();
                return;
            case 2:
                // The data must be a FinancialDetailData. The fax section is shown only when
                // getFaxIsShow() is exactly 1, so 0 or any other value hides it.
                obj = (FinancialDetailData)data;
                ATYFinancialDetailBean bindBean = obj.detail;
                SiteConfigBean siteConfigBean = obj.siteConfig;
                ATYFinancialSettlementDetailFragment.bindDetail(fragment, bindBean, siteConfigBean.getFaxIsShow() == 1);
                return;
            case 3:
                ToastUtils.showInfo("更新成功");
                fragment.setFragmentResult(-1, null);
                fragment.requestData();
                return;
            case 4:
                ToastUtils.showInfo("操作成功");
                fragment.requestData();
                return;
            // Type 5 only shows the notice and does not reload. needNegative false leaves the
            // dialog with the positive button alone.
            case 5:
                // 确认提醒成功
                AlertDialogBuilder aVar = new AlertDialogBuilder();
                aVar.title = "提示";
                aVar.content = "您的提醒已发送成功。";
                aVar.remark = "每天只能发送3个提醒";
                aVar.remarkColor = "#686B72";
                aVar.needNegative = false;
                aVar.positive = "好的，我知道了";
                aVar.show(fragment.getChildFragmentManager());
                return;
            // Type 4 and any unlisted type behave the same.
            default:
                ToastUtils.showInfo("操作成功");
                fragment.requestData();
                return;
        }
    }
}
