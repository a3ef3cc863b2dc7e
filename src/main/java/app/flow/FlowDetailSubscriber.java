/*
 * Handles replies for a flow record's detail screen, and mode chooses which request is being
 * answered. Mode 0 is the detail load. It fills the fragment's form from the returned record and
 * then disables every field, so the screen is view-only. Any other mode is a change request, such
 * as a delete. On success it posts a FlowChangedEvent and pops the fragment. On failure a delete
 * error gets a dialog and any other error gets a toast.
 */
package app.flow;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.BrandDetailBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.callback2.AlertDialogBuilder;
import app.event.FlowChangedEvent;
import app.util.ToastUtils;

public final class FlowDetailSubscriber extends HttpSubscriber {

    public final FlowDetailFragment detailFragment;
    /**
     * 0 selects the detail load; every other value takes the change path in both onSuccess and
     * onFail.
     */
    public final int mode;

    public FlowDetailSubscriber(FlowDetailFragment detailFragment, FragmentActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.detailFragment = detailFragment;
    }

    @Override
    public void onSuccess(Object data) {
        switch (mode) {
            case 0:
                BrandDTO dto = (BrandDTO) data;
                if (dto != null) {
                    BrandDetailBean item = dto.getInfo();

                    detailFragment.binding.inputNote.setText(item.getContent());
                    detailFragment.binding.inputNote.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
                    detailFragment.binding.formDate.setText(item.getStartTime());
                    detailFragment.binding.formType.setText(item.getTypeName());
                    detailFragment.binding.formTarget.setText(item.getDemand());
                    detailFragment.binding.formProtocol.setText(item.getContractName());

                    // Whether the voice row shows depends on the voice path, but the player is
                    // given the duration and voice URL. The label and the player are shown or
                    // hidden together.
                    if (!TextUtils.isEmpty(item.getVoicePath())) {
                        detailFragment.binding.playComponent.showDuration(item.getDuration(), item.getVoiceUrl());
                        detailFragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        detailFragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        detailFragment.binding.labelVoice.setVisibility(View.GONE);
                        detailFragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    detailFragment.binding.formCreate.setText(item.getName());
                    detailFragment.binding.formCreate.setEnabled(false);
                    detailFragment.binding.formCreateTime.setText(item.getCreatedAt());
                    detailFragment.binding.formCreateTime.setEnabled(false);
                    // The complete button shows only when the record allows editing.
                    detailFragment.binding.btnComplete.setVisibility(item.isAllowEdit() ? View.VISIBLE : View.GONE);

                    detailFragment.binding.tvAuthResult.setResult(item.getAuditStatusName(), item.getAuditRemark(), item.getAuditStatus(), item.getAuditUserName(), item.getAuditTime());
                    // formTime is disabled here like the others, although this method sets no text
                    // on it.
                    detailFragment.binding.inputNote.setEnabled(false);
                    detailFragment.binding.formTime.setEnabled(false);
                    detailFragment.binding.formTarget.setEnabled(false);
                    detailFragment.binding.formProtocol.setEnabled(false);
                    detailFragment.binding.formDate.setEnabled(false);
                    detailFragment.binding.formType.setEnabled(false);

                    detailFragment.binding.formFile.bindData(item.getType(), item.getPictureAddress(), true, item.getFileJson());
                }
                break;
            default:
                // The event is posted before pop, so any FlowChangedEvent subscriber can reload
                // while this screen closes.
                EventBus.getDefault().post(new FlowChangedEvent());
                detailFragment.pop();
                break;
        }
    }

    @Override
    public void onFail(int code, String errorMsg) {
        switch (mode) {
            case 0:
                ToastUtils.showInfo(errorMsg);
                break;
            default:
                // A message containing the delete-failure text gets a dialog with only a positive
                // button, which stays until dismissed. Any other error gets a brief toast.
                if (errorMsg.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = errorMsg;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(detailFragment.getChildFragmentManager());
                } else
                    ToastUtils.showInfo(errorMsg);
                break;
        }
    }
}
