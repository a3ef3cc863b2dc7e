/*
 * Handles the HTTP results of the photo-taking detail screen, either for loading a record or for
 * deleting one, depending on kind. For a load, it fills the detail form read-only and shows the
 * record's images in view mode. For a delete, success broadcasts a SubmitSuccessEvent and closes
 * the screen, while failure shows either a one-button dialog or a toast. The activity passed to
 * the constructor goes to HttpSubscriber, and the fragment is kept so the results can update its
 * binding.
 */
package app.photo;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.photo.entities.PhotoTakingDetailBean;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoTakingDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import org.greenrobot.eventbus.EventBus;
import app.callback2.AlertDialogBuilder;
import events.SubmitSuccessEvent;
import app.util.PictureSelectorHelper;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class PhotoDetailSubscriber extends HttpSubscriber {
    // 0 handles loading the detail, any other value handles deletion.
    public final int kind;
    public final PhotoTakingDetailFragment fragment;

    /**
     * The argument order is fragment, activity, kind. Only the activity reaches the HttpSubscriber
     * superclass.
     */
    public PhotoDetailSubscriber(PhotoTakingDetailFragment photoTakingDetailFragment, FragmentActivity fragmentActivity, int kind) {
        super(fragmentActivity);
        this.kind = kind;
        this.fragment = photoTakingDetailFragment;
    }

    /**
     * The error code is not read, so only the message decides the outcome. A load failure always
     * shows a toast. A delete failure opens a dialog when the message contains "删除失败" and
     * otherwise shows a toast.
     */
    @Override
    public final void onFail(int code, String message) {
        switch (this.kind) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                return;
            default:
                if (message.contains("删除失败")) {
                    // The dialog has only a positive "知道了" button and is shown on the fragment's
                    // child fragment manager, so it belongs to the detail fragment rather than to
                    // the activity.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = message;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(this.fragment.getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(message);
                return;
        }
    }

    /**
     * obj is cast to PhotoTakingDetailBean only when kind is 0. The delete branch ignores the
     * response body.
     */
    @Override
    public final void onSuccess(Object obj) {
        PhotoTakingDetailFragment photoTakingDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                PhotoTakingDetailBean photoTakingDetailBean = (PhotoTakingDetailBean) obj;
                // Every form field is filled and then disabled, so the detail view stays
                // read-only. The complete button is the only control whose visibility depends on
                // the record, shown only when isAllowEdit() is true.
                photoTakingDetailFragment.binding.listTicket.setEnabled(false);
                photoTakingDetailFragment.binding.listTicket.setText(photoTakingDetailBean.getType());
                photoTakingDetailFragment.binding.formTarget.setEnabled(false);
                photoTakingDetailFragment.binding.formTarget.setText(photoTakingDetailBean.getDemand());
                photoTakingDetailFragment.binding.formProtocol.setEnabled(false);
                photoTakingDetailFragment.binding.formProtocol.setText(photoTakingDetailBean.getContractName());
                photoTakingDetailFragment.binding.inputNote.setEnabled(false);
                photoTakingDetailFragment.binding.inputNote.setText(photoTakingDetailBean.getExplain());
                photoTakingDetailFragment.binding.formTime.setEnabled(false);
                photoTakingDetailFragment.binding.formTime.setText(photoTakingDetailBean.getServiceDate());
                photoTakingDetailFragment.binding.formCreate.setText(photoTakingDetailBean.getName());
                photoTakingDetailFragment.binding.formCreate.setEnabled(false);
                photoTakingDetailFragment.binding.formCreateTime.setText(photoTakingDetailBean.getCreatedAt());
                photoTakingDetailFragment.binding.formCreateTime.setEnabled(false);
                photoTakingDetailFragment.binding.btnComplete.setVisibility(photoTakingDetailBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                int auditStatus = photoTakingDetailBean.getAuditStatus();
                // The audit status name, remark, numeric status, auditor and audit time all go to
                // tvAuthResult in one call.
                photoTakingDetailFragment.binding.tvAuthResult.setResult(photoTakingDetailBean.getAuditStatusName(), photoTakingDetailBean.getAuditRemark(), auditStatus, photoTakingDetailBean.getAuditUserName(), photoTakingDetailBean.getAuditTime());
                // Each uploaded image entity is turned into a LocalMedia item. The image widget is
                // put in look mode and cleared before the items are added, so a repeated load
                // replaces the previous images instead of appending to them. With no images the
                // widget is hidden.
                ArrayList arrayList = new ArrayList();
                List<UploadingImageEntity> imgUrlAll = photoTakingDetailBean.getImgUrlAll();
                for (int i = 0; i < imgUrlAll.size(); i++) {
                    arrayList.add(PictureSelectorHelper.toLocalMedia((UploadingImageEntity) imgUrlAll.get(i)));
                }
                photoTakingDetailFragment.binding.uploadImg.setLookMode(true);
                photoTakingDetailFragment.binding.uploadImg.clearImages();
                photoTakingDetailFragment.binding.uploadImg.addImages(arrayList);
                photoTakingDetailFragment.binding.uploadImg.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            default:
                // The event is posted before pop(), so subscribers hear of the deletion while the
                // detail fragment is still on the stack.
                EventBus.getDefault().post(new SubmitSuccessEvent());
                photoTakingDetailFragment.pop();
                return;
        }
    }
}
