/*
 * Handles the HTTP reply for an academic-service detail screen, branching on the type given at
 * construction. Type 0 is a detail load: onSuccess copies the returned record into the fragment's
 * bound views as a read-only display, and onFail shows a toast. Any other type ends, on success,
 * in a PopBackEvent posted on the default EventBus and the fragment popping itself. On failure,
 * those other types raise either a one-button dialog or a toast, depending on the message text.
 * The fragment and type are fixed once, so one instance serves one request kind.
 */
package academic.upload.listeners;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.widget.AuthResultView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDTO;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDetailBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicDetailFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import app.callback2.AlertDialogBuilder;
import app.util.ToastUtils;
import event.PopBackEvent;

public final class AcademicDetailSubscriber extends HttpSubscriber {
    /**
     * Selects the branch in both callbacks: 0 for a detail load, every other value for the path
     * that pops the screen.
     */
    public final int type;
    public final AcademicDetailFragment fragment;

    public AcademicDetailSubscriber(AcademicDetailFragment academicDetailFragment, FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.type = i;
        this.fragment = academicDetailFragment;
    }

    /**
     * For type 0 the result is cast to AcademicDTO, and a null result returns without touching any
     * view.
     */
    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                AcademicDTO academicDTO = (AcademicDTO) obj;
                if (academicDTO != null) {
                    AcademicDetailBean data = academicDTO.getInfo();
                    AcademicDetailFragment academicDetailFragment = this.fragment;
                    academicDetailFragment.binding.content.setText(data.getContent());
                    // The description row is hidden when the content is empty or null, since
                    // TextUtils.isEmpty treats both as empty.
                    academicDetailFragment.binding.content.setVisibility(TextUtils.isEmpty(data.getContent()) ? View.GONE : View.VISIBLE);
                    academicDetailFragment.binding.startTime.setText(data.getStartTime());
                    // Shows the time span as start and end joined by a hyphen, for example
                    // 09:00-11:30 when the two getters return 09:00 and 11:30.
                    academicDetailFragment.binding.timeRange.setText(MessageFormat.format("{0}-{1}", data.getStartAtHI(), data.getEndAtHI()));
                    academicDetailFragment.binding.type.setText(data.getTypeName());
                    academicDetailFragment.binding.activeObject.setText(data.getActiveObjectName());
                    academicDetailFragment.binding.demand.setText(data.getDemand());
                    academicDetailFragment.binding.contractName.setText(data.getContractName());
                    academicDetailFragment.binding.address.setText(data.getAddress());
                    // Voice controls appear only when a voice path is present, yet the player is
                    // given the duration and the voice URL, not the path.
                    if (!TextUtils.isEmpty(data.getVoicePath())) {
                        academicDetailFragment.binding.playComponent.showDuration(data.getDuration(), data.getVoiceUrl());
                        academicDetailFragment.binding.voiceLabel.setVisibility(View.VISIBLE);
                        academicDetailFragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        academicDetailFragment.binding.voiceLabel.setVisibility(View.GONE);
                        academicDetailFragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    academicDetailFragment.binding.name.setText(data.getName());
                    academicDetailFragment.binding.name.setEnabled(false);
                    academicDetailFragment.binding.createdAt.setText(data.getCreatedAt());
                    academicDetailFragment.binding.createdAt.setEnabled(false);
                    boolean isAllowEdit = data.isAllowEdit();
                    // 8 equals View.GONE; the picture view keeps it unless images are found below,
                    // in which case it becomes 0, View.VISIBLE.
                    int i = 8;
                    academicDetailFragment.binding.editButton.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);
                    AuthResultView authResultView = academicDetailFragment.binding.authResultView;
                    int auditStatus = data.getAuditStatus();
                    // The audit widget receives the status name, remark, numeric status, auditor
                    // and time together in one call.
                    authResultView.setResult(data.getAuditStatusName(), data.getAuditRemark(), auditStatus, data.getAuditUserName(), data.getAuditTime());
                    // Every displayed field is disabled so the screen stays read-only; the edit
                    // button shown above is governed separately by isAllowEdit.
                    academicDetailFragment.binding.content.setEnabled(false);
                    academicDetailFragment.binding.timeRange.setEnabled(false);
                    academicDetailFragment.binding.demand.setEnabled(false);
                    academicDetailFragment.binding.contractName.setEnabled(false);
                    academicDetailFragment.binding.startTime.setEnabled(false);
                    academicDetailFragment.binding.type.setEnabled(false);
                    academicDetailFragment.binding.activeObject.setEnabled(false);
                    ArrayList arrayList = new ArrayList();
                    String pictureAddress = data.getPictureAddress();
                    if (!TextUtils.isEmpty(pictureAddress)) {
                        // The picture field holds a JSON array of image entries parsed with
                        // fastjson; an empty or null string skips parsing and leaves the list
                        // empty.
                        List parseArray = JSON.parseArray(pictureAddress, UploadingImageEntity.class);
                        for (int i2 = 0; i2 < parseArray.size(); i2++) {
                            LocalMedia localMedia = new LocalMedia();
                            UploadingImageEntity uploadingImageEntity = (UploadingImageEntity) parseArray.get(i2);
                            localMedia.setCompressPath(uploadingImageEntity.getImageUrl());
                            localMedia.setPath(uploadingImageEntity.getImageUrl());
                            // Each image becomes a LocalMedia whose path and compressed path are
                            // its URL, whose cut path carries the whole entry serialized back to
                            // JSON with Gson, and whose MIME type is the fixed label web-jpeg.
                            localMedia.setCutPath(new Gson().toJson(uploadingImageEntity));
                            localMedia.setMimeType("web-jpeg");
                            arrayList.add(localMedia);
                        }
                    }
                    // The view is put in look mode and cleared before adding, so a repeated load
                    // replaces the images rather than appending to them.
                    academicDetailFragment.binding.pictureView.setLookMode(true);
                    academicDetailFragment.binding.pictureView.clearImages();
                    academicDetailFragment.binding.pictureView.addImages(arrayList);
                    if (!arrayList.isEmpty()) {
                        i = 0;
                    }
                    academicDetailFragment.binding.pictureView.setVisibility(i);
                    return;
                }
                return;
            // Non-zero types treat success as done: the PopBackEvent goes out before the fragment
            // pops itself.
            default:
                org.greenrobot.eventbus.EventBus.getDefault().post(new PopBackEvent());
                this.fragment.pop();
                return;
        }
    }

    /**
     * Type 0 failures only toast the message. For other types, a message containing 删除失败 (delete
     * failed) opens a dialog with a single acknowledge button on the fragment's child fragment
     * manager, and any other message is toasted.
     */
    @Override // com.draletia.yiquantong.core.http.HttpSubscriber
    public final void onFail(int i, String str) {
        switch (this.type) {
            case 0:
                ToastUtils.showDelayedMessage(str);
                return;
            default:
                if (str.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = str;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(this.fragment.getChildFragmentManager());
                    return;
                }
                ToastUtils.showDelayedMessage(str);
                return;
        }
    }
}
