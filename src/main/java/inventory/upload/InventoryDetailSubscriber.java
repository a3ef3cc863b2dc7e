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
import inventory.event.InventoryRefreshEvent;

/**
 * Reply handler for the inventory detail page. Mode 0 fills the read-only detail view. Any other
 * mode posts an InventoryRefreshEvent and then pops the page.
 */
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
                // A null reply in mode 0 leaves the view as it was.
                if (terminalDisplayDTO != null) {
                    TerminalDisplayDetailBean info = terminalDisplayDTO.getInfo();

                    fragment.binding.contentView.setText(info.getContent());
                    // An empty content hides the content view instead of showing a blank field.
                    fragment.binding.contentView.setVisibility(TextUtils.isEmpty(info.getContent()) ? View.GONE : View.VISIBLE);
                    fragment.binding.startTimeView.setText(info.getStartTime());
                    fragment.binding.demandView.setText(info.getDemand());
                    fragment.binding.contractNameView.setText(info.getContractName());
                    fragment.binding.addressView.setText(info.getAddress());

                    // Visibility depends on voicePath, while playback is given voiceUrl and
                    // duration.
                    if (!TextUtils.isEmpty(info.getVoicePath())) {
                        fragment.binding.playComponent.setAudio(info.getDuration(), info.getVoiceUrl());
                        fragment.binding.voiceLabel.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.voiceLabel.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }

                    // Fields are filled and then disabled so the page stays view-only. Editing is
                    // offered only through editButton, which is shown only when isAllowEdit is
                    // true.
                    fragment.binding.nameView.setText(info.getName());
                    fragment.binding.nameView.setEnabled(false);

                    fragment.binding.createdAtView.setText(info.getCreatedAt());
                    fragment.binding.createdAtView.setEnabled(false);
                    fragment.binding.editButton.setVisibility(info.isAllowEdit() ? View.VISIBLE : View.GONE);

                    fragment.binding.authResultView.setResult(info.getAuditStatusName(), info.getAuditRemark(), info.getAuditStatus(),
                            info.getAuditUserName(), info.getAuditTime());

                    fragment.binding.contentView.setEnabled(false);
                    fragment.binding.startTimeView.setEnabled(false);
                    fragment.binding.demandView.setEnabled(false);
                    fragment.binding.contractNameView.setEnabled(false);

                    fragment.binding.fileComponent.setFileData(info.getType(), info.getPictureAddress(), true, info.getFileJson());
                }
                break;
            default:
                // The refresh event is posted before pop, while this fragment is still attached.
                r9.e_2.b().f(new InventoryRefreshEvent());
                fragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String message) {
        // Mode 0 failures always show just the message.
        switch (mode) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                break;
            default:
                // A message containing "删除失败" (delete failed) is shown in a dialog with a single
                // "知道了" button. Every other error goes through ToastUtils.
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
