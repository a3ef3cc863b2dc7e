/*
 * Handles responses for the inventory detail screen in two modes. Mode 0 fills the screen's form
 * from the returned record and locks the fields for viewing. Any other mode treats success as a
 * finished action, posting a refresh event and closing the screen. Failures in mode 0 become
 * toasts, while other modes show a message containing the delete-failed phrase in a one-button
 * dialog.
 */
package inventory.upload;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDetailBean;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import event.InventoryRefreshEvent;

public final class InventoryDetailSubscriber extends HttpSubscriber<TerminalDisplayDTO> {
    public final InventoryDetailFragment fragment;
    public final int mode;

    public InventoryDetailSubscriber(InventoryDetailFragment fragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TerminalDisplayDTO terminalDisplayDTO) {
        switch (mode) {
            case 0:
                // A null body leaves the form untouched; the record from getInfo() must be
                // non-null, since its fields are read directly.
                if (terminalDisplayDTO != null) {
                    TerminalDisplayDetailBean info = terminalDisplayDTO.getInfo();

                    fragment.binding.inputNote.setText(info.getContent());
                    fragment.binding.inputNote.setVisibility(TextUtils.isEmpty(info.getContent()) ? View.GONE : View.VISIBLE);
                    fragment.binding.formDate.setText(info.getStartTime());
                    fragment.binding.formTarget.setText(info.getDemand());
                    fragment.binding.formProtocol.setText(info.getContractName());
                    fragment.binding.formAddress.setText(info.getAddress());

                    // Visibility follows the voice path, while the player receives the duration
                    // and the voice URL; the label and the player are hidden together when the
                    // path is empty.
                    if (!TextUtils.isEmpty(info.getVoicePath())) {
                        fragment.binding.playComponent.showDuration(info.getDuration(), info.getVoiceUrl());
                        fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.labelVoice.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }

                    fragment.binding.formCreate.setText(info.getName());
                    // Creator and creation time are read-only here, like the fields disabled
                    // below.
                    fragment.binding.formCreate.setEnabled(false);

                    fragment.binding.formCreateTime.setText(info.getCreatedAt());
                    fragment.binding.formCreateTime.setEnabled(false);
                    fragment.binding.btnComplete.setVisibility(info.isAllowEdit() ? View.VISIBLE : View.GONE);

                    // Audit status name, remark, status code, auditor and audit time are passed to
                    // the result view in that order.
                    fragment.binding.tvAuthResult.setResult(info.getAuditStatusName(), info.getAuditRemark(), info.getAuditStatus(),
                            info.getAuditUserName(), info.getAuditTime());

                    // Disabling these fields after filling them keeps the detail read-only,
                    // whatever the edit permission that controls the complete button.
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formDate.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);

                    fragment.binding.formFile.bindData(info.getType(), info.getPictureAddress(), true, info.getFileJson());
                }
                break;
            default:
                // The refresh event is posted before pop(), so subscribers are notified as this
                // screen closes.
                org.greenrobot.eventbus.EventBus.getDefault().post(new InventoryRefreshEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                // The substring test only chooses how the message is shown: with the delete-failed
                // phrase it must be acknowledged in a dialog that is not kept on the fragment,
                // otherwise it is a toast; message must be non-null here.
                if (message.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = message;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(message);
                }
                break;
        }
    }
}
