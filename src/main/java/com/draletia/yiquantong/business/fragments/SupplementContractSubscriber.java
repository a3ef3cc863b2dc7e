/*
 * Handles the check for a pending supplementary agreement on the home screen. A result with a
 * positive id opens a non-cancelable confirm dialog. A non-positive id or a failed request instead
 * continues to HomeFragment.checkRenewNotice.
 */
package com.draletia.yiquantong.business.fragments;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.workspace.contract.entities.SupplementContractResultBean;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import com.draletia.yiquantong.app.listener.confirm.ConfirmClickListener;

public final class SupplementContractSubscriber extends HttpSubscriber<SupplementContractResultBean> {

    public final HomeFragment fragment;

    public SupplementContractSubscriber(HomeFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onFail(int code, @NonNull String message) {
        // A failed request is not shown to the user; the home flow moves straight on to the
        // renewal check.
        fragment.checkRenewNotice();
    }

    @Override
    public void onSuccess(@NonNull SupplementContractResultBean entity) {
        // 展示提示
        if (entity.getId() > 0) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = fragment.getString(R.string.txt_hint);
            builder.content = "您有一份补充协议待签订，是否立即签订？";
            builder.positive = "去签订";
            builder.negative = "暂不处理";
            builder.cancelable = false;
            // The button handler is a ConfirmClickListener holding this subscriber, the result and
            // code 7. The shown dialog is kept in fragment.dialog.
            builder.callback = new ConfirmClickListener(this, entity, 7);
            fragment.dialog = builder.show(fragment.getChildFragmentManager());
        } else {
            fragment.checkRenewNotice();
        }
    }
}
