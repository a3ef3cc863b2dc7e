/*
 * Pushes a result delivered to an RxJava observer into the views of one of nine screen fragments,
 * and which fragment depends on the type fixed at construction. onNext casts the emitted value
 * according to type and either handles it inline (types 3, 4, 5 and 7) or hands it to one of two
 * helpers. Lists of visit types for types 0, 6 and 8 go to onVisitTypes, and conclusion beans for
 * types 1 and 2 go to onConclusionDetail. Each branch casts target to the fragment class its type
 * names and writes straight into that fragment's binding and fields. onError reports the failure
 * as a toast and, for type 7 only, also acts on the fragment.
 */
package app.client.ui;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.CustomerVisitTypeEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.client.AddClientFragment;
import com.draletia.yiquantong.business.workspace.conclusion.entities.ConclusionDetailBean;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionDetailFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionFragment;
import com.draletia.yiquantong.business.workspace.conference.entities.ImageBean;
import com.draletia.yiquantong.business.workspace.conference.entities.MeetDetailBean;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityDetailFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordFragment;
import com.draletia.yiquantong.business.workspace.meeting.fragments.CongressOrgDetailFragment;
import com.draletia.yiquantong.business.workspace.visit.common.fragment.AddCustomerFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.EndVisitDialogFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.AddSmartCustomerFragment;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;

import app.callback2.AlertDialogBuilder;
import app.util.DateUtils2;
import app.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer whose behaviour is chosen by {@link #type}: types 0 to 8 fill the views of the
 * target fragment.
 */
public final class DispatchObserver extends DisposableObserver {
    /**
     * Selects the branch in every callback. 0 AddClientFragment, 1 ConclusionDetailFragment, 2
     * ConclusionFragment, 3 ConferencePublicityDetailFragment, 4 ServiceRecordFragment, 5
     * CongressOrgDetailFragment, 6 AddCustomerFragment, 7 EndVisitDialogFragmentV2, 8
     * AddSmartCustomerFragment.
     */
    public final int type;
    /**
     * The fragment being filled, held as a plain Object. Every branch casts it to the class that
     * type names, so a fragment that does not match its type throws ClassCastException at the
     * first callback that reaches a cast.
     */
    public final Object target;

    /**
     * Any ToolBarCompatFragment is accepted and nothing here checks that its class agrees with
     * type. Keeping the pair consistent is left to the caller, and both fields are final, so one
     * observer serves one fragment for its whole life.
     */
    public DispatchObserver(ToolBarCompatFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    /**
     * Fills a conclusion form from a detail bean. Type 1 builds a read-only detail screen and does
     * nothing when bean is null. Every other type reaches the default branch, which casts target
     * to ConclusionFragment; onNext sends only type 2 there.
     */
    public final void onConclusionDetail(ConclusionDetailBean bean) {
        switch (type) {
            case 1:
                if (bean != null) {
                    ConclusionDetailFragment fragment = (ConclusionDetailFragment) target;
                    fragment.binding.inputNote.setText(bean.getSummary());
                    fragment.binding.formTime.setText(bean.getStartDate());
                    fragment.binding.tvEndTime.setText(bean.getEndDate());
                    fragment.binding.formTarget.setText(bean.getDemanderEnterpriseName());
                    fragment.binding.formProtocol.setText(bean.getContractName());
                    // The voice row is gated on the stored voice path, but playback is given the
                    // URL form of that path. A record with a URL and an empty path therefore shows
                    // no voice row.
                    if (!TextUtils.isEmpty(bean.getVoicePath())) {
                        fragment.binding.playComponent.showDuration(bean.getVoiceDuration(), bean.getUrlVoicePath());
                        fragment.binding.labelVoice.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.labelVoice.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    // The complete button appears only when the bean allows editing, while every
                    // form field is locked below regardless of that flag.
                    fragment.binding.btnComplete.setVisibility(bean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    // The audit result view receives the status name, remark, status, auditor name
                    // and audit time in this order, and case 3 and case 5 repeat the same order.
                    fragment.binding.tvAuthResult.setResult(bean.getAuditStatusName(), bean.getAuditRemark(),
                            bean.getAuditStatus(), bean.getAuditUserName(), bean.getAuditTime());
                    fragment.binding.formCreate.setText(bean.getServicePersonalName());
                    fragment.binding.formCreateTime.setText(bean.getCreatedAt());
                    // Disabling comes after the texts are set, so all seven fields show the record
                    // but cannot be edited on the detail screen.
                    fragment.binding.inputNote.setEnabled(false);
                    fragment.binding.formTime.setEnabled(false);
                    fragment.binding.formTarget.setEnabled(false);
                    fragment.binding.formProtocol.setEnabled(false);
                    fragment.binding.tvEndTime.setEnabled(false);
                    fragment.binding.formCreate.setEnabled(false);
                    fragment.binding.formCreateTime.setEnabled(false);
                }
                return;
            default: {
                // For ConclusionFragment the record fills an editable form. The contract id rides
                // on formProtocol as an Integer tag next to the contract name, and the stored
                // voice path rides on voiceComponent as a tag next to the playable URL.
                ConclusionFragment fragment = (ConclusionFragment) target;
                fragment.binding.inputNote.setText(bean.getSummary());
                fragment.binding.formTime.setText(bean.getStartDate());
                fragment.binding.tvEndTime.setText(bean.getEndDate());
                fragment.binding.formTarget.setText(bean.getDemanderEnterpriseName());
                fragment.binding.formProtocol.setTag(Integer.valueOf(bean.getContractId()));
                fragment.binding.formProtocol.setText(bean.getContractName());

                // Without a voice path the voice component is left untouched rather than hidden,
                // unlike the type 1 branch above.
                if (!TextUtils.isEmpty(bean.getVoicePath())) {
                    fragment.binding.voiceComponent.showPlayback(bean.getVoiceDuration(), bean.getUrlVoicePath());
                    fragment.binding.voiceComponent.setTag(bean.getVoicePath());
                }

                // Only target, start time, protocol and end time are locked. inputNote stays
                // enabled, so the summary is the field left open for editing.
                fragment.binding.formTarget.setEnabled(false);
                fragment.binding.formTime.setEnabled(false);
                fragment.binding.formProtocol.setEnabled(false);
                fragment.binding.tvEndTime.setEnabled(false);

                // Passing 0 for all four sides removes every compound drawable from tvEndTime, so
                // the locked field shows no icon.
                fragment.binding.tvEndTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Runs last, after every field has been filled and locked, so whatever it reads
                // from the fragment reflects the loaded record.
                ConclusionFragment.updateSubmitEnabled(fragment);
                return;
            }
        }
    }

    /**
     * Loads visit types into the target's list and, for a new entry, preselects the first one. The
     * list is cleared and refilled in place, so the fragment keeps the same list object.
     * Preselection happens only when the list is non-empty and memberId is empty. For example, a
     * list whose first entry has item "A" and id 3 sets the view text to "A" and its tag to "3".
     * With a non-empty memberId the view keeps its current text and tag.
     */
    public final void onVisitTypes(List list) {
        switch (type) {
            case 0: {
                AddClientFragment addClientFragment = (AddClientFragment) target;
                // Clearing first means a second emission replaces the types instead of appending a
                // duplicate set.
                addClientFragment.items.clear();
                addClientFragment.items.addAll(list);

                if (!addClientFragment.items.isEmpty() && TextUtils.isEmpty(addClientFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addClientFragment.items.get(0);
                    String item = typeEntity.getItem();
                    addClientFragment.binding.customerTypeView.setText(item);
                    // The id is stored as a String tag, so whatever reads the tag back gets text
                    // such as "3" rather than a number.
                    addClientFragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
            case 6: {
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) target;
                addCustomerFragment.customerTypes.clear();
                addCustomerFragment.customerTypes.addAll(list);
                // Same rule as type 0, applied to AddCustomerFragment's customerTypes list and
                // customerTypeView.
                if (!addCustomerFragment.customerTypes.isEmpty() && TextUtils.isEmpty(addCustomerFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addCustomerFragment.customerTypes.get(0);
                    String name = typeEntity.getItem();
                    addCustomerFragment.binding.customerTypeView.setText(name);
                    addCustomerFragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
            // Reached by type 8. customerTypes holds the visit types here too, as in case 6.
            default: {
                AddSmartCustomerFragment addSmartCustomerFragment = (AddSmartCustomerFragment) target;
                addSmartCustomerFragment.customerTypes.clear();
                addSmartCustomerFragment.customerTypes.addAll(list);
                // Same preselection rule as the two cases above, but the first type lands in
                // inputType.
                if (!addSmartCustomerFragment.customerTypes.isEmpty() && TextUtils.isEmpty(addSmartCustomerFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addSmartCustomerFragment.customerTypes.get(0);
                    String name = typeEntity.getItem();
                    addSmartCustomerFragment.binding.inputType.setText(name);
                    addSmartCustomerFragment.binding.inputType.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
        }
    }

    /**
     * Completion is ignored for the fragment types.
     */
    @Override
    public final void onComplete() {
        // Every listed case falls through to the single break, and values outside 0 to 8 skip the
        // switch, so completion has no effect for any type.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                break;
        }
    }

    /**
     * Fragment types report the error as a toast.
     */
    @Override
    public final void onError(Throwable e) {
        // Types 0 to 6 and 8 only show the message. A type outside 0 to 8 matches no case and the
        // error passes silently.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                ToastUtils.showDelayedMessage(e.getMessage());
                return;
            // Type 7 is the only type whose error also acts on the fragment: after the toast it
            // casts target to the end-visit dialog and calls popDelay(200) on it.
            case 7: {
                ToastUtils.showDelayedMessage(e.getMessage());
                RxSupportFragment fragment = (EndVisitDialogFragmentV2) target;
                fragment.popDelay(200);
                return;
            }
            case 8:
                ToastUtils.showDelayedMessage(e.getMessage());
                return;
        }
    }

    /**
     * Each branch casts t to what its type expects: a List for 0, 6 and 8, a ConclusionDetailBean
     * for 1 and 2, the conference MeetDetailBean for 3, a Boolean for 4, the meeting
     * MeetDetailBean for 5 and a VisitRecordDetailEntity for 7. A value of another class throws
     * ClassCastException here.
     */
    @Override
    public final void onNext(Object t) {
        switch (type) {
            case 0:
                onVisitTypes((List) t);
                return;
            case 1:
            case 2:
                onConclusionDetail((ConclusionDetailBean) t);
                return;
            case 3: {
                // Fills the conference publicity detail as a read-only screen. Each field is given
                // its text and then disabled, and optional fields are hidden when their value is
                // empty.
                MeetDetailBean data2 = (MeetDetailBean) t;
                ConferencePublicityDetailFragment this$0 = (ConferencePublicityDetailFragment) target;
                this$0.binding.formData.setText(data2.getConferenceDate());
                this$0.binding.formData.setEnabled(false);

                // The start time row shows only when a start time exists. It is disabled further
                // down in either case.
                if (!TextUtils.isEmpty(data2.getStartAtHI())) {
                    this$0.binding.formTime.setVisibility(View.VISIBLE);
                    this$0.binding.formTime.setText(data2.getStartAtHI());
                } else {
                    this$0.binding.formTime.setVisibility(View.GONE);
                }

                // The submit button follows the bean's edit permission, as the complete button
                // does in the conclusion detail.
                this$0.binding.btnSubmit.setVisibility(data2.isAllowEdit() ? View.VISIBLE : View.GONE);
                this$0.binding.ivAuthStatus.setResult(data2.getAuditStatusName(), data2.getAuditRemark(),
                        data2.getAuditStatus(), data2.getAuditUserName(), data2.getAuditTime());

                this$0.binding.formTime.setEnabled(false);
                this$0.binding.formCooperation.setText(data2.getDemanderEnterpriseName());
                this$0.binding.formCooperation.setEnabled(false);
                this$0.binding.formContact.setText(data2.getContractName());
                this$0.binding.formContact.setEnabled(false);
                this$0.binding.formTheme.setText(data2.getThemeName());
                this$0.binding.formTheme.setEnabled(false);
                this$0.binding.formCreate.setText(data2.getServicePersonalName());
                this$0.binding.formCreate.setEnabled(false);

                this$0.binding.formCreateTime.setText(data2.getCreatedAt());
                this$0.binding.formCreateTime.setEnabled(false);
                this$0.binding.formNote.setText(data2.getDesc());
                this$0.binding.formNote.setEnabled(false);

                this$0.binding.tvLocation.setText(data2.getAddress());

                // The note text is set above even when empty, and this line then hides the row
                // when the description has no text.
                this$0.binding.formNote.setVisibility(!TextUtils.isEmpty(data2.getDesc()) ? View.VISIBLE : View.GONE);

                // Unlike the conclusion detail, both the check and the playback use the voice URL,
                // so a record with a URL always shows the voice row.
                if (!TextUtils.isEmpty(data2.getVoiceUrl())) {
                    this$0.binding.playComponent.showDuration(data2.getDuration(), data2.getVoiceUrl());
                    this$0.binding.labelVoice.setVisibility(View.VISIBLE);
                    this$0.binding.playComponent.setVisibility(View.VISIBLE);
                } else {
                    this$0.binding.labelVoice.setVisibility(View.GONE);
                    this$0.binding.playComponent.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data2.getPlaceName())) {
                    this$0.binding.formAddress.setVisibility(View.VISIBLE);
                    this$0.binding.formAddress.setText(data2.getPlaceName());
                } else {
                    this$0.binding.formAddress.setVisibility(View.GONE);
                }
                this$0.binding.formAddress.setEnabled(false);

                if (!TextUtils.isEmpty(data2.getTerminalName())) {
                    this$0.binding.formType.setVisibility(View.VISIBLE);
                    this$0.binding.formType.setText(data2.getTerminalName());
                } else {
                    this$0.binding.formType.setVisibility(View.GONE);
                }
                this$0.binding.formType.setEnabled(false);

                // The attendee row shows only for a count above zero. For example, 12 formats to
                // "12" followed by the fixed suffix in the format string. A count of 0 or below
                // hides the row.
                if (data2.getNumPeople() > 0) {
                    this$0.binding.formNumber.setVisibility(View.VISIBLE);
                    this$0.binding.formNumber.setText(String.format("%1$s人", data2.getNumPeople()));
                } else {
                    this$0.binding.formNumber.setVisibility(View.GONE);
                }
                this$0.binding.formNumber.setEnabled(false);

                if (!TextUtils.isEmpty(data2.getConferenceEffect())) {
                    this$0.binding.formMeetingEffect.setVisibility(View.VISIBLE);
                    this$0.binding.formMeetingEffect.setText(data2.getConferenceEffect());
                } else {
                    this$0.binding.formMeetingEffect.setVisibility(View.GONE);
                }
                this$0.binding.formMeetingEffect.setEnabled(false);

                // Converts sign-table images into LocalMedia for the picture view. Each entry uses
                // the file URL as both path and compress path, and the mime type is the fixed
                // string "web-jpeg". A null or empty list leaves mediaList empty, and the view is
                // then hidden below.
                ArrayList mediaList = new ArrayList();
                List<ImageBean> imageBeans = data2.getSignTableImages();
                if (imageBeans != null && !imageBeans.isEmpty()) {
                    for (ImageBean image1 : imageBeans) {
                        LocalMedia media1 = new LocalMedia();
                        media1.setCompressPath(image1.getFileUrl());
                        media1.setPath(image1.getFileUrl());
                        UploadingImageEntity uploadingImage = new UploadingImageEntity();
                        uploadingImage.setImagePath(image1.getFilePath());
                        uploadingImage.setImageUrl(image1.getFileUrl());
                        // cutPath carries a JSON object holding both the server file path and the
                        // URL, so each LocalMedia keeps the path next to the URL it displays. A
                        // new Gson is built for every image.
                        media1.setCutPath(new Gson().toJson(uploadingImage));
                        media1.setMimeType("web-jpeg");
                        mediaList.add(media1);
                    }
                }
                // Look mode comes first and the old images are cleared before adding, so reloading
                // the detail does not stack images. Visibility follows whether any image was
                // built.
                this$0.binding.uploadSign.setLookMode(true);
                this$0.binding.uploadSign.clearImages();
                this$0.binding.uploadSign.addImages(mediaList);
                this$0.binding.uploadSign.setVisibility(mediaList.isEmpty() ? View.GONE : View.VISIBLE);

                // Conference photos are converted the same way as the sign-table images and placed
                // in uploadPics.
                ArrayList arrayList = new ArrayList();
                List<ImageBean> list3 = data2.getConferenceImages();

                if (list3 != null && !list3.isEmpty()) {
                    for (ImageBean image2 : list3) {
                        LocalMedia media2 = new LocalMedia();
                        media2.setCompressPath(image2.getFileUrl());
                        media2.setPath(image2.getFileUrl());
                        UploadingImageEntity uploadingImage = new UploadingImageEntity();
                        uploadingImage.setImagePath(image2.getFilePath());
                        uploadingImage.setImageUrl(image2.getFileUrl());
                        media2.setCutPath(new Gson().toJson(uploadingImage));
                        media2.setMimeType("web-jpeg");
                        arrayList.add(media2);
                    }
                }

                this$0.binding.uploadPics.setLookMode(true);
                this$0.binding.uploadPics.clearImages();
                this$0.binding.uploadPics.addImages(arrayList);
                this$0.binding.uploadPics.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }

            case 4: {
                // The Boolean is stored on the fragment first, so the fragment's submitted state
                // matches the server answer whether or not the dialog appears.
                Boolean submitted = (Boolean) t;
                ServiceRecordFragment this$0 = (ServiceRecordFragment) target;
                this$0.submitted = submitted;
                if (this$0.submitted) {
                    // When a log already exists for the day, this shows a notice dialog with fixed
                    // Chinese title, message and button text and no negative button.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = "当前日期已提交服务日志，无法重复提交，如需编辑更新本日日志请在历史记录中操作";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.positive = "知道了";
                    // Using the child fragment manager ties the dialog to this fragment rather
                    // than to its activity.
                    alertDialogBuilder.show(this$0.getChildFragmentManager());
                }
                return;
            }

            case 5: {
                // This MeetDetailBean comes from the meeting package, a different class from the
                // conference bean in case 3, hence the full name.
                com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailBean meetDetailBean =
                        (com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailBean) t;
                CongressOrgDetailFragment this$0 = (CongressOrgDetailFragment) target;
                this$0.binding.formData.setText(meetDetailBean.getServiceDate());
                this$0.binding.formData.setEnabled(false);

                // The time row is hidden only when both times are empty. Otherwise both are
                // joined, so a start of "09:00" and an empty end give "09:00 -- ".
                if (TextUtils.isEmpty(meetDetailBean.getStartAtHI()) && TextUtils.isEmpty(meetDetailBean.getEndAtHI())) {
                    this$0.binding.formTime.setVisibility(View.GONE);
                } else {
                    this$0.binding.formTime.setVisibility(View.VISIBLE);
                    this$0.binding.formTime.setText(String.format("%1$s -- %2$s", meetDetailBean.getStartAtHI(), meetDetailBean.getEndAtHI()));
                }
                this$0.binding.btnSubmit.setVisibility(meetDetailBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                this$0.binding.ivAuthStatus.setResult(meetDetailBean.getAuditStatusName(), meetDetailBean.getAuditRemark(),
                        meetDetailBean.getAuditStatus(), meetDetailBean.getAuditUserName(), meetDetailBean.getAuditTime());

                this$0.binding.formTime.setEnabled(false);
                this$0.binding.formCooperation.setText(meetDetailBean.getDemanderEnterpriseName());
                this$0.binding.formCooperation.setEnabled(false);
                this$0.binding.formContact.setText(meetDetailBean.getContractName());
                this$0.binding.formContact.setEnabled(false);
                this$0.binding.locationView.setAddress(meetDetailBean.getAddress());
                this$0.binding.formCreate.setText(meetDetailBean.getServicePersonalName());
                this$0.binding.formCreate.setEnabled(false);
                this$0.binding.formCreateTime.setText(meetDetailBean.getCreatedAt());
                this$0.binding.formCreateTime.setEnabled(false);

                if (TextUtils.isEmpty(meetDetailBean.getPlaceName())) {
                    this$0.binding.formAddress.setVisibility(View.GONE);
                } else {
                    this$0.binding.formAddress.setVisibility(View.VISIBLE);
                    this$0.binding.formAddress.setText(meetDetailBean.getPlaceName());
                }
                this$0.binding.formAddress.setEnabled(false);

                // Here formType shows the meeting type name, where case 3 put the terminal name in
                // the same view.
                if (TextUtils.isEmpty(meetDetailBean.getTypeName())) {
                    this$0.binding.formType.setVisibility(View.GONE);
                } else {
                    this$0.binding.formType.setVisibility(View.VISIBLE);
                    this$0.binding.formType.setText(meetDetailBean.getTypeName());
                }
                this$0.binding.formType.setEnabled(false);

                // The description fills formMeetingEffect here, where case 3 used the conference
                // effect for that view and the description for formNote.
                if (TextUtils.isEmpty(meetDetailBean.getDesc())) {
                    this$0.binding.formMeetingEffect.setVisibility(View.GONE);
                } else {
                    this$0.binding.formMeetingEffect.setVisibility(View.VISIBLE);
                    this$0.binding.formMeetingEffect.setText(meetDetailBean.getDesc());
                }
                this$0.binding.formMeetingEffect.setEnabled(false);

                // Each of the three image groups (sign table, notification letters, conference
                // photos) is converted as in case 3. The meeting ImageBean supplies getImageUrl
                // and getImagePath in place of getFileUrl and getFilePath.
                ArrayList signTableList = new ArrayList();
                for (com.draletia.yiquantong.business.workspace.meeting.entities.ImageBean image3 : meetDetailBean.getSignTableImages()) {
                    LocalMedia media3 = new LocalMedia();
                    media3.setCompressPath(image3.getImageUrl());
                    media3.setPath(image3.getImageUrl());
                    UploadingImageEntity uploadingImage = new UploadingImageEntity();
                    uploadingImage.setImagePath(image3.getImagePath());
                    uploadingImage.setImageUrl(image3.getImageUrl());
                    media3.setCutPath(new Gson().toJson(uploadingImage));
                    media3.setMimeType("web-jpeg");
                    signTableList.add(media3);
                }
                this$0.binding.uploadSign.setLookMode(true);
                this$0.binding.uploadSign.clearImages();
                this$0.binding.uploadSign.addImages(signTableList);
                this$0.binding.uploadSign.setVisibility(signTableList.isEmpty() ? View.GONE : View.VISIBLE);

                // Notification letters fill uploadNotifyLetter, a view that case 3 does not use.
                ArrayList notificationList = new ArrayList();
                for (com.draletia.yiquantong.business.workspace.meeting.entities.ImageBean image4 : meetDetailBean.getNotificationLetters()) {
                    LocalMedia media4 = new LocalMedia();
                    media4.setCompressPath(image4.getImageUrl());
                    media4.setPath(image4.getImageUrl());
                    UploadingImageEntity uploadingImage = new UploadingImageEntity();
                    uploadingImage.setImagePath(image4.getImagePath());
                    uploadingImage.setImageUrl(image4.getImageUrl());
                    media4.setCutPath(new Gson().toJson(uploadingImage));
                    media4.setMimeType("web-jpeg");
                    notificationList.add(media4);
                }
                this$0.binding.uploadNotifyLetter.setLookMode(true);
                this$0.binding.uploadNotifyLetter.clearImages();
                this$0.binding.uploadNotifyLetter.addImages(notificationList);
                this$0.binding.uploadNotifyLetter.setVisibility(notificationList.isEmpty() ? View.GONE : View.VISIBLE);

                // Conference photos go to uploadPics, matching the view case 3 uses for its
                // photos.
                ArrayList conferenceList = new ArrayList();
                for (com.draletia.yiquantong.business.workspace.meeting.entities.ImageBean image5 : meetDetailBean.getConferenceImages()) {
                    LocalMedia media5 = new LocalMedia();
                    media5.setCompressPath(image5.getImageUrl());
                    media5.setPath(image5.getImageUrl());
                    UploadingImageEntity uploadingImage = new UploadingImageEntity();
                    uploadingImage.setImagePath(image5.getImagePath());
                    uploadingImage.setImageUrl(image5.getImageUrl());
                    media5.setCutPath(new Gson().toJson(uploadingImage));
                    media5.setMimeType("web-jpeg");
                    conferenceList.add(media5);
                }
                this$0.binding.uploadPics.setLookMode(true);
                this$0.binding.uploadPics.clearImages();
                this$0.binding.uploadPics.addImages(conferenceList);
                this$0.binding.uploadPics.setVisibility(conferenceList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }

            case 6:
                onVisitTypes((List) t);
                return;

            case 7: {
                // Fills the end-visit dialog from the visit record. The dialog's calendars receive
                // the begin time always, and the arrive and end times only when their address is
                // present.
                VisitRecordDetailEntity recordDetailEntity = (VisitRecordDetailEntity) t;
                EndVisitDialogFragmentV2 endVisitDialog = (EndVisitDialogFragmentV2) target;
                // Stored first, because every following line reads the record through
                // endVisitDialog.visitRecord.
                endVisitDialog.visitRecord = recordDetailEntity;
                // The corporate name comes from the local variable and the other values through
                // visitRecord, which holds the same object. The fifth argument is always null
                // here.
                endVisitDialog.binding.customerVisitView.setVisitInfo(recordDetailEntity.getCorporate_name(),
                        endVisitDialog.visitRecord.getContacts(), endVisitDialog.visitRecord.getContact_number(),
                        endVisitDialog.visitRecord.getAddress(), null, endVisitDialog.visitRecord.getCompany_typename());
                endVisitDialog.binding.startAddressText.setText(endVisitDialog.visitRecord.getBegin_visit_address());
                String beginVisitTime = endVisitDialog.visitRecord.getBegin_visit_time();
                // The begin time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into the
                // dialog's calendar, while the text view shows the string exactly as received.
                long beginMillis = DateUtils2.parseMillis(beginVisitTime, "yyyy-MM-dd HH:mm:ss");
                endVisitDialog.calendar.setTimeInMillis(beginMillis);
                endVisitDialog.binding.startTimeText.setText(beginVisitTime);
                String arriveVisitTime = endVisitDialog.visitRecord.getArrive_visit_time();

                // An empty arrive address shows the empty placeholder in place of the address
                // view. arriveTimeCalendar is set only when the address is present.
                if (TextUtils.isEmpty(endVisitDialog.visitRecord.getArrive_visit_address())) {
                    endVisitDialog.binding.arriveView.setVisibility(View.VISIBLE);
                    endVisitDialog.binding.arriveLayout.setVisibility(View.GONE);
                } else {
                    // The arrive time is parsed only on this path, so arriveTimeCalendar keeps its
                    // earlier value when the arrive address is empty.
                    long millis = DateUtils2.parseMillis(arriveVisitTime, "yyyy-MM-dd HH:mm:ss");
                    endVisitDialog.arriveTimeCalendar.setTimeInMillis(millis);
                    endVisitDialog.binding.arriveView.setVisibility(View.GONE);
                    endVisitDialog.binding.arriveLayout.setVisibility(View.VISIBLE);
                }

                endVisitDialog.binding.tendererList.setText(endVisitDialog.visitRecord.getCorporate_name());
                endVisitDialog.binding.protocolList.setText(endVisitDialog.visitRecord.getContract_name());
                // The contract id rides as a tag on protocolList next to the displayed contract
                // name. Both lists are then locked.
                endVisitDialog.binding.protocolList.setTag(endVisitDialog.visitRecord.getContract_id());
                endVisitDialog.binding.protocolList.setEnabled(false);
                endVisitDialog.binding.tendererList.setEnabled(false);
                // The arrive time text is written in both branches above, even when the arrive
                // layout has been hidden.
                endVisitDialog.binding.arriveTimeText.setText(arriveVisitTime);
                endVisitDialog.binding.arriveAddressText.setText(endVisitDialog.visitRecord.getArrive_visit_address());
                endVisitDialog.binding.endAddressText.setText(endVisitDialog.visitRecord.getEnd_visit_address());
                String endVisitTime = endVisitDialog.visitRecord.getEnd_visit_time();

                // An empty end address shows the empty placeholder. endTimeCalendar is set only
                // when the end address is present.
                if (TextUtils.isEmpty(endVisitDialog.visitRecord.getEnd_visit_address())) {
                    endVisitDialog.binding.endView.setVisibility(View.VISIBLE);
                    endVisitDialog.binding.endLayout.setVisibility(View.GONE);
                } else {
                    long millis = DateUtils2.parseMillis(endVisitTime, "yyyy-MM-dd HH:mm:ss");
                    endVisitDialog.endTimeCalendar.setTimeInMillis(millis);
                    endVisitDialog.binding.endView.setVisibility(View.GONE);
                    endVisitDialog.binding.endLayout.setVisibility(View.VISIBLE);
                }
                // As with the arrive time, the end time text is written whatever the end address
                // branch chose.
                endVisitDialog.binding.endTimeText.setText(endVisitTime);

                // Each status label is set to a fixed Chinese string only when its field has
                // content. Nothing resets a label whose field is empty, so it keeps its previous
                // text.
                if (!TextUtils.isEmpty(endVisitDialog.visitRecord.getShop_photograph())) {
                    endVisitDialog.binding.picUploadStatus.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitRecord.getCommodity_display())) {
                    endVisitDialog.binding.visitGoodsStatus.setText("已上传");
                }
                String visitNotes = endVisitDialog.visitRecord.getVisit_notes();
                String notesPath = endVisitDialog.visitRecord.getNotes_voice_path();
                // The description counts as present when either the written notes or the voice
                // notes path is non-empty.
                if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(notesPath)) {
                    endVisitDialog.binding.visitDescribeStatus.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitRecord.getCompetition_report())) {
                    endVisitDialog.binding.competingProductReportStatus.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitRecord.getActivity_report())) {
                    endVisitDialog.binding.activityReportStatus.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitRecord.getOrder_correlation())) {
                    endVisitDialog.binding.orderAssociationStatus.setText("已上传");
                }
                return;
            }

            // Type 8 reaches the default branch of onVisitTypes, which fills
            // AddSmartCustomerFragment.
            case 8:
                onVisitTypes((List) t);
                return;
        }
    }
}
