/*
 * Fills the customer visit screen from one loaded visit record. onNext stores the record on the
 * fragment and shows the customer header. It then sets the start, arrival and end location rows,
 * fills and locks the tender and protocol fields, and marks each sub-report that has data. In look
 * mode it also shows the short-duration and short-interval sections and the audit result, and it
 * picks the toolbar title from continueFlag and lookMode. An error shows its message as a toast
 * and closes the screen after a delay.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;

import io.reactivex.observers.DisposableObserver;
import app.util.ToastUtils;

public final class VisitRecordObserver extends DisposableObserver {

    public final CustomerVisitFragmentV2 fragment;

    public VisitRecordObserver(CustomerVisitFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object o) {
        // The emitted item is cast without a check, so the source must emit a
        // VisitRecordDetailEntity.
        VisitRecordDetailEntity entity = (VisitRecordDetailEntity) o;
        fragment.visitRecord = entity;
        fragment.binding.customerVisit.setVisitInfo(entity.getCorporate_name(), fragment.visitRecord.getContacts(), fragment.visitRecord.getContact_number(),
                fragment.visitRecord.getAddress(), null, fragment.visitRecord.getCompany_typename());
        // A row with a stored address shows its time and address and is disabled; an empty address
        // leaves it enabled. The arrival and start rows follow the same rule.
        if (!TextUtils.isEmpty(fragment.visitRecord.getEnd_visit_address())) {
            fragment.binding.locationEnd.setTimeAndAddress(fragment.visitRecord.getEnd_visit_time(), fragment.visitRecord.getEnd_visit_address());
            fragment.binding.locationEnd.setEnabled(false);
        } else {
            fragment.binding.locationEnd.setEnabled(true);
        }
        if (!TextUtils.isEmpty(fragment.visitRecord.getArrive_visit_address())) {
            fragment.binding.locationArrive.setTimeAndAddress(fragment.visitRecord.getArrive_visit_time(), fragment.visitRecord.getArrive_visit_address());
            fragment.binding.locationArrive.setEnabled(false);
        } else {
            fragment.binding.locationArrive.setEnabled(true);
        }
        String signInAddress = fragment.visitRecord.getBegin_visit_address();
        if (!TextUtils.isEmpty(signInAddress)) {
            fragment.binding.locationStart.setTimeAndAddress(fragment.visitRecord.getBegin_visit_time(), signInAddress);
            fragment.binding.locationStart.setEnabled(false);
        } else {
            fragment.binding.locationStart.setEnabled(true);
        }
        fragment.binding.formTenderer.setText(fragment.visitRecord.getDemand());
        fragment.binding.formProtocol.setText(fragment.visitRecord.getContract_name());
        // The protocol's id is kept as the view tag beside its displayed name.
        fragment.binding.formProtocol.setTag(fragment.visitRecord.getContract_id());
        // Status labels are only ever set to the uploaded text here and never cleared, so a later
        // onNext with an empty field keeps the earlier label.
        if (!TextUtils.isEmpty(fragment.visitRecord.getShop_photograph()))
            fragment.binding.statusPicUpload.setText("已上传");
        if (!TextUtils.isEmpty(fragment.visitRecord.getCommodity_display()))
            fragment.binding.statusVisitGoods.setText("已上传");
        String braText = fragment.visitRecord.getVisit_notes();
        String voicePath = fragment.visitRecord.getNotes_voice_path();
        // The description counts as uploaded when either the written notes or the voice path is
        // non-empty.
        if (!TextUtils.isEmpty(braText) || !TextUtils.isEmpty(voicePath))
            fragment.binding.statusVisitDescribe.setText("已上传");

        if (!TextUtils.isEmpty(fragment.visitRecord.getCompetition_report()))
            fragment.binding.statusCompetingProductReport.setText("已上传");
        if (!TextUtils.isEmpty(fragment.visitRecord.getActivity_report()))
            fragment.binding.statusActivityReport.setText("已上传");
        if (!TextUtils.isEmpty(fragment.visitRecord.getOrder_correlation()))
            fragment.binding.statusOrderAssociation.setText("已上传");
        // Both fields are locked whatever the mode.
        fragment.binding.formTenderer.setEnabled(false);
        fragment.binding.formProtocol.setEnabled(false);
        // An empty corporate name keeps the title the fragment already had.
        if (!TextUtils.isEmpty(fragment.visitRecord.getCorporate_name()))
            fragment.title = fragment.visitRecord.getCorporate_name();
        if (fragment.lookMode) {//查看
            boolean flag = fragment.visitRecord.isVisitShortStatus();//走访是否过短
            // The reason and duration texts below are set even when the section is hidden, so the
            // views always hold the latest record's values.
            fragment.binding.viewShortTimeDuration.setVisibility(flag ? View.VISIBLE : View.GONE);
            fragment.binding.labelShortTimeDuration.setVisibility(flag ? View.VISIBLE : View.GONE);
            fragment.binding.tvShortTimeReason.setText(String.format("短时走访原因：%1$s", fragment.visitRecord.getShortVisitReason()));
            fragment.binding.tvShortTimeDuration.setText(String.format("走访时长：%1$s", fragment.visitRecord.getTimeInterval()));
            int auditStatus = fragment.visitRecord.getAuditStatus();
            fragment.binding.tvAuthResult.setResult(fragment.visitRecord.getAuditStatusName(),
                    fragment.visitRecord.getAuditRemark(), auditStatus,
                    fragment.visitRecord.getAuditUserName(), fragment.visitRecord.getAuditTime());
            flag = fragment.visitRecord.isVisitIntervalShortStatus();//走访间隔是否过短
            fragment.binding.viewLastShortTimeDuration.setVisibility(flag ? View.VISIBLE : View.GONE);
            fragment.binding.labelLastShortTimeDuration.setVisibility(flag ? View.VISIBLE : View.GONE);
            fragment.binding.tvLastShortTimeReason.setText(String.format("走访间隔过短原因：%1$s", fragment.visitRecord.getVisitIntervalShortReason()));
            fragment.binding.tvLastShortTimeDuration.setText(String.format("走访间隔：%1$s", fragment.visitRecord.getVisitInterval()));
            fragment.binding.tvLastShortTimeName.setText(String.format("上一次走访客户：%1$s", fragment.visitRecord.getPreCorporateName()));
        }
        // continueFlag takes precedence over lookMode: in continue mode the title gets a prefix
        // and the status hints are left as they were.
        if (fragment.continueFlag) {
            if (!TextUtils.isEmpty(fragment.title))
                fragment.setToolTitle("走访" + fragment.title);
        } else if (fragment.lookMode) {
            // The six status fields get the txt_none hint only in look mode without continueFlag,
            // and the hint shows where no upload set text; with neither flag set, the title is not
            // changed.
            fragment.binding.statusPicUpload.setHint(fragment.getResources().getString(R.string.txt_none));
            fragment.binding.statusActivityReport.setHint(fragment.getResources().getString(R.string.txt_none));
            fragment.binding.statusVisitGoods.setHint(fragment.getResources().getString(R.string.txt_none));
            fragment.binding.statusCompetingProductReport.setHint(fragment.getResources().getString(R.string.txt_none));
            fragment.binding.statusOrderAssociation.setHint(fragment.getResources().getString(R.string.txt_none));
            fragment.binding.statusVisitDescribe.setHint(fragment.getResources().getString(R.string.txt_none));
            if (!TextUtils.isEmpty(fragment.title) && fragment.lookMode)
                fragment.setToolTitle(fragment.title + "走访详情");
        }
    }

    @Override
    public final void onError(Throwable e) {
        ToastUtils.showDelayedMessage(e.getMessage());
        // The message from e.getMessage() is shown as a toast, then the screen pops through
        // popDelay(200).
        fragment.popDelay(200);
    }

    @Override
    public final void onComplete() {
    }
}
