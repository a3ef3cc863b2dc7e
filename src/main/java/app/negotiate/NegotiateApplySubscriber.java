/*
 * Handles the HTTP result for the bill negotiation apply screen and writes into the fragment given
 * at construction. With mode 0, a success shows a tip, posts four refresh events on the default
 * EventBus and closes the fragment. With any other mode, the response is read as a
 * FinanceInfoBean. Its figures fill read-only form fields, it may lock the negotiation type, and
 * it fills in the pledge text. The signer name and device label are also stored on the fragment. A
 * failure in any mode shows the server message as a toast.
 */
package app.negotiate;

import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoBean;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateApplyFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import event.NegotiateChangedEvent;
import bill.BillListRefreshEvent;
import app.util.ToastUtils;

public final class NegotiateApplySubscriber extends HttpSubscriber {

    /**
     * Picks the success branch: 0 means the apply request succeeded, and any other value means the
     * response carries bill data to display.
     */
    public final int mode;
    public final BillNegotiateApplyFragment fragment;

    public NegotiateApplySubscriber(BillNegotiateApplyFragment activity, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = activity;
    }

    @Override
    public void onSuccess(Object o) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedTip("发起协商成功");
                // The four events are posted before pop(), so subscribers of each event type can
                // reload their data after this screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NegotiateChangedEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new BillListRefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.event.RefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new refund.RefreshEvent());
                fragment.pop();
                break;

            default:
                // In non-zero modes the response must be a FinanceInfoBean, or this cast throws
                // ClassCastException; a null response leaves the form untouched.
                FinanceInfoBean bean = (FinanceInfoBean) o;
                if (bean != null) {
                    String shouldServiceMoney = bean.getShouldServiceMoney();
                    float serviceMoney;
                    // An empty or unparsable fee string counts as 0.0F, so "12.5" gives 12.5,
                    // while "" or "abc" both give 0.0F.
                    if (!TextUtils.isEmpty(shouldServiceMoney)) {
                        try {
                            serviceMoney = Float.parseFloat(shouldServiceMoney);
                        } catch (Exception e) {
                            serviceMoney = 0.0F;
                        }
                    } else {
                        serviceMoney = 0.0F;
                    }
                    int confirmState = bean.getConfirmState();
                    // Without a service fee in these states, only "service fee not settled" can be chosen
                    if (confirmState != 0 && confirmState != 2 && confirmState != 3 && serviceMoney == 0.0F) {
                        fragment.binding.formType.setEnabled(false);
                        fragment.binding.formType.setCheckItem("账单服务费不结算");
                    }
                    // Both amounts get a 元 suffix and are made read-only, so the user cannot edit
                    // the figures sent back by the server.
                    fragment.binding.formNoInvoiceMoney.setText(String.format("%s元", bean.getNoInvoiceMoney()));
                    fragment.binding.formNoInvoiceMoney.setEnabled(false);
                    fragment.binding.formCompleteUnsettleInvoiceMoney.setText(String.format("%s元", bean.getNoSettleServiceMoney()));
                    fragment.binding.formCompleteUnsettleInvoiceMoney.setEnabled(false);
                    // The signer's name and the device are kept on the fragment (opRealName, deviceNo) as well
                    // as displayed. The
                    // pledge text uses %1$s twice, so the service user's name appears at both the
                    // start and the end.
                    fragment.opRealName = bean.getService();
                    fragment.binding.tvStatement.setText(String.format("本人【%1$s】承诺，本期结算账单的结算调整系基于商业行为合法、合规的基础上，因实际业务动态发展与事业环境动态变化的情势下，本人同意与【%2$s】合作的【%3$s】的账单结算调整事项，若因此造成的损失和影响，由我本人【%1$s】一律承担。",
                            bean.getServiceUserStr(), bean.getDemand(), bean.getSettlementCycle()));
                    fragment.deviceNo = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
                    // The signature name here comes from getService(), while the pledge above uses
                    // getServiceUserStr(), so the two names can differ.
                    fragment.binding.tvStatementInfo.setText(String.format("姓名：%1$s\n\n时间：%2$s\n\n设备：%3$s",
                            fragment.opRealName, bean.getNowTime(), fragment.deviceNo));
                }

                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {

        // Every mode shows msg as an info toast and does not close the fragment.
        switch (mode) {
            case 0:
                ToastUtils.showInfo(msg);
                break;
            default:
                ToastUtils.showInfo(msg);
                break;
        }
    }
}
