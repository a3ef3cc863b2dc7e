/*
 * Handles the visit form's request results, with callType chosen at construction. Type 0 loads the
 * visit detail into the form, 1 appends demands to items and selects the first, and 2 appends
 * choice entries to options. Any other type handles a FindShortEndVisitExpBean result, and type 3
 * also hides the loading dialog in onFinal. The List overload serves types 1 and 2 and switches on
 * callType again. The final result either closes the screen or opens
 * VisitShortTimeReasonDialogFragment when isNeedShortStartTip is true.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.ProtocolEntity;
import com.draletia.yiquantong.business.entities.VisitRDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.normal.dialog.VisitShortTimeReasonDialogFragment;
import com.draletia.yiquantong.business.workspace.visit.normal.entities.FindShortEndVisitExpBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.event.NamedEvent;
import app.callback.DialogCallbackRouter;
import app.util.ToastUtils;

import java.util.List;

public final class VisitSubscriber extends HttpSubscriber {

    public final CustomerVisitFragment visitFragment;
    public final int callType;

    public VisitSubscriber(CustomerVisitFragment visitFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.callType = i;
        this.visitFragment = visitFragment;
    }

    @Override
    public final void onFinal(int code, String message) {
        final int i = this.callType;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (i) {
            case 3:
                super.onFinal(code, message);
                int defaultCode = CustomerVisitFragment.defaultCode;
                visitFragment.hideLoadDialog();
                return;
            default:
                super.onFinal(code, message);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        final int i = this.callType;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (i) {
            case 0:
                // Every later step reads visitDetail, so it is assigned first. The cast requires a
                // VisitRDetailEntity.
                visitFragment.visitDetail = (VisitRDetailEntity) obj;
                visitFragment.binding.customerVisit.setVisitInfo(visitFragment.visitDetail.getCorporateName(), visitFragment.visitDetail.getContacts(), visitFragment.visitDetail.getContactNumber(), visitFragment.visitDetail.getAddress(), null, visitFragment.visitDetail.getCompanyTypename());
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getBeginVisitAddress())) {
                    // The coordinate string is split on commas and part 1 is passed before part 0,
                    // so "113.3,23.1" passes "23.1" then "113.3". The string needs at least one
                    // comma, or split[1] throws.
                    String[] split = visitFragment.visitDetail.getBeginLongitudeLatitude().split(",");
                    visitFragment.binding.locationView.updateAddress(visitFragment.visitDetail.getBeginVisitAddress(), split[1], split[0]);
                }
                visitFragment.binding.formTenderer.setText(visitFragment.visitDetail.getDemand());
                visitFragment.binding.formProtocol.setText(visitFragment.visitDetail.getContractName());
                visitFragment.binding.formProtocol.setTag(visitFragment.visitDetail.getContractId());
                // Each status label is set only when its section has content, so empty sections
                // keep their existing text.
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getShopPhotograph())) {
                    visitFragment.binding.statusPicUpload.setText("已上传");
                }
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getCommodityDisplay())) {
                    visitFragment.binding.statusVisitGoods.setText("已上传");
                }
                String visitNotes = visitFragment.visitDetail.getVisitNotes();
                String path = visitFragment.visitDetail.getNotesVoicePath();
                // The description counts as filled when either the text notes or the voice path is
                // non-empty.
                if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(path)) {
                    visitFragment.binding.statusVisitDescribe.setText("已上传");
                }
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getCompetitionReport())) {
                    visitFragment.binding.statusCompetingProductReport.setText("已上传");
                }
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getActivityReport())) {
                    visitFragment.binding.statusActivityReport.setText("已上传");
                }
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getOrderCorrelation())) {
                    visitFragment.binding.statusOrderAssociation.setText("已上传");
                }
                // Disabling the demand and protocol fields stops their click listeners, so a
                // loaded visit keeps its demand and contract.
                visitFragment.binding.formTenderer.setEnabled(false);
                visitFragment.binding.formProtocol.setEnabled(false);
                if (!TextUtils.isEmpty(visitFragment.visitDetail.getCorporateName())) {
                    visitFragment.title = visitFragment.visitDetail.getCorporateName();
                }
                // The toolbar title changes only when continueFlag is set and a title is known,
                // such as the corporate name taken just above.
                if (visitFragment.continueFlag && !TextUtils.isEmpty(visitFragment.title)) {
                    visitFragment.setToolTitle("拜访" + visitFragment.title);
                    return;
                }
                return;
            case 1:
                // Types 1 and 2 both delegate to the List overload. The raw cast needs a List or
                // null.
                onSuccess((List) obj);
                return;
            case 2:
                onSuccess((List) obj);
                return;
            default:
                FindShortEndVisitExpBean findShortEndVisitExpBean = (FindShortEndVisitExpBean) obj;
                // Without the tip flag the flow ends here: a toast, a "customer_list" broadcast,
                // hiding the loading dialog, then closing the fragment.
                if (!findShortEndVisitExpBean.isNeedShortStartTip()) {
                    ToastUtils.showDelayedTip("提交成功");
                    org.greenrobot.eventbus.EventBus.getDefault().post(new NamedEvent("customer_list"));
                    int defaultCode = CustomerVisitFragment.defaultCode;
                    visitFragment.hideLoadDialog();
                    visitFragment.pop();
                    return;
                }
                int defaultCode = CustomerVisitFragment.defaultCode;
                visitFragment.hideLoadDialog();
                int isEndShortTime = VisitShortTimeReasonDialogFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                // The dialog receives isEndShortTime false and the whole bean as a Parcelable
                // under "parcel". The loading dialog was hidden just before this.
                bundle.putBoolean("isEndShortTime", false);
                bundle.putParcelable("parcel", findShortEndVisitExpBean);
                VisitShortTimeReasonDialogFragment fr = new VisitShortTimeReasonDialogFragment();
                fr.setArguments(bundle);
                fr.showDialog(visitFragment.getChildFragmentManager(), new DialogCallbackRouter(this, 23));
                return;
        }
    }

    @Override
    public final void onFail(int i, String str) {
        final int type = this.callType;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (type) {
            case 0:
                // A failed detail load closes the form after popDelay(200). Type 1 only shows a
                // toast, and type 2 fails silently.
                ToastUtils.showDelayedMessage(str);
                int code = CustomerVisitFragment.defaultCode;
                visitFragment.popDelay(200);
                return;
            case 1:
                ToastUtils.showDelayedMessage(str);
                return;
            case 2:
                return;
            default:
                // Other types show the message and hide the loading dialog but leave the fragment
                // open.
                ToastUtils.showDelayedMessage(str);
                int defaultCode = CustomerVisitFragment.defaultCode;
                visitFragment.hideLoadDialog();
                return;
        }
    }

    public final void onSuccess(List list) {
        final int i = this.callType;
        CustomerVisitFragment visitFragment = this.visitFragment;
        switch (i) {
            case 1:
                if (list != null) {
                    // Results are appended and never replace earlier entries, so items grows if
                    // this runs more than once. A null list adds nothing.
                    visitFragment.items.addAll(list);
                }
                // An empty list resets selectedIndex to -1, which makes the protocol picker click
                // do nothing, and clears both fields.
                if (visitFragment.items.isEmpty()) {
                    visitFragment.selectedIndex = -1;
                    visitFragment.binding.formTenderer.setText("");
                    visitFragment.binding.formProtocol.setText("");
                    visitFragment.binding.formProtocol.setTag(null);
                    return;
                }
                // Otherwise the first demand is preselected. For example, three demands give
                // selectedIndex 0, plus the first demand's text and its first protocol.
                visitFragment.selectedIndex = 0;
                DemandEntity demandEntity = (DemandEntity) visitFragment.items.get(0);
                List<ProtocolEntity> protocolList = demandEntity.getProtocolList();
                visitFragment.binding.formTenderer.setText(demandEntity.getItem());
                // If the first demand has no protocols, the protocol field is left untouched
                // rather than cleared.
                if (protocolList != null && !protocolList.isEmpty()) {
                    ProtocolEntity protocolEntity = protocolList.get(0);
                    if (protocolEntity != null) {
                        visitFragment.binding.formProtocol.setText(protocolEntity.getName());
                        visitFragment.binding.formProtocol.setTag(protocolEntity.getId());
                        return;
                    }
                    return;
                }
                return;
            default:
                // Type 2, and any other type that reaches this overload, adds every entry to
                // options, which the options picker later lists.
                visitFragment.options.addAll(list);
                return;
        }
    }
}
