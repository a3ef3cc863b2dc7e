/*
 * Receives two kinds of RxJava results for the upload fragment, selected by mode. Mode 0 takes an
 * existing meeting's detail and writes it into the form: the date and time range, cooperation and
 * contract, address, type, location and description, and then it rebuilds the three image grids
 * from the server images. Any other mode receives the conference-type list, appends it to the
 * fragment's typeList and opens a chooser whose choice is handled by picker mode 2. In either mode
 * an error shows the throwable's message as a toast.
 */
package app.meeting.congress;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.meeting.entities.ConferenceTypeBean;
import com.draletia.yiquantong.business.workspace.meeting.entities.ImageBean;
import com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailBean;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgUploadFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils2;
import app.util.ToastUtils;

public final class CongressOrgUploadDataObserver extends io.reactivex.observers.DisposableObserver {
    public final CongressOrgUploadFragment fragment;
    public final int mode;

    public CongressOrgUploadDataObserver(CongressOrgUploadFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object data) {
        switch (this.mode) {
            case 0:
                MeetDetailBean bean = (MeetDetailBean) data;
                this.fragment.binding.formData.setText(bean.getServiceDate());
                // Once a detail is loaded the service date is locked, and so are cooperation and
                // contract below. The time field is locked only when the detail already has a time
                // range.
                this.fragment.binding.formData.setEnabled(false);
                // When both HI fields are empty the meeting has no time range yet. Start and end
                // then both fall back to the service date, so endTime, which the end-time dialog
                // receives, starts on that day, and the field stays editable.
                if (TextUtils.isEmpty(bean.getStartAtHI()) && TextUtils.isEmpty(bean.getEndAtHI())) {
                    this.fragment.binding.formTime.setText("");
                    this.fragment.startTime = DateUtils2.parseDate(bean.getServiceDate());
                    this.fragment.endTime = DateUtils2.parseDate(bean.getServiceDate());
                } else {
                    // Otherwise the full start and end strings are parsed with the pattern
                    // yyyy-MM-dd HH:mm:ss. The field shows the two HI strings joined by " -- ",
                    // the same separator the end-time picker writes.
                    this.fragment.startTime = DateUtils2.parseMillis(bean.getStartAt(), "yyyy-MM-dd HH:mm:ss");
                    this.fragment.endTime = DateUtils2.parseMillis(bean.getEndAt(), "yyyy-MM-dd HH:mm:ss");
                    this.fragment.binding.formTime.setText(String.format("%1$s -- %2$s", bean.getStartAtHI(), bean.getEndAtHI()));
                    this.fragment.binding.formTime.setEnabled(false);
                }
                this.fragment.binding.formCooperation.setText(bean.getDemanderEnterpriseName());
                this.fragment.binding.formCooperation.setEnabled(false);
                this.fragment.binding.formContact.setText(bean.getContractName());
                this.fragment.binding.formContact.setEnabled(false);

                //填充值
                this.fragment.binding.formAddress.setText(bean.getPlaceName());
                this.fragment.binding.formType.setText(bean.getTypeName());
                // The type id is stored in the tag as a string, which matches what picker mode 2
                // stores when the user picks a type.
                this.fragment.binding.formType.setTag(String.valueOf(bean.getTypeId()));
                this.fragment.binding.locationView.setAddress(bean.getAddress());
                this.fragment.customerName = bean.getLatitude();
                this.fragment.customerId = bean.getLongitude();
                this.fragment.binding.formMeetingEffect.setText(bean.getDesc());

                //显示图片
                ArrayList<LocalMedia> signTableImages = new ArrayList<>();
                // Each server image becomes a LocalMedia. Its URL is used as both the path and the
                // compress path, and its cut path holds a Gson JSON of an UploadingImageEntity
                // with the image path and URL. The same conversion runs for all three groups, so
                // none of the three bean lists may be null, or the for-each throws
                // NullPointerException.
                for (ImageBean imageBean : bean.getSignTableImages()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(imageBean.getImageUrl());
                    localMedia.setPath(imageBean.getImageUrl());
                    UploadingImageEntity entity = new UploadingImageEntity();
                    entity.setImagePath(imageBean.getImagePath());
                    entity.setImageUrl(imageBean.getImageUrl());
                    localMedia.setCutPath(new Gson().toJson(entity));
                    localMedia.setMimeType("web-jpeg");
                    signTableImages.add(localMedia);
                }
                // Each grid is cleared before images are added, so loading the detail again
                // replaces its images instead of adding to them.
                this.fragment.binding.uploadSign.clearImages();
                this.fragment.binding.uploadSign.addImages(signTableImages);

                //通知函
                ArrayList<LocalMedia> notificationImages = new ArrayList<>();
                for (ImageBean imageBean : bean.getNotificationLetters()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(imageBean.getImageUrl());
                    localMedia.setPath(imageBean.getImageUrl());
                    UploadingImageEntity entity = new UploadingImageEntity();
                    entity.setImagePath(imageBean.getImagePath());
                    entity.setImageUrl(imageBean.getImageUrl());
                    localMedia.setCutPath(new Gson().toJson(entity));
                    localMedia.setMimeType("web-jpeg");
                    notificationImages.add(localMedia);
                }
                this.fragment.binding.uploadNotifyLetter.clearImages();
                this.fragment.binding.uploadNotifyLetter.addImages(notificationImages);

                //会议照片
                ArrayList<LocalMedia> conferenceImages = new ArrayList<>();
                for (ImageBean imageBean : bean.getConferenceImages()) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCompressPath(imageBean.getImageUrl());
                    localMedia.setPath(imageBean.getImageUrl());
                    UploadingImageEntity entity = new UploadingImageEntity();
                    entity.setImagePath(imageBean.getImagePath());
                    entity.setImageUrl(imageBean.getImageUrl());
                    localMedia.setCutPath(new Gson().toJson(entity));
                    localMedia.setMimeType("web-jpeg");
                    conferenceImages.add(localMedia);
                }
                this.fragment.binding.uploadPics.clearImages();
                this.fragment.binding.uploadPics.addImages(conferenceImages);
                break;
            default:
                List<ConferenceTypeBean> list = (List<ConferenceTypeBean>) data;
                // The chooser shows the whole typeList after the append. Picker mode 2 later reads
                // typeList.get(i) with the index chosen in this dialog, so both must refer to the
                // same list.
                this.fragment.typeList.addAll(list);
                SingleChooseDialog.newInstance(this.fragment.typeList, -1, false, false, false)
                        .showWithListener(this.fragment.getChildFragmentManager(), new CongressOrgUploadPickerCallback(this.fragment, 2));
                break;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.mode) {
            case 0:
                ToastUtils.showDelayedMessage(throwable.getMessage());
                break;
            default:
                ToastUtils.showDelayedMessage(throwable.getMessage());
                break;
        }
    }

    @Override
    public void onComplete() {

    }
}
