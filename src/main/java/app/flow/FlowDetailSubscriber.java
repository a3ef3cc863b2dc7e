package app.flow;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.flow.entity.BrandDetailBean;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.bus.EventBus;
import app.callback2.AlertDialogBuilder;
import app.event.FlowChangedEvent;
import app.util.ToastUtils;

/**
 * Serves two requests, chosen by mode. Mode 0 fills the detail screen from a BrandDTO; any other
 * mode treats success as a finished delete.
 */
public final class FlowDetailSubscriber extends HttpSubscriber {

    public final FlowDetailFragment detailFragment;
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
                // A null payload leaves every view as it was.
                if (dto != null) {
                    BrandDetailBean item = dto.getInfo();

                    detailFragment.binding.contentView.setText(item.getContent());
                    // The text is set first, but the row is hidden when the content is empty, so
                    // no blank line shows.
                    detailFragment.binding.contentView.setVisibility(TextUtils.isEmpty(item.getContent()) ? View.GONE : View.VISIBLE);
                    detailFragment.binding.startTimeView.setText(item.getStartTime());
                    detailFragment.binding.typeNameView.setText(item.getTypeName());
                    detailFragment.binding.demandView.setText(item.getDemand());
                    detailFragment.binding.contractView.setText(item.getContractName());

                    // The voice label and player show only when a voice path exists. Duration and
                    // URL reach the player only in that case.
                    if (!TextUtils.isEmpty(item.getVoicePath())) {
                        detailFragment.binding.playComponent.showDuration(item.getDuration(), item.getVoiceUrl());
                        detailFragment.binding.voiceLabel.setVisibility(View.VISIBLE);
                        detailFragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        detailFragment.binding.voiceLabel.setVisibility(View.GONE);
                        detailFragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    detailFragment.binding.creatorView.setText(item.getName());
                    // The detail screen is read-only, so each filled field is disabled here and in
                    // the block below.
                    detailFragment.binding.creatorView.setEnabled(false);
                    detailFragment.binding.createdAtView.setText(item.getCreatedAt());
                    detailFragment.binding.createdAtView.setEnabled(false);
                    // The edit button shows only when the server allows editing this entry.
                    detailFragment.binding.editButton.setVisibility(item.isAllowEdit() ? View.VISIBLE : View.GONE);

                    detailFragment.binding.authResultView.setResult(item.getAuditStatusName(), item.getAuditRemark(), item.getAuditStatus(), item.getAuditUserName(), item.getAuditTime());
                    detailFragment.binding.contentView.setEnabled(false);
                    detailFragment.binding.extraInputView.setEnabled(false);
                    detailFragment.binding.demandView.setEnabled(false);
                    detailFragment.binding.contractView.setEnabled(false);
                    detailFragment.binding.startTimeView.setEnabled(false);
                    detailFragment.binding.typeNameView.setEnabled(false);

                    detailFragment.binding.attachmentView.showFiles(item.getType(), item.getPictureAddress(), true, item.getFileJson());
                }
                break;
            default:
                // The change event is posted before the fragment pops, so listening lists can
                // refresh after the delete.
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
                // A message containing the delete-failure text gets a dialog with a single button,
                // since needNegative is false. Any other error gets a toast.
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
