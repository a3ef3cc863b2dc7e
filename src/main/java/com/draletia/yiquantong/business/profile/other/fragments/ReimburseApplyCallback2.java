/*
 * Handles two server replies for the refund application page, chosen by mode. In mode 0 the reply
 * is a list of options shown in a single-choice dialog, preselected at the page's areaIndex. Any
 * other mode treats the reply as a submitted refund: it confirms the submission and replaces the
 * page with that refund's detail page. A failure in either mode shows the server message.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.OperateRefundEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtils;

public final class ReimburseApplyCallback2 extends HttpSubscriber {
    public final int mode;
    public final ReimburseApplyFragment fragment;

    public ReimburseApplyCallback2(ReimburseApplyFragment fragment, FragmentActivity fragmentActivity, int mode) {
        super(fragmentActivity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object obj2) {
        switch (mode) {
            case 0:
                ArrayList list = (ArrayList) (List) obj2;
                // A null list and an empty list both end in the bank-empty error toast. Otherwise
                // the dialog is stored in the page's chooseDialog field before it is shown on the
                // child fragment manager.
                if (list != null && list.size() > 0) {
                    fragment.chooseDialog = SingleChooseDialog.newInstance(list, fragment.areaIndex, true, false, false);
                    fragment.chooseDialog.showWithListener(fragment.getChildFragmentManager(), new com.facebook.imagepipeline.cache.d(16, fragment, list));
                } else {
                    ToastUtils.showErrorResDelayed(R.string.toast_bank_empty);
                }
                break;
            default:
                OperateRefundEntity entity = (OperateRefundEntity) obj2;
                // The success toast appears even when the reply body is null; in that case only
                // the navigation is skipped.
                ToastUtils.showDelayedTip("提交成功");
                if (entity != null) {
                    // startWithPop opens the detail page for the returned refund id in place of
                    // this page.
                    fragment.startWithPop(RefundDetailFragment.newInstance(entity.getUser_service_fee_refund_id()));
                }
                break;
        }
    }

    @Override
    public void onFail(int code, String msg) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(msg);
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                break;
        }
    }
}
