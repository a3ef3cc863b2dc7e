/*
 * Handles responses for the visit detail fragment, with a callType fixed at construction
 * separating two requests. Type 0 broadcasts a "customer_list" event and closes the fragment on
 * success; on failure it shows a dialog or a toast depending on the message. Any other type stores
 * the loaded entity, fills the detail and audit views, and shows or hides the short-visit and
 * short-interval blocks. When that load fails, it shows the message and closes the fragment after
 * a delay.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.util.ToastUtils;

public final class VisitDetailSubscriber extends HttpSubscriber {

    public final CustomerVisitDetailFragment detailFragment;
    public final int callType;

    public VisitDetailSubscriber(CustomerVisitDetailFragment detailFragment, FragmentActivity context, int i) {
        super(context);
        this.callType = i;
        this.detailFragment = detailFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        final int i = this.callType;
        CustomerVisitDetailFragment managerVisitDetailFragment = this.detailFragment;
        switch (i) {
            case 0:
                // The event carries only its name, and it is posted before pop() closes the
                // fragment.
                org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent("customer_list"));
                managerVisitDetailFragment.pop();
                return;
            default:
                VisitRDetailEntity visitRDetailEntity = (VisitRDetailEntity) obj;
                // Assigning detail first means the fragment already holds the new entity when
                // showDetail(fragment) is called.
                managerVisitDetailFragment.detail = visitRDetailEntity;
                CustomerVisitDetailFragment.showDetail(managerVisitDetailFragment);
                if (!TextUtils.isEmpty(managerVisitDetailFragment.title)) {
                    // concat appends the fixed suffix, so a title "ABC" becomes "ABC" followed by
                    // that suffix. An empty or null title leaves the toolbar title as it was.
                    managerVisitDetailFragment.setToolTitle(managerVisitDetailFragment.title.concat("拜访详情"));
                }
                boolean isVisitShortStatus = visitRDetailEntity.isVisitShortStatus();
                // 8 is View.GONE and 0 is View.VISIBLE, so the short-visit reason shows only when
                // isVisitShortStatus is true.
                int shortVisibility = !isVisitShortStatus ? 8 : 0;
                managerVisitDetailFragment.binding.tvShortTimeReason.setVisibility(shortVisibility);
                managerVisitDetailFragment.binding.tvAuthResult.setResult(visitRDetailEntity.getAuditStatusName(), visitRDetailEntity.getAuditRemark(), visitRDetailEntity.getAuditStatus(), visitRDetailEntity.getAuditUserName(), visitRDetailEntity.getAuditTime());
                // %1$s inserts the first argument after the label, so a reason "rain" appears
                // right after it. A null value is formatted as the text "null".
                managerVisitDetailFragment.binding.tvShortTimeReason.setText(String.format("短时拜访原因：%1$s", visitRDetailEntity.getShortVisitReason()));
                managerVisitDetailFragment.binding.tvShortTimeDuration.setText(String.format("拜访时长：%1$s", visitRDetailEntity.getTimeInterval()));
                boolean isVisitIntervalShortStatus = visitRDetailEntity.isVisitIntervalShortStatus();
                // The label and its view share one visibility value and are both hidden when the
                // interval flag is false.
                int intervalVisibility = !isVisitIntervalShortStatus ? 8 : 0;
                managerVisitDetailFragment.binding.labelLastShortTimeDuration.setVisibility(intervalVisibility);
                managerVisitDetailFragment.binding.viewLastShortTimeDuration.setVisibility(intervalVisibility);
                managerVisitDetailFragment.binding.tvLastShortTimeReason.setText(String.format("拜访间隔过短原因：%1$s", visitRDetailEntity.getVisitIntervalShortReason()));
                managerVisitDetailFragment.binding.tvLastShortTimeDuration.setText(String.format("拜访间隔：%1$s", visitRDetailEntity.getVisitInterval()));
                managerVisitDetailFragment.binding.tvLastShortTimeName.setText(String.format("上一次拜访客户：%1$s", visitRDetailEntity.getPreCorporateName()));
                return;
        }
    }

    @Override
    public final void onFail(int i, String str) {
        final int i2 = this.callType;
        CustomerVisitDetailFragment managerVisitDetailFragment = this.detailFragment;
        switch (i2) {
            case 0:
                // Only messages containing that substring get a one-button alert showing the full
                // message; every other failure becomes a toast. str must be non-null for contains
                // to run.
                if (str.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = str;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(managerVisitDetailFragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(str);
                }
                return;
            default:
                ToastUtils.showDelayedMessage(str);
                int defaultFlag = CustomerVisitDetailFragment.DEFAULT_FLAG;
                // A failed detail load shows the message and then calls popDelay(200), so the
                // fragment is closed after a delay rather than at once.
                managerVisitDetailFragment.popDelay(200);
                return;
        }
    }
}
