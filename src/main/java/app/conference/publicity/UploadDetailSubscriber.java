/*
 * Fills the upload form from two kinds of reply, chosen by type. Type 0 is a terminal list: it is
 * appended to the fragment's choices and shown in a single-choice dialog. Any other type is an
 * existing conference detail that fills the form fields for editing. In that case the date, demand
 * and protocol fields are disabled and the time range becomes startTime and endTime. A recorded
 * voice is restored for playback, and both image lists are rebuilt as LocalMedia entries that
 * replace what the widgets held. An error of either type shows the exception message as a toast.
 */
package app.conference.publicity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.conference.entities.ImageBean;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetDetailBean;
import com.draletia.yiquantong.business.workspace.conference.entities.TerminalBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityUploadFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class UploadDetailSubscriber extends io.reactivex.observers.DisposableObserver {

    public final int type;
    public final ConferencePublicityUploadFragment fragment;

    public UploadDetailSubscriber(ConferencePublicityUploadFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        switch (type) {

            case 0:
                // 开展终端
                List<TerminalBean> resultBeans = (List<TerminalBean>) o;
                // Terminals are appended to choices, which is not cleared here. The dialog and
                // UploadChoiceCallback both index that same list.
                fragment.choices.addAll(resultBeans);
                SingleChooseDialog.newInstance(fragment.choices, -1, false, false, false)
                        .showWithListener(fragment.getChildFragmentManager(), new UploadChoiceCallback(fragment, UploadChoiceCallback.TYPE_WORKING_TERMINAL));
                break;

            default:
                // detail
                MeetDetailBean detail = (MeetDetailBean) o;
                fragment.binding.formData.setText(detail.getConferenceDate());
                fragment.binding.formData.setEnabled(false);
                // Only when both time strings are empty is the time field cleared and endTime
                // taken from the conference date alone. Otherwise the full start and end are
                // parsed as yyyy-MM-dd HH:mm:ss and shown as start -- end, for example 09:00 --
                // 11:30.
                if (TextUtils.isEmpty(detail.getStartAtHI()) && TextUtils.isEmpty(detail.getEndAtHI())) {
                    fragment.binding.formTime.setText("");
                    fragment.endTime = DateUtils2.parseDate(detail.getConferenceDate());
                    DateUtils2.parseDate(detail.getConferenceDate());
                } else {
                    fragment.startTime = DateUtils2.parseMillis(detail.getStartAt(), "yyyy-MM-dd HH:mm:ss");
                    fragment.endTime = DateUtils2.parseMillis(detail.getEndAt(), "yyyy-MM-dd HH:mm:ss");
                    fragment.binding.formTime.setText(String.format("%1$s -- %2$s", detail.getStartAtHI(), detail.getEndAtHI()));
                }
                if (!TextUtils.isEmpty(detail.getVoiceUrl())) {
                    fragment.binding.voiceComponent.showPlayback(detail.getDuration(), detail.getVoiceUrl());
                    // The stored voice path goes into the component's tag, the same place
                    // UploadSubscriber puts the path of a newly uploaded recording.
                    fragment.binding.voiceComponent.setTag(detail.getVoicePath());
                }
                // 会议地址
                fragment.binding.formAddress.setText(detail.getAddress());
                // 标方需求
                fragment.binding.formCooperation.setText(detail.getDemanderEnterpriseName());
                fragment.binding.formCooperation.setEnabled(false);
                // 中标协议
                fragment.binding.formContact.setText(detail.getContractName());
                fragment.binding.formContact.setEnabled(false);
                // 会议主题
                fragment.binding.formTheme.setText(detail.getThemeName());
                // 开展终端
                fragment.binding.formType.setText(detail.getTerminalName());
                // The terminal id is stored as a string tag, the same form the terminal picker
                // sets.
                fragment.binding.formType.setTag(String.valueOf(detail.getTerminalId()));
                // 参与人数
                if (detail.getNumPeople() > 0) {
                    // This runs only for a positive count; zero or less leaves the field
                    // untouched.
                    fragment.binding.formNumber.setText(String.format("%1$s", detail.getNumPeople()));
                }
                // 会议效果
                fragment.binding.formMeetingEffect.setText(detail.getConferenceEffect());
                // 服务签到表图片
                ArrayList<LocalMedia> signImages = new ArrayList<>();
                List<ImageBean> images = detail.getSignTableImages();
                if (images != null && !images.isEmpty()) {
                    for (ImageBean image : images) {
                        // Each server image becomes a LocalMedia entry. Its path and compress path
                        // are set to the URL, its cut path holds a JSON UploadingImageEntity with
                        // both the path and the URL, and its mime type is set to web-jpeg.
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(image.getFileUrl());
                        media.setPath(image.getFileUrl());
                        UploadingImageEntity uploadImageEntity = new UploadingImageEntity();
                        uploadImageEntity.setImagePath(image.getFilePath());
                        uploadImageEntity.setImageUrl(image.getFileUrl());
                        media.setCutPath(new Gson().toJson(uploadImageEntity));
                        media.setMimeType("web-jpeg");
                        signImages.add(media);
                    }
                }
                // Clearing before adding means the widget holds exactly the detail's images, and
                // nothing at all when the detail has none.
                fragment.binding.uploadSign.clearImages();
                fragment.binding.uploadSign.addImages(signImages);
                // 会议图片
                ArrayList<LocalMedia> conferenceImages = new ArrayList<>();
                List<ImageBean> images1 = detail.getConferenceImages();
                if (images1 != null && !images1.isEmpty()) {
                    for (ImageBean image : images1) {
                        // The conversion is the same as for the sign table images.
                        LocalMedia media = new LocalMedia();
                        media.setCompressPath(image.getFileUrl());
                        media.setPath(image.getFileUrl());
                        UploadingImageEntity uploadImageEntity = new UploadingImageEntity();
                        uploadImageEntity.setImagePath(image.getFilePath());
                        uploadImageEntity.setImageUrl(image.getFileUrl());
                        media.setCutPath(new Gson().toJson(uploadImageEntity));
                        media.setMimeType("web-jpeg");
                        conferenceImages.add(media);
                    }
                }
                fragment.binding.uploadPics.clearImages();
                fragment.binding.uploadPics.addImages(conferenceImages);
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Both types show the same toast; the branches differ only in their comments.
        switch (type) {
            case 0:
                // 开展终端
                ToastUtils.showDelayedMessage(e.getMessage());
                break;

            default:
                // detail
                ToastUtils.showDelayedMessage(e.getMessage());
                break;

        }
    }

    @Override
    public void onComplete() {
        // no imp.
    }
}
