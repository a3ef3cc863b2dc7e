/*
 * Fills OnlinePayApplyFragment with the result of an online-pay member lookup. It stores the bank
 * account number, shows the fragment's existing bankInfo in the member view, and styles the audit
 * status by its code. Code 1 gives blue status text and code 2 black, and both hide the
 * fail-reason line. Codes 3 and 4 show the fail reason and the status in red and put a reopen
 * action in the toolbar. A failure opens an alert dialog with the server message rather than a
 * toast.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.OnlinePayEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.cancellation.ActionCallback;
import app.callback2.AlertDialogBuilder;

public final class OnlinePayApplySubscriber extends HttpSubscriber {
    public final OnlinePayApplyFragment fragment;

    public OnlinePayApplySubscriber(OnlinePayApplyFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        OnlinePayEntity entity = (OnlinePayEntity) data;
        if (entity != null) {
            // Only the outer entity is null-checked, so the bank card info and the member info
            // must both be present, or a NullPointerException follows.
            String bankAccountNumber = entity.getBankCardInfoEntity().getBankAccountNumber();
            fragment.bankAccountNumber = bankAccountNumber;
            // The member view and the first status text come from fragment.bankInfo, not from the
            // response, so bankInfo must already be set. For codes 1 to 4 the status text is then
            // replaced with the response's own name.
            fragment.binding.memberInfoView.setData(fragment.bankInfo);
            fragment.binding.memberInfoView.setCheckStatus(false);
            fragment.binding.tvAuditStatus.setText(fragment.bankInfo.getAllInPayMemberAuditStatusName());
            OnlinePayEntity.AllInPayMemberInfoEntity payMemberInfoEntity = entity.getPayMemberInfoEntity();
            int audit_status = payMemberInfoEntity.getAudit_status();
            // Any code outside 1 to 4 keeps bankInfo's status name and leaves the fail-reason view
            // and the text colour as they were.
            if (audit_status != 1) {
                if (audit_status != 2) {
                    if (audit_status == 3 || audit_status == 4) {
                        fragment.binding.tvFailReason.setText(payMemberInfoEntity.getAudit_fail_reason());
                        fragment.binding.tvAuditStatus.setText(payMemberInfoEntity.getAudit_status_name());
                        fragment.setToolRightText("重新开通");
                        fragment.binding.tvAuditStatus.setTextColor(fragment.getResources().getColor(R.color.color_ff4444));
                    }
                } else {
                    fragment.binding.tvFailReason.setVisibility(View.GONE);
                    fragment.binding.tvAuditStatus.setText(payMemberInfoEntity.getAudit_status_name());
                    fragment.binding.tvAuditStatus.setTextColor(fragment.getResources().getColor(R.color.black));
                }
            } else {
                fragment.binding.tvFailReason.setVisibility(View.GONE);
                fragment.binding.tvAuditStatus.setText(payMemberInfoEntity.getAudit_status_name());
                fragment.binding.tvAuditStatus.setTextColor(fragment.getResources().getColor(R.color.color_4477ff));
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String message) {
        // The alert is shown through the fragment's child FragmentManager with a fixed title and
        // the server message as its content; errorCode is not used.
        AlertDialogBuilder builder = new AlertDialogBuilder();
        builder.title = "提示";
        builder.content = message;
        builder.callback = new ActionCallback(this, 13);
        builder.show(fragment.getChildFragmentManager());
    }
}
