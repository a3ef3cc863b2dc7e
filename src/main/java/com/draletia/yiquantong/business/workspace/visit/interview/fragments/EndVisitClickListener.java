/*
 * Routes taps on the end-visit dialog's controls by the type fixed at construction. Types 0 and 1
 * open a date-time picker whose result goes to EndVisitDateCallback. Types 2 and 3 record arrival
 * through the dialog, and any other value submits the end of the visit. The end-time picker is
 * only offered once an arrival time is shown, so arrival has to be chosen first.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.text.TextUtils;
import android.view.View;

import com.draletia.yiquantong.business.dialogs.DateChooseDialog;

import app.util.ToastUtils;

public final class EndVisitClickListener implements View.OnClickListener {

    public final int type;
    public final EndVisitDialogFragmentV2 dialog;

    public EndVisitClickListener(EndVisitDialogFragmentV2 dialog,
                                 int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            // Opens the arrival picker; callback type 1 lands in EndVisitDateCallback's default
            // branch, which is the arrival branch.
            case 0:// 选择时间
                DateChooseDialog.newInstance(false,
                                "选择到达时间",
                                6,
                                System.currentTimeMillis())
                        .showDialog(dialog.getChildFragmentManager(), new EndVisitDateCallback(dialog, 1));
                break;
            case 1:// 选择时间
                // The end time is checked against the stored arrival time, so this picker stays
                // closed until arrival text is present; callback type 0 is the end-time branch.
                if (TextUtils.isEmpty(dialog.binding.arriveTimeText.getText())) {
                    ToastUtils.showDelayedMessage("请选择到达时间");
                } else {
                    DateChooseDialog.newInstance(false,
                                    "选择结束时间",
                                    6,
                                    System.currentTimeMillis())
                            .showDialog(dialog.getChildFragmentManager(), new EndVisitDateCallback(dialog, 0));
                }
                break;
            case 2:
                // Types 2 and 3 behave the same: both refuse to record arrival while the fix
                // arrival text is empty.
                if (TextUtils.isEmpty(dialog.binding.fixArriveTimeText.getText().toString())) {
                    ToastUtils.showDelayedMessage("请选择到达时间");
                } else {
                    dialog.arriveVisit();
                }
                break;
            case 3:
                if (TextUtils.isEmpty(dialog.binding.fixArriveTimeText.getText().toString())) {
                    ToastUtils.showDelayedMessage("请选择到达时间");
                } else {
                    dialog.arriveVisit();
                }
                break;
            default:
                EndVisitDialogFragmentV2.submitEndVisit(dialog);
        }
    }
}
