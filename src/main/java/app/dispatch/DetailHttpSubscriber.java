/*
 * Handles the responses of the daily work detail requests, with one instance per request and the
 * type field deciding what each callback does. With type 0, a successful result is a
 * DailyWorkDetailBean. Its values are copied into the fragment's bound views, which are all made
 * read-only, and the voice row and image grid are shown only when there is data for them. With any
 * other type, success posts a SubmitSuccessEvent and pops the fragment, while a failure shows
 * either a one-button dialog or a toast. onFail and onSuccess override the HttpSubscriber
 * callbacks, and both switch on type.
 */
package app.dispatch;

import android.text.TextUtils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkDetailBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkDetailFragment;
import com.draletia.yiquantong.component.PlayComponent;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.callback2.AlertDialogBuilder;
import events.SubmitSuccessEvent;
import app.util.ToastUtils;

/**
 * Request callbacks of the daily work detail screen; {@code type} 0 loads the detail, any other value handles deletion.
 */
public final class DetailHttpSubscriber extends HttpSubscriber {
    /**
     * Set by the caller. 0 means the detail load and every other value means the delete request;
     * both callbacks branch on it.
     */
    public final int type;
    /**
     * Screen whose binding is filled on load, whose child fragment manager hosts the failure
     * dialog, and which is popped after a successful delete.
     */
    public final DailyWorkDetailFragment fragment;

    @Override
    public final void onFail(int code, String message) {
        // A load failure only toasts the message; the delete branch chooses between a dialog and a
        // toast.
        switch (type) {
            case 0:
                ToastUtils.showDelayedMessage(message);
                return;
            default:
                // Delete messages containing this marker text are shown in a dialog with a single
                // acknowledge button, since needNegative is false. Any other delete error is only
                // toasted.
                if (message.contains("删除失败")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = message;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.show(this.fragment.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(message);
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        int type = this.type;
        DailyWorkDetailFragment dailyWorkDetailFragment = this.fragment;
        switch (type) {
            case 0:
                DailyWorkDetailBean dailyWorkDetailBean = (DailyWorkDetailBean) result;
                // A null result leaves every view as it was and the method returns.
                if (dailyWorkDetailBean != null) {
                    dailyWorkDetailFragment.binding.inputNote.setText(dailyWorkDetailBean.getContent());
                    dailyWorkDetailFragment.binding.formTime.setText(dailyWorkDetailBean.getStartTime());
                    dailyWorkDetailFragment.binding.formTarget.setText(dailyWorkDetailBean.getDemand());
                    dailyWorkDetailFragment.binding.formProtocol.setText(dailyWorkDetailBean.getContractName());
                    dailyWorkDetailFragment.binding.formType.setText(dailyWorkDetailBean.getWorkTypeName());
                    // Visibility depends on the voice path, while the player is given the voice
                    // URL and the duration. The label and player are hidden together when the path
                    // is empty.
                    if (TextUtils.isEmpty(dailyWorkDetailBean.getVoicePath())) {
                        dailyWorkDetailFragment.binding.labelVoice.setVisibility(View.GONE);
                        dailyWorkDetailFragment.binding.playComponent.setVisibility(View.GONE);
                    } else {
                        PlayComponent playComponent = dailyWorkDetailFragment.binding.playComponent;
                        String voiceUrl = dailyWorkDetailBean.getVoiceUrl();
                        playComponent.showDuration(dailyWorkDetailBean.getDuration(), voiceUrl);
                        dailyWorkDetailFragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        dailyWorkDetailFragment.binding.playComponent.setVisibility(View.VISIBLE);
                    }
                    dailyWorkDetailFragment.binding.formCreate.setText(dailyWorkDetailBean.getName());
                    dailyWorkDetailFragment.binding.formCreate.setEnabled(false);
                    dailyWorkDetailFragment.binding.formCreateTime.setText(dailyWorkDetailBean.getCreatedAt());
                    dailyWorkDetailFragment.binding.formCreateTime.setEnabled(false);
                    // The complete button appears only when the record allows editing.
                    dailyWorkDetailFragment.binding.btnComplete.setVisibility(dailyWorkDetailBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    dailyWorkDetailFragment.binding.tvAuthResult.setResult(dailyWorkDetailBean.getAuditStatusName(), dailyWorkDetailBean.getAuditRemark(), dailyWorkDetailBean.getAuditStatus(), dailyWorkDetailBean.getAuditUserName(), dailyWorkDetailBean.getAuditTime());
                    // Together with the two disabled creator fields above, these calls make every
                    // text field of the form read-only, so the screen only displays the record.
                    dailyWorkDetailFragment.binding.inputNote.setEnabled(false);
                    dailyWorkDetailFragment.binding.formTime.setEnabled(false);
                    dailyWorkDetailFragment.binding.formTarget.setEnabled(false);
                    dailyWorkDetailFragment.binding.formProtocol.setEnabled(false);
                    dailyWorkDetailFragment.binding.formType.setEnabled(false);
                    ArrayList mediaList = new ArrayList();
                    // The picture address holds a JSON array that fastjson parses into
                    // UploadingImageEntity objects. Each entry becomes a LocalMedia that uses the
                    // image URL as both path and compress path, carries the whole entity
                    // serialized by Gson in its cut path, and has the mime type web-jpeg. For a
                    // two-entry array, mediaList holds two items and the grid is shown.
                    String pictureAddress = dailyWorkDetailBean.getPictureAddress();
                    if (!TextUtils.isEmpty(pictureAddress)) {
                        List imageEntities = JSON.parseArray(pictureAddress, UploadingImageEntity.class);
                        for (int index = 0; index < imageEntities.size(); index++) {
                            LocalMedia localMedia = new LocalMedia();
                            UploadingImageEntity uploadingImageEntity = (UploadingImageEntity) imageEntities.get(index);
                            localMedia.setCompressPath(uploadingImageEntity.getImageUrl());
                            localMedia.setPath(uploadingImageEntity.getImageUrl());
                            localMedia.setCutPath(new Gson().toJson(uploadingImageEntity));
                            localMedia.setMimeType("web-jpeg");
                            mediaList.add(localMedia);
                        }
                    }
                    // The grid is put in look mode and cleared before adding, so reloading the
                    // detail replaces the images instead of appending to them. With no images the
                    // grid is hidden.
                    dailyWorkDetailFragment.binding.uploadImg.setLookMode(true);
                    dailyWorkDetailFragment.binding.uploadImg.clearImages();
                    dailyWorkDetailFragment.binding.uploadImg.addImages(mediaList);
                    dailyWorkDetailFragment.binding.uploadImg.setVisibility(!mediaList.isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            default:
                // The event is posted before popping, so registered subscribers can react to the
                // deletion while this screen closes.
                EventBus.getDefault().post(new SubmitSuccessEvent());
                dailyWorkDetailFragment.pop();
                return;
        }
    }

    /**
     * The activity goes to the HttpSubscriber base. Type and fragment stay fixed for the life of
     * the instance.
     */
    public DetailHttpSubscriber(DailyWorkDetailFragment dailyWorkDetailFragment, FragmentActivity activity, int type) {
        super(activity);
        this.type = type;
        this.fragment = dailyWorkDetailFragment;
    }
}
