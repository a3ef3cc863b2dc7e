/*
 * Handles the HTTP results of the end-visit dialog's requests according to the type chosen at
 * construction. Type 0 success posts an event and closes the dialog. Success for type 1 or any
 * other type passes the ResultEntity to handleSubmitResult: type 1 swaps the arrive button for the
 * arrive view, and other types mark the visit as ended. The dialog's submitting flag is cleared
 * only on success or failure of the other types, not for type 0 or 1.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.visit.interview.entities.ResultEntity;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.event.NamedEvent;
import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;

public final class EndVisitSubscriber extends HttpSubscriber {

    public final int type;
    public final EndVisitDialogFragmentV2 dialog;

    public EndVisitSubscriber(EndVisitDialogFragmentV2 dialog, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onFail(int code, String msg) {
        switch (type) {
            case 0:
                // msg is dereferenced here, so a null message throws; a message containing this
                // text gets a one-button alert instead of a toast.
                if (msg.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = msg;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(dialog.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(msg);
                }
                break;
            case 1:
                // Failures of type 1 produce no feedback and leave submitting as it was.
                break;
            default:
                ToastUtils.showDelayedMessage(msg);
                // Clearing submitting lets the user submit again after a failure.
                dialog.submitting = false;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (type) {
            case 0:
                // Posts an empty NamedEvent, then closes the dialog.
                EventBus.getDefault().post(new NamedEvent());
                dialog.pop();
                break;
            case 1:
                ResultEntity resultEntity = (ResultEntity) object;
                handleSubmitResult(resultEntity);
                break;
            default:
                ResultEntity resultEntity1 = (ResultEntity) object;
                handleSubmitResult(resultEntity1);
        }
    }

    public final void handleSubmitResult(ResultEntity entity) {
        switch (type) {
            case 1:
                dialog.binding.arriveButton.setVisibility(View.GONE);
                dialog.binding.arriveView.setVisibility(View.VISIBLE);
                break;
            default:
                ToastUtils.showDelayedTip("提交成功");
                // Hands result code -1 with no data to setFragmentResult, re-enables refresh, and
                // replaces the end button with the end view.
                dialog.setFragmentResult(-1, null);
                dialog.binding.refreshButton.setEnabled(true);
                dialog.binding.endVisitButton.setVisibility(View.GONE);
                dialog.binding.endView.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new NamedEvent());
                dialog.submitting = false;
        }
    }
}
