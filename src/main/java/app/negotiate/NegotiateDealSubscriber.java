/*
 * Handles the HTTP result for the bill negotiation detail screen and writes into the fragment
 * given at construction. In modes 0 and 1 a success posts four refresh events on the default
 * EventBus and closes the fragment. Any other mode reads the response as a FinanceInfoDetailBean
 * and builds the title and a labelled summary from it. It also fills in the pledge text and a
 * signature block, and stores the confirmer name and device label on the fragment. A failure in
 * any mode shows the server message as a toast.
 */
package app.negotiate;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.financial.common.entities.FinanceInfoDetailBean;
import com.draletia.yiquantong.business.workspace.financial.common.fragments.BillNegotiateDealFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import event.NegotiateChangedEvent;
import bill.BillListRefreshEvent;
import app.util.ToastUtils;

public final class NegotiateDealSubscriber extends HttpSubscriber {

    public final int mode;
    public final BillNegotiateDealFragment fragment;

    public NegotiateDealSubscriber(BillNegotiateDealFragment activity, FragmentActivity context, int mode) {
        super(context);
        this.mode = mode;
        this.fragment = activity;
    }


    @Override
    public void onSuccess(Object o) {
        // Modes 0 and 1 behave the same: the events go out before pop(), so listeners reload while
        // this screen closes.
        switch (mode) {
            case 0:
                org.greenrobot.eventbus.EventBus.getDefault().post(new NegotiateChangedEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new BillListRefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.event.RefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new refund.RefreshEvent());
                fragment.pop();
                break;
            case 1:
                org.greenrobot.eventbus.EventBus.getDefault().post(new NegotiateChangedEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new BillListRefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new app.event.RefreshEvent());
                org.greenrobot.eventbus.EventBus.getDefault().post(new refund.RefreshEvent());
                fragment.pop();
                break;
            default:
                // In the default mode the response must be a FinanceInfoDetailBean, or this cast
                // throws ClassCastException; on null, nothing is shown.
                FinanceInfoDetailBean bean = (FinanceInfoDetailBean) o;
                if (bean != null) {
                    fragment.binding.tvTitle.setText(String.format("关于【%1$s】协商【%2$s】事项", bean.getSettlementCycle(), bean.getTypeName()));
                    // The summary lines are separated by a blank line ("\n\n"), and the last
                    // entry, the operation time, has no trailing separator.
                    StringBuilder sb = new StringBuilder();
                    sb.append("甲方：").append(bean.getDemand()).append("\n\n");
                    sb.append("乙方：").append(bean.getServiceUserStr()).append("\n\n");
                    sb.append("协商发起方：").append(bean.getOpUserStr()).append("\n\n");
                    sb.append("协商事项：").append(bean.getTypeName()).append("\n\n");

                    // Only type 1 labels the amount as a changed amount; every other type labels
                    // it as the amount not to be settled.
                    if (bean.getType() == 1) {
                        sb.append("变更金额：").append(bean.getConsultMoney()).append("元").append("\n\n");
                    } else {
                        sb.append("不结算金额：").append(bean.getConsultMoney()).append("元").append("\n\n");
                    }
                    sb.append("不结算原因：").append(bean.getReason()).append("\n\n");
                    sb.append("免责声明：").append(bean.getDisclaimer()).append("\n\n");
                    sb.append("企业操作人：").append(bean.getOpRealName()).append("\n\n");
                    sb.append("企业操作账号：").append(bean.getOpUserName()).append("\n\n");
                    sb.append("IP地址：").append(bean.getOpIp()).append("\n\n");
                    sb.append("操作时间：").append(bean.getOpTime());

                    fragment.binding.tvContent.setText(sb);

                    // The confirmer's real name is stored. It is also used as the name in the
                    // signature block below.
                    fragment.confirmRealName = bean.getConfirmRealName();
                    // This is the same pledge template as on the apply screen, and %1$s is used
                    // twice, so the service user name appears at both ends.
                    fragment.binding.tvStatement.setText(String.format("本人【%1$s】承诺，本期结算账单的结算调整系基于商业行为合法、合规的基础上，因实际业务动态发展与事业环境动态变化的情势下，本人同意与【%2$s】合作的【%3$s】的账单结算调整事项，若因此造成的损失和影响，由我本人【%1$s】一律承担。",
                            bean.getServiceUserStr(), bean.getDemand(), bean.getSettlementCycle()));
                    String manufacturer = Build.MANUFACTURER;//获取厂商
                    String brand = Build.BRAND;// 获取品牌
                    String model = Build.MODEL;//获取机型

                    // The three build fields are joined with hyphens in manufacturer, brand, model
                    // order.
                    String deviceNo = manufacturer + "-" + brand + "-" + model;

                    // The device label, for example "Xiaomi-Redmi-M2101".
                    fragment.deviceNo = deviceNo;

                    // The signature block shows the confirmer name and the confirm time from the
                    // response, together with the device label of the current phone.
                    fragment.binding.tvStatementInfo.setText(String.format("姓名：%1$s\n\n时间：%2$s\n\n设备：%3$s", fragment.confirmRealName, bean.getConfirmTime(), deviceNo));
                }

                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {

        // All three branches do the same thing: show msg as an info toast and leave the fragment
        // open.
        switch (mode) {
            case 0:
                ToastUtils.showInfo(msg);
                break;
            case 1:
                ToastUtils.showInfo(msg);
                break;
            default:
                ToastUtils.showInfo(msg);
                break;
        }
    }
}
