/*
 * Handles the two server replies of the invoice detail screen, chosen by type: a load (0) fills
 * the fragment's form as a read-only view, and any other value treats the reply as a delete. Both
 * paths write straight into the fragment and its binding, and the subscriber keeps no state beyond
 * type and that fragment. A successful delete posts a RefreshEvent and closes the screen. A failed
 * delete shows either a dialog or a toast.
 */
package app.invoice.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.workspace.invoice.entity.InvoiceDetailBean;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import app.callback2.AlertDialogBuilder;
import app.event.RefreshEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public final class InvoiceDetailSubscriber extends HttpSubscriber {
    // 0: load the invoice detail, otherwise: delete the invoice
    public final int type;
    public final InvoiceDetailFragment fragment;

    public InvoiceDetailSubscriber(InvoiceDetailFragment fragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = fragment;
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object data) {
        switch (this.type) {
            case 0:
                // Each field gets its server value and is then disabled, so the screen shows the
                // invoice without letting it be edited; formTime is disabled before its text is
                // set, which makes no difference to the result.
                InvoiceDetailBean detailBean = (InvoiceDetailBean) data;
                this.fragment.binding.listTicket.setText(detailBean.getType());
                this.fragment.binding.listTicket.setEnabled(false);
                this.fragment.binding.formTarget.setText(detailBean.getDemand());
                this.fragment.binding.formTarget.setEnabled(false);
                this.fragment.binding.inputNote.setText(detailBean.getExplain());
                this.fragment.binding.inputNote.setEnabled(false);
                this.fragment.binding.formTime.setEnabled(false);
                this.fragment.binding.formProtocol.setText(detailBean.getContractName());
                this.fragment.binding.formProtocol.setEnabled(false);
                this.fragment.binding.formTime.setText(detailBean.getServiceDate());
                this.fragment.binding.formCreateTime.setEnabled(false);
                this.fragment.binding.formCreateTime.setText(detailBean.getCreatedAt());
                this.fragment.binding.formCreate.setText(detailBean.getName());
                this.fragment.binding.formCreate.setEnabled(false);
                // Server image entities are converted one by one with
                // PictureSelectorHelper.toLocalMedia so the widget, switched to look mode, can
                // show them; clearImages runs before addImages so a repeated load does not double
                // the pictures.
                ArrayList list = new ArrayList<>();
                List<UploadingImageEntity> imageEntityList = detailBean.getImgUrlAll();
                for (int i = 0; i < imageEntityList.size(); i++) {
                    list.add(PictureSelectorHelper.toLocalMedia(imageEntityList.get(i)));
                }
                this.fragment.binding.uploadImg.setLookMode(true);
                this.fragment.binding.uploadImg.clearImages();
                this.fragment.binding.uploadImg.addImages(list);
                // With an empty list the image area is GONE; with, say, 2 images it is VISIBLE.
                this.fragment.binding.uploadImg.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                // The complete button appears only when the server marks the invoice allowEdit.
                this.fragment.binding.btnComplete.setVisibility(detailBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                AuthResultView authResultView = this.fragment.binding.tvAuthResult;
                int auditStatus = detailBean.getAuditStatus();
                // The audit name, remark, numeric status, auditor and time are handed to the
                // result view together.
                authResultView.setResult(detailBean.getAuditStatusName(), detailBean.getAuditRemark(), auditStatus, detailBean.getAuditUserName(), detailBean.getAuditTime());
                return;
            default:
                // Delete succeeded: the RefreshEvent is posted on the default bus before pop, so
                // its subscribers can reload while this screen closes.
                EventBus.getDefault().post(new RefreshEvent());
                this.fragment.pop();
                return;
        }
    }

    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int errCode, String errMsg) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(errMsg);
                return;
            default:
                // A delete error whose message contains "删除失败" is shown in a modal dialog with one
                // acknowledge button and no negative button, hosted by the fragment's child
                // fragment manager; any other delete error, like every load error, becomes a
                // toast.
                if (errMsg.contains("删除失败")) {
                    AlertDialogBuilder builder = new AlertDialogBuilder();
                    builder.title = "提示";
                    builder.content = errMsg;
                    builder.positive = "知道了";
                    builder.needNegative = false;
                    builder.show(this.fragment.getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(errMsg);
                return;
        }
    }
}
