/*
 * Receives the HTTP results of the three requests made by EndVisitDialogFragment, chosen by mode,
 * and writes them straight into the fragment's fields and binding. Mode 0 follows the short-end
 * check: it either starts the one-shot location or opens the short-time reason dialog. Mode 1
 * fills the screen from the visit detail and sets visitId. Any other mode, 2 in the fragment,
 * finishes the exception submission: it broadcasts "customer_list" on EventBus and pops the
 * fragment.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.CustomerVisitSubmitEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.callback.DialogCallbackRouter;
import app.event.NamedEvent;
import app.util.ToastUtils;

// mode: 0 校验短时结束拜访，1 加载拜访详情，其他 提交结束拜访异常
public final class EndVisitSubscriber extends HttpSubscriber {
    public final EndVisitDialogFragment fragment;
    /**
     * Chooses the branch in both onSuccess and onFail. It is fixed per request, so a new instance
     * is created for each call.
     */
    public final int mode;

    public EndVisitSubscriber(EndVisitDialogFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onFail(int errCode, String errMsg) {
        switch (mode) {
            // Undoes what checkShortEndVisit set up, dismissing the loading dialog and re-enabling
            // the end-location view so the user can retry.
            case 0: {
                EndVisitDialogFragment fragment = this.fragment;
                DialogFragment dialogFragment = fragment.loadingFragment;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                fragment.binding.locationEnd.setEnabled(true);
                ToastUtils.showInfo(errMsg);
                return;
            }
            case 1: {
                // Only a toast is shown. The end-location view stays disabled, as initUI left it.
                ToastUtils.showInfo(errMsg);
                return;
            }
            default: {
                EndVisitDialogFragment fragment = this.fragment;
                ToastUtils.showInfo(errMsg);
                DialogFragment dialogFragment = fragment.loadingFragment;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // Clears the flag so a later end attempt is not treated as still running.
                fragment.locating = false;
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                EndVisitDialogFragment fragment = this.fragment;
                FindShortEndVisitExpBean result = (FindShortEndVisitExpBean) data;
                // No short-time tip is needed, so locating starts right away. The loading dialog
                // stays up while locationListener waits for the fix.
                if (!result.isNeedShortStartTip()) {
                    fragment.locationClient.startLocation();
                } else {
                    // A tip is needed, so the loading dialog is dismissed and the reason dialog is
                    // opened with "isEndShortTime" set and the check result as "parcel". Its
                    // result comes back through DialogCallbackRouter code 25 bound to this
                    // subscriber. locating remains true here.
                    DialogFragment dialogFragment = fragment.loadingFragment;
                    if (dialogFragment != null) {
                        dialogFragment.dismiss();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isEndShortTime", true);
                    bundle.putParcelable("parcel", result);
                    VisitShortTimeReasonDialogFragment reasonDialog = new VisitShortTimeReasonDialogFragment();
                    reasonDialog.setArguments(bundle);
                    reasonDialog.showDialog(fragment.getChildFragmentManager(), new DialogCallbackRouter(this, 25));
                }
                return;
            }
            case 1: {
                EndVisitDialogFragment fragment = this.fragment;
                VisitRDetailEntity result = (VisitRDetailEntity) data;
                // Replaces the whole entity, so every status label below is recomputed from server
                // values rather than from earlier events.
                fragment.visitDetail = result;
                // The entity id is turned into text, for example 42 becomes "42". Later requests
                // use this as visitId.
                String id = String.valueOf(result.getId());
                fragment.visitId = id;
                // Enables the end-location view again after initUI disabled it. The start button
                // is enabled but stays hidden.
                fragment.binding.btnStart.setEnabled(true);
                fragment.binding.locationEnd.setEnabled(true);
                fragment.binding.btnStart.setVisibility(View.GONE);
                fragment.binding.customerStart.setVisibility(View.VISIBLE);
                fragment.binding.customerVisit.setVisitInfo(
                        fragment.visitDetail.getCorporateName(),
                        fragment.visitDetail.getContacts(),
                        fragment.visitDetail.getContactNumber(),
                        fragment.visitDetail.getAddress(),
                        null,
                        fragment.visitDetail.getCompanyTypename());
                fragment.binding.tvAddressStart.setText(fragment.visitDetail.getBeginVisitAddress());
                fragment.binding.locationEnd.setAddress(fragment.visitDetail.getEndVisitAddress());
                fragment.binding.tvStartTime.setText(fragment.visitDetail.getBeginVisitTime());
                fragment.binding.locationEnd.setTime(fragment.visitDetail.getEndVisitTime());
                fragment.binding.formTenderer.setText(fragment.visitDetail.getDemand());
                fragment.binding.formProtocol.setText(fragment.visitDetail.getContractName());
                // The contract id is kept as the view tag, separate from the displayed contract
                // name.
                fragment.binding.formProtocol.setTag(fragment.visitDetail.getContractId());
                if (!TextUtils.isEmpty(fragment.visitDetail.getShopPhotograph())) {
                    fragment.binding.statusPicUpload.setText("已上传");
                }
                if (!TextUtils.isEmpty(fragment.visitDetail.getCommodityDisplay())) {
                    fragment.binding.statusVisitGoods.setText("已上传");
                }
                String notesVoicePath = fragment.visitDetail.getNotesVoicePath();
                String visitNotes = fragment.visitDetail.getVisitNotes();
                // The description counts as uploaded when either the text notes or the voice path
                // is non-empty.
                if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(notesVoicePath)) {
                    fragment.binding.statusVisitDescribe.setText("已上传");
                }
                if (!TextUtils.isEmpty(fragment.visitDetail.getCompetitionReport())) {
                    fragment.binding.statusCompetingProductReport.setText("已上传");
                }
                if (!TextUtils.isEmpty(fragment.visitDetail.getActivityReport())) {
                    fragment.binding.statusActivityReport.setText("已上传");
                }
                if (!TextUtils.isEmpty(fragment.visitDetail.getOrderCorrelation())) {
                    fragment.binding.statusOrderAssociation.setText("已上传");
                }
                return;
            }
            default: {
                EndVisitDialogFragment fragment = this.fragment;
                CustomerVisitSubmitEntity result = (CustomerVisitSubmitEntity) data;
                DialogFragment dialogFragment = fragment.loadingFragment;
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                // The success toast is shown with a delay, because the fragment is popped right
                // after.
                ToastUtils.showDelayedTip("提交成功");
                // Posts a NamedEvent named "customer_list" on EventBus before the fragment is
                // popped.
                EventBus.getDefault().post(new NamedEvent("customer_list"));
                fragment.pop();
                fragment.binding.locationEnd.setEnabled(true);
                fragment.locating = false;
            }
        }
    }
}
