/*
 * Handles every HTTP result of the interview visit form, with mode naming the request: arrival,
 * submit, delete, demand list, or the short-visit check. Success and failure both restore the form
 * state the request changed, such as re-enabling the arrive or end button, clearing the submitting
 * flag or hiding the load dialog. Arrival and submit share handleSubmitResult. The demand-list
 * result sets the selected demand, tenderer text and protocol tag that the form's click listeners
 * later read. The short-visit check either starts locating or first asks for a reason.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.callback.DialogCallbackRouter;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import app.network.LocationHelper;
import app.util.ToastUtils;

// mode 0: arrival, 1: submit, 2: delete, 3: demand list, other: short visit check
public final class VisitSubmitSubscriber extends HttpSubscriber {
    public final int mode;
    public final CustomerVisitFragmentV2 fragment;

    /**
     * Called only from onSuccess for modes 0 and 1. Mode 0 updates the form in place, and mode 1
     * finishes the visit.
     */
    public final void handleSubmitResult(ResultEntity resultEntity) {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 0:
                // The arrive time is stored on the record and shown together with the address
                // already on it, and then the end button is enabled.
                customerVisitFragmentV2.visitRecord.setArrive_visit_time(resultEntity.getArrive_visit_time());
                customerVisitFragmentV2.binding.locationArrive.setTimeAndAddress(resultEntity.getArrive_visit_time(), customerVisitFragmentV2.visitRecord.getArrive_visit_address());
                customerVisitFragmentV2.binding.locationEnd.setEnabled(true);
                return;
            default:
                ToastUtils.showDelayedTip("提交成功");
                // An event carrying CustomerListFragmentV2's class name is posted before the form
                // pops. The end button and the submitting flag are reset afterwards.
                EventBus.getDefault().post(new NamedEvent(CustomerListFragmentV2.class.getName()));
                customerVisitFragmentV2.pop();
                customerVisitFragmentV2.binding.locationEnd.setEnabled(true);
                customerVisitFragmentV2.submitting = false;
                return;
        }
    }

    @Override
    public final void onFail(int code, String msg) {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 0:
                int loadState = CustomerVisitFragmentV2.DEFAULT_STATE;
                // The load dialog is hidden and the arrive button is enabled again, so arrival can
                // be retried.
                customerVisitFragmentV2.hideLoadDialog();
                ToastUtils.showDelayedMessage(msg);
                customerVisitFragmentV2.binding.locationArrive.setEnabled(true);
                return;
            case 1:
                ToastUtils.showDelayedMessage(msg);
                // Clearing submitting allows another submit after a failed one.
                customerVisitFragmentV2.submitting = false;
                return;
            case 2:
                // The delete failed and the page stays open, so it listens again.
                EventBus.getDefault().register(customerVisitFragmentV2);
                // A substring check on the server message chooses a one-button dialog over a
                // toast.
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = msg;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(customerVisitFragmentV2.getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(msg);
                return;
            case 3:
                ToastUtils.showDelayedMessage(msg);
                return;
            default:
                // The short-visit check failed, so the dialog is hidden and the end button is
                // enabled again. No location request is started.
                int submitState = CustomerVisitFragmentV2.DEFAULT_STATE;
                customerVisitFragmentV2.hideLoadDialog();
                customerVisitFragmentV2.binding.locationEnd.setEnabled(true);
                ToastUtils.showDelayedMessage(msg);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int mode = this.mode;
        CustomerVisitFragmentV2 customerVisitFragmentV2 = this.fragment;
        switch (mode) {
            case 0:
                handleSubmitResult((ResultEntity) obj);
                return;
            case 1:
                handleSubmitResult((ResultEntity) obj);
                return;
            case 2:
                // After a delete, posts a NamedEvent without a name, then pops the page.
                EventBus.getDefault().post(new NamedEvent());
                customerVisitFragmentV2.pop();
                return;
            case 3:
                List list = (List) obj;
                // Results are appended to demandList without clearing it first. A null result
                // adds nothing.
                if (list != null) {
                    customerVisitFragmentV2.demandList.addAll(list);
                }
                // With no demands, selectedDemandIndex becomes -1 and the demand and protocol fields are
                // cleared, tag included, so later clicks see no protocol.
                if (customerVisitFragmentV2.demandList.isEmpty()) {
                    customerVisitFragmentV2.selectedDemandIndex = -1;
                    customerVisitFragmentV2.binding.formTenderer.setText("");
                    customerVisitFragmentV2.binding.formProtocol.setText("");
                    customerVisitFragmentV2.binding.formProtocol.setTag(null);
                    return;
                }
                customerVisitFragmentV2.selectedDemandIndex = 0;
                DemandEntity demandEntity = (DemandEntity) customerVisitFragmentV2.demandList.get(0);
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                customerVisitFragmentV2.binding.formTenderer.setText(demandEntity.getItem());
                // A demand without protocols sets only the tenderer text. The protocol field keeps
                // whatever text and tag it had.
                if (protocolList == null || protocolList.isEmpty()) {
                    return;
                }
                ProtocolEntity protocolEntity = protocolList.get(0);
                customerVisitFragmentV2.binding.formProtocol.setText(protocolEntity.getName());
                // The protocol id goes in the tag, which the click listeners read back as a String
                // and pass to the item pages.
                customerVisitFragmentV2.binding.formProtocol.setTag(protocolEntity.getId());
                customerVisitFragmentV2.binding.formProtocol.setEnabled(true);
                return;
            default:
                FindShortEndVisitExpBean findShortEndVisitExpBean = (FindShortEndVisitExpBean) obj;
                // When no tip is allowed, the form becomes a location listener right away, and the
                // load dialog is not hidden here.
                if (!findShortEndVisitExpBean.isAllowTipFlag()) {
                    LocationHelper.getInstance(customerVisitFragmentV2.getContext()).addListener(customerVisitFragmentV2);
                    return;
                } else {
                    int state = CustomerVisitFragmentV2.DEFAULT_STATE;
                    customerVisitFragmentV2.hideLoadDialog();
                    // Otherwise a dialog asks for a reason. Its result comes back through
                    // DialogCallbackRouter with 19 and this subscriber.
                    VisitShortTimeReasonDialogFragment.newInstance(true, findShortEndVisitExpBean).showDialog(customerVisitFragmentV2.getChildFragmentManager(), new DialogCallbackRouter(this, 19));
                    return;
                }
        }
    }

    public VisitSubmitSubscriber(CustomerVisitFragmentV2 customerVisitFragmentV2, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = customerVisitFragmentV2;
    }
}
