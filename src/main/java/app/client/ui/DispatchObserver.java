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

import io.reactivex.internal.observers.j_2;
import io.reactivex.internal.operators.observable.p4_2;
import io.reactivex.internal.operators.observable.q4_2;
import io.reactivex.internal.operators.observable.u_2;
import io.reactivex.observers.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer whose behaviour is chosen by {@link #type}: types 0 to 8 fill the views of the
 * target fragment, type 9 and any other type forward events to an RxJava operator.
 */
public final class DispatchObserver extends c_2 {
    /**
     * Selects the branch in every callback. 0 AddClientFragment, 1 ConclusionDetailFragment, 2
     * ConclusionFragment, 3 ConferencePublicityDetailFragment, 4 ServiceRecordFragment, 5
     * CongressOrgDetailFragment, 6 AddCustomerFragment, 7 EndVisitDialogFragmentV2, 8
     * AddSmartCustomerFragment. 9 targets a u_2 and any other value a p4_2.
     */
    public final int type;
    /**
     * Cast to the class that matches type on each use, so a type paired with the wrong target
     * fails with ClassCastException on the first event.
     */
    public final Object target;

    /**
     * Pass one of the fragment types 0 to 8 here. Those branches cast target to a concrete
     * fragment class.
     */
    public DispatchObserver(ToolBarCompatFragment fragment, int type) {
        this.type = type;
        this.target = fragment;
    }

    /**
     * Used for the forwarding types. Type 9 and the default branch cast target to u_2 or p4_2.
     */
    public DispatchObserver(j_2 parent, int type) {
        this.type = type;
        this.target = parent;
    }

    /**
     * Fills a conclusion screen. Type 1 goes to the detail fragment, and every other type goes to
     * ConclusionFragment.
     */
    public final void onConclusionDetail(ConclusionDetailBean bean) {
        switch (type) {
            // Only this branch tolerates a null bean, and it leaves the views untouched when the
            // bean is null.
            case 1:
                if (bean != null) {
                    ConclusionDetailFragment fragment = (ConclusionDetailFragment) target;
                    fragment.binding.summaryText.setText(bean.getSummary());
                    fragment.binding.startDateText.setText(bean.getStartDate());
                    fragment.binding.endDateText.setText(bean.getEndDate());
                    fragment.binding.demanderText.setText(bean.getDemanderEnterpriseName());
                    fragment.binding.contractText.setText(bean.getContractName());
                    if (!TextUtils.isEmpty(bean.getVoicePath())) {
                        fragment.binding.playComponent.showDuration(bean.getVoiceDuration(), bean.getUrlVoicePath());
                        fragment.binding.voiceLabel.setVisibility(View.VISIBLE);
                        fragment.binding.playComponent.setVisibility(View.VISIBLE);
                    } else {
                        fragment.binding.voiceLabel.setVisibility(View.GONE);
                        fragment.binding.playComponent.setVisibility(View.GONE);
                    }
                    fragment.binding.editButton.setVisibility(bean.isAllowEdit() ? View.VISIBLE : View.GONE);
                    fragment.binding.authResult.setResult(bean.getAuditStatusName(), bean.getAuditRemark(),
                            bean.getAuditStatus(), bean.getAuditUserName(), bean.getAuditTime());
                    fragment.binding.servicePersonText.setText(bean.getServicePersonalName());
                    fragment.binding.createdAtText.setText(bean.getCreatedAt());
                    // The detail screen is read-only, so each filled field is disabled after its
                    // text is set.
                    fragment.binding.summaryText.setEnabled(false);
                    fragment.binding.startDateText.setEnabled(false);
                    fragment.binding.demanderText.setEnabled(false);
                    fragment.binding.contractText.setEnabled(false);
                    fragment.binding.endDateText.setEnabled(false);
                    fragment.binding.servicePersonText.setEnabled(false);
                    fragment.binding.createdAtText.setEnabled(false);
                }
                return;
            // Reached by type 2 from onNext. The bean is dereferenced without a null check, so a
            // null value throws here.
            default: {
                ConclusionFragment fragment = (ConclusionFragment) target;
                fragment.binding.summaryText.setText(bean.getSummary());
                fragment.binding.startDateText.setText(bean.getStartDate());
                fragment.binding.endDateText.setText(bean.getEndDate());
                fragment.binding.demanderText.setText(bean.getDemanderEnterpriseName());
                // The contract id is kept as an Integer tag on the view, next to the displayed
                // name.
                fragment.binding.contractText.setTag(Integer.valueOf(bean.getContractId()));
                fragment.binding.contractText.setText(bean.getContractName());

                // When there is no voice path, voiceView keeps whatever it already showed. The tag
                // holds the raw path, while playback uses the URL.
                if (!TextUtils.isEmpty(bean.getVoicePath())) {
                    fragment.binding.voiceView.showPlayback(bean.getVoiceDuration(), bean.getUrlVoicePath());
                    fragment.binding.voiceView.setTag(bean.getVoicePath());
                }

                fragment.binding.demanderText.setEnabled(false);
                fragment.binding.startDateText.setEnabled(false);
                fragment.binding.contractText.setEnabled(false);
                fragment.binding.endDateText.setEnabled(false);

                // Passing 0 for all four drawables removes the compound icons from the end-date
                // field, alongside disabling it.
                fragment.binding.endDateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // Runs after every field is filled, so the submit state is computed from the
                // loaded values.
                ConclusionFragment.updateSubmitEnabled(fragment);
                return;
            }
        }
    }

    /**
     * Replaces the fragment's visit-type list with the emitted one. The list entries are read as
     * CustomerVisitTypeEntity.
     */
    public final void onVisitTypes(List list) {
        switch (type) {
            case 0: {
                AddClientFragment addClientFragment = (AddClientFragment) target;
                // Clear then addAll keeps the fragment's own list instance and drops stale entries
                // from an earlier emission.
                addClientFragment.items.clear();
                addClientFragment.items.addAll(list);

                // The first entry is preselected only when the list is non-empty and memberId is
                // empty. Otherwise the current selection is left alone.
                if (!addClientFragment.items.isEmpty() && TextUtils.isEmpty(addClientFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addClientFragment.items.get(0);
                    String item = typeEntity.getItem();
                    addClientFragment.binding.customerTypeView.setText(item);
                    // The id is stored as a String tag. For example, id 3 becomes the tag "3".
                    addClientFragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
            case 6: {
                AddCustomerFragment addCustomerFragment = (AddCustomerFragment) target;
                addCustomerFragment.imageList.clear();
                addCustomerFragment.imageList.addAll(list);
                if (!addCustomerFragment.imageList.isEmpty() && TextUtils.isEmpty(addCustomerFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addCustomerFragment.imageList.get(0);
                    String name = typeEntity.getItem();
                    addCustomerFragment.binding.customerTypeView.setText(name);
                    addCustomerFragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
            // Reached by type 8. Despite its name, imageList holds the visit types here too, as in
            // case 6.
            default: {
                AddSmartCustomerFragment addSmartCustomerFragment = (AddSmartCustomerFragment) target;
                addSmartCustomerFragment.imageList.clear();
                addSmartCustomerFragment.imageList.addAll(list);
                if (!addSmartCustomerFragment.imageList.isEmpty() && TextUtils.isEmpty(addSmartCustomerFragment.memberId)) {
                    CustomerVisitTypeEntity typeEntity = (CustomerVisitTypeEntity) addSmartCustomerFragment.imageList.get(0);
                    String name = typeEntity.getItem();
                    addSmartCustomerFragment.binding.customerTypeView.setText(name);
                    addSmartCustomerFragment.binding.customerTypeView.setTag(String.valueOf(typeEntity.getId()));
                }
                return;
            }
        }
    }

    /**
     * Completion is ignored for the fragment types and is forwarded only for the operator types.
     */
    @Override
    public final void onComplete() {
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
            case 9:
                ((u_2) target).onComplete();
                // Case 9 breaks and the default returns. Both leave the method with no further
                // work.
                break;
            default:
                ((p4_2) target).onComplete();
                return;
        }
    }

    /**
     * Fragment types report the error as a toast. The operator types forward it instead of showing
     * it.
     */
    @Override
    public final void onError(Throwable e) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                // e.getMessage() can be null. The toast is still requested with that value.
                ToastUtils.showDelayedMessage(e.getMessage());
                return;
            // The end-visit dialog both shows the message and closes itself after a 200 delay.
            case 7: {
                ToastUtils.showDelayedMessage(e.getMessage());
                RxSupportFragment fragment = (EndVisitDialogFragmentV2) target;
                fragment.popDelay(200);
                return;
            }
            case 8:
                ToastUtils.showDelayedMessage(e.getMessage());
                return;
            case 9:
                ((u_2) target).onError(e);
                return;
            // k and j are both disposed before the error reaches parent.onError, so they stop
            // before the error is delivered.
            default: {
                p4_2 parent = (p4_2) target;
                parent.k.dispose();
                parent.j.dispose();
                parent.onError(e);
                return;
            }
        }
    }

    /**
     * Dispatches each emitted value by type. Each branch casts both the value and target, so the
     * value's class must match the type.
     */
    @Override
    public final void onNext(Object t) {
        switch (type) {
            case 0:
                // Type 0 expects a List of CustomerVisitTypeEntity.
                onVisitTypes((List) t);
                return;
            case 1:
            case 2:
                // Types 1 and 2 share the conclusion bean handler, which then splits by type
                // again.
                onConclusionDetail((ConclusionDetailBean) t);
                return;
            // Renders a publicity-meeting detail in read-only form. Optional fields are hidden
            // when they are empty instead of showing blank rows.
            case 3: {
                MeetDetailBean data2 = (MeetDetailBean) t;
                ConferencePublicityDetailFragment this$0 = (ConferencePublicityDetailFragment) target;
                this$0.binding.dateText.setText(data2.getConferenceDate());
                this$0.binding.dateText.setEnabled(false);

                if (!TextUtils.isEmpty(data2.getStartAtHI())) {
                    this$0.binding.startTimeText.setVisibility(View.VISIBLE);
                    this$0.binding.startTimeText.setText(data2.getStartAtHI());
                } else {
                    this$0.binding.startTimeText.setVisibility(View.GONE);
                }

                this$0.binding.editButton.setVisibility(data2.isAllowEdit() ? View.VISIBLE : View.GONE);
                this$0.binding.authResult.setResult(data2.getAuditStatusName(), data2.getAuditRemark(),
                        data2.getAuditStatus(), data2.getAuditUserName(), data2.getAuditTime());

                this$0.binding.startTimeText.setEnabled(false);
                this$0.binding.demanderText.setText(data2.getDemanderEnterpriseName());
                this$0.binding.demanderText.setEnabled(false);
                this$0.binding.contractText.setText(data2.getContractName());
                this$0.binding.contractText.setEnabled(false);
                this$0.binding.themeText.setText(data2.getThemeName());
                this$0.binding.themeText.setEnabled(false);
                this$0.binding.servicePersonText.setText(data2.getServicePersonalName());
                this$0.binding.servicePersonText.setEnabled(false);

                this$0.binding.createdAtText.setText(data2.getCreatedAt());
                this$0.binding.createdAtText.setEnabled(false);
                this$0.binding.descText.setText(data2.getDesc());
                this$0.binding.descText.setEnabled(false);

                // The address is set without disabling the view, unlike the fields around it.
                this$0.binding.addressText.setText(data2.getAddress());

                // An empty description hides the view entirely, even though its text was already
                // set above.
                this$0.binding.descText.setVisibility(!TextUtils.isEmpty(data2.getDesc()) ? View.VISIBLE : View.GONE);

                if (!TextUtils.isEmpty(data2.getVoiceUrl())) {
                    this$0.binding.playComponent.showDuration(data2.getDuration(), data2.getVoiceUrl());
                    this$0.binding.voiceLabel.setVisibility(View.VISIBLE);
                    this$0.binding.playComponent.setVisibility(View.VISIBLE);
                } else {
                    this$0.binding.voiceLabel.setVisibility(View.GONE);
                    this$0.binding.playComponent.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(data2.getPlaceName())) {
                    this$0.binding.placeText.setVisibility(View.VISIBLE);
                    this$0.binding.placeText.setText(data2.getPlaceName());
                } else {
                    this$0.binding.placeText.setVisibility(View.GONE);
                }
                this$0.binding.placeText.setEnabled(false);

                if (!TextUtils.isEmpty(data2.getTerminalName())) {
                    this$0.binding.terminalText.setVisibility(View.VISIBLE);
                    this$0.binding.terminalText.setText(data2.getTerminalName());
                } else {
                    this$0.binding.terminalText.setVisibility(View.GONE);
                }
                this$0.binding.terminalText.setEnabled(false);

                // Zero or a negative count hides the row. For example, 12 is shown as "12人".
                if (data2.getNumPeople() > 0) {
                    this$0.binding.peopleCountText.setVisibility(View.VISIBLE);
                    this$0.binding.peopleCountText.setText(String.format("%1$s人", data2.getNumPeople()));
                } else {
                    this$0.binding.peopleCountText.setVisibility(View.GONE);
                }
                this$0.binding.peopleCountText.setEnabled(false);

                if (!TextUtils.isEmpty(data2.getConferenceEffect())) {
                    this$0.binding.effectText.setVisibility(View.VISIBLE);
                    this$0.binding.effectText.setText(data2.getConferenceEffect());
                } else {
                    this$0.binding.effectText.setVisibility(View.GONE);
                }
                this$0.binding.effectText.setEnabled(false);

                // Each image becomes a LocalMedia. The file URL serves as both path and compress
                // path, and the cut path carries a JSON object with the stored path and URL.
                ArrayList mediaList = new ArrayList();
                List<ImageBean> imageBeans = data2.getSignTableImages();
                // A null or empty image list yields an empty mediaList, which hides the view
                // below.
                if (imageBeans != null && !imageBeans.isEmpty()) {
                    for (ImageBean image1 : imageBeans) {
                        LocalMedia media1 = new LocalMedia();
                        media1.setCompressPath(image1.getFileUrl());
                        media1.setPath(image1.getFileUrl());
                        UploadingImageEntity uploadingImage = new UploadingImageEntity();
                        uploadingImage.setImagePath(image1.getFilePath());
                        uploadingImage.setImageUrl(image1.getFileUrl());
                        media1.setCutPath(new Gson().toJson(uploadingImage));
                        // "web-jpeg" is set on every converted image, for both lists and in case
                        // 5.
                        media1.setMimeType("web-jpeg");
                        mediaList.add(media1);
                    }
                }
                // Look mode is set and the view reset before the new list is applied. An empty
                // list hides the view.
                this$0.binding.signTableImagesView.setLookMode(true);
                this$0.binding.signTableImagesView.reset();
                this$0.binding.signTableImagesView.setMediaList(mediaList);
                this$0.binding.signTableImagesView.setVisibility(mediaList.isEmpty() ? View.GONE : View.VISIBLE);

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

                this$0.binding.conferenceImagesView.setLookMode(true);
                this$0.binding.conferenceImagesView.reset();
                this$0.binding.conferenceImagesView.setMediaList(arrayList);
                this$0.binding.conferenceImagesView.setVisibility(arrayList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }

            // Records whether today's service log is already submitted and warns once when it is.
            case 4: {
                Boolean submitted = (Boolean) t;
                ServiceRecordFragment this$0 = (ServiceRecordFragment) target;
                // The value is unboxed here or in the if below, so a null Boolean throws
                // NullPointerException.
                this$0.hasSubmitted = submitted;
                if (this$0.hasSubmitted) {
                    // An information-only dialog. needNegative is false, so only the single
                    // acknowledge button is shown.
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder();
                    alertDialogBuilder.title = "提示";
                    alertDialogBuilder.content = "当前日期已提交服务日志，无法重复提交，如需编辑更新本日日志请在历史记录中操作";
                    alertDialogBuilder.needNegative = false;
                    alertDialogBuilder.positive = "知道了";
                    alertDialogBuilder.show(this$0.getChildFragmentManager());
                }
                return;
            }

            // Uses the meeting package's MeetDetailBean and ImageBean, not the conference ones
            // imported above. Their getters differ, for example getImageUrl versus getFileUrl.
            case 5: {
                com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailBean meetDetailBean =
                        (com.draletia.yiquantong.business.workspace.meeting.entities.MeetDetailBean) t;
                CongressOrgDetailFragment this$0 = (CongressOrgDetailFragment) target;
                this$0.binding.dateText.setText(meetDetailBean.getServiceDate());
                this$0.binding.dateText.setEnabled(false);

                // The row is hidden only when both ends are empty. Otherwise it shows as, for
                // example, "09:00 -- 11:30". String.format writes a null end as the text "null".
                if (TextUtils.isEmpty(meetDetailBean.getStartAtHI()) && TextUtils.isEmpty(meetDetailBean.getEndAtHI())) {
                    this$0.binding.timeRangeText.setVisibility(View.GONE);
                } else {
                    this$0.binding.timeRangeText.setVisibility(View.VISIBLE);
                    this$0.binding.timeRangeText.setText(String.format("%1$s -- %2$s", meetDetailBean.getStartAtHI(), meetDetailBean.getEndAtHI()));
                }
                this$0.binding.editButton.setVisibility(meetDetailBean.isAllowEdit() ? View.VISIBLE : View.GONE);
                this$0.binding.authResult.setResult(meetDetailBean.getAuditStatusName(), meetDetailBean.getAuditRemark(),
                        meetDetailBean.getAuditStatus(), meetDetailBean.getAuditUserName(), meetDetailBean.getAuditTime());

                this$0.binding.timeRangeText.setEnabled(false);
                this$0.binding.demanderText.setText(meetDetailBean.getDemanderEnterpriseName());
                this$0.binding.demanderText.setEnabled(false);
                this$0.binding.contractText.setText(meetDetailBean.getContractName());
                this$0.binding.contractText.setEnabled(false);
                // The address goes through addressView.setAddress and is not disabled like the
                // text fields.
                this$0.binding.addressView.setAddress(meetDetailBean.getAddress());
                this$0.binding.servicePersonText.setText(meetDetailBean.getServicePersonalName());
                this$0.binding.servicePersonText.setEnabled(false);
                this$0.binding.createdAtText.setText(meetDetailBean.getCreatedAt());
                this$0.binding.createdAtText.setEnabled(false);

                if (TextUtils.isEmpty(meetDetailBean.getPlaceName())) {
                    this$0.binding.placeText.setVisibility(View.GONE);
                } else {
                    this$0.binding.placeText.setVisibility(View.VISIBLE);
                    this$0.binding.placeText.setText(meetDetailBean.getPlaceName());
                }
                this$0.binding.placeText.setEnabled(false);

                if (TextUtils.isEmpty(meetDetailBean.getTypeName())) {
                    this$0.binding.typeText.setVisibility(View.GONE);
                } else {
                    this$0.binding.typeText.setVisibility(View.VISIBLE);
                    this$0.binding.typeText.setText(meetDetailBean.getTypeName());
                }
                this$0.binding.typeText.setEnabled(false);

                if (TextUtils.isEmpty(meetDetailBean.getDesc())) {
                    this$0.binding.descText.setVisibility(View.GONE);
                } else {
                    this$0.binding.descText.setVisibility(View.VISIBLE);
                    this$0.binding.descText.setText(meetDetailBean.getDesc());
                }
                this$0.binding.descText.setEnabled(false);

                // The sign-table, notification-letter and conference lists are iterated directly,
                // so each getter must return a non-null list. An empty list hides its view.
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
                this$0.binding.signTableImagesView.setLookMode(true);
                this$0.binding.signTableImagesView.reset();
                this$0.binding.signTableImagesView.setMediaList(signTableList);
                this$0.binding.signTableImagesView.setVisibility(signTableList.isEmpty() ? View.GONE : View.VISIBLE);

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
                this$0.binding.notificationLettersView.setLookMode(true);
                this$0.binding.notificationLettersView.reset();
                this$0.binding.notificationLettersView.setMediaList(notificationList);
                this$0.binding.notificationLettersView.setVisibility(notificationList.isEmpty() ? View.GONE : View.VISIBLE);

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
                this$0.binding.conferenceImagesView.setLookMode(true);
                this$0.binding.conferenceImagesView.reset();
                this$0.binding.conferenceImagesView.setMediaList(conferenceList);
                this$0.binding.conferenceImagesView.setVisibility(conferenceList.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            }

            case 6:
                onVisitTypes((List) t);
                return;

            // Loads a visit record into the end-visit dialog, including its calendars and the
            // per-section "uploaded" labels.
            case 7: {
                VisitRecordDetailEntity recordDetailEntity = (VisitRecordDetailEntity) t;
                EndVisitDialogFragmentV2 endVisitDialog = (EndVisitDialogFragmentV2) target;
                // Stored first, because every following line reads the record through
                // endVisitDialog.visitEntity.
                endVisitDialog.visitEntity = recordDetailEntity;
                endVisitDialog.binding.customerInfoView.setCustomerInfo(recordDetailEntity.getCorporate_name(),
                        endVisitDialog.visitEntity.getContacts(), endVisitDialog.visitEntity.getContact_number(),
                        endVisitDialog.visitEntity.getAddress(), null, endVisitDialog.visitEntity.getCompany_typename());
                endVisitDialog.binding.beginAddressText.setText(endVisitDialog.visitEntity.getBegin_visit_address());
                String beginVisitTime = endVisitDialog.visitEntity.getBegin_visit_time();
                // The begin time must match "yyyy-MM-dd HH:mm:ss" for DateUtils2.parseMillis. The
                // parsed millis seed the dialog's calendar.
                long beginMillis = DateUtils2.parseMillis(beginVisitTime, "yyyy-MM-dd HH:mm:ss");
                endVisitDialog.calendar.setTimeInMillis(beginMillis);
                endVisitDialog.binding.beginTimeText.setText(beginVisitTime);
                String arriveVisitTime = endVisitDialog.visitEntity.getArrive_visit_time();

                // An empty arrive address shows the empty placeholder in place of the address
                // view. beginCalendar is set only when the address is present.
                if (TextUtils.isEmpty(endVisitDialog.visitEntity.getArrive_visit_address())) {
                    endVisitDialog.binding.arriveAddressEmpty.setVisibility(View.VISIBLE);
                    endVisitDialog.binding.arriveAddressView.setVisibility(View.GONE);
                } else {
                    long millis = DateUtils2.parseMillis(beginVisitTime, "yyyy-MM-dd HH:mm:ss");
                    endVisitDialog.beginCalendar.setTimeInMillis(millis);
                    endVisitDialog.binding.arriveAddressEmpty.setVisibility(View.GONE);
                    endVisitDialog.binding.arriveAddressView.setVisibility(View.VISIBLE);
                }

                endVisitDialog.binding.corporateText.setText(endVisitDialog.visitEntity.getCorporate_name());
                endVisitDialog.binding.contractText.setText(endVisitDialog.visitEntity.getContract_name());
                endVisitDialog.binding.contractText.setTag(endVisitDialog.visitEntity.getContract_id());
                endVisitDialog.binding.contractText.setEnabled(false);
                endVisitDialog.binding.corporateText.setEnabled(false);
                endVisitDialog.binding.arriveTimeText.setText(arriveVisitTime);
                endVisitDialog.binding.arriveAddressText.setText(endVisitDialog.visitEntity.getArrive_visit_address());
                endVisitDialog.binding.endAddressText.setText(endVisitDialog.visitEntity.getEnd_visit_address());
                String endVisitTime = endVisitDialog.visitEntity.getEnd_visit_time();

                // An empty end address shows the empty placeholder. arriveCalendar is set only
                // when the end address is present.
                if (TextUtils.isEmpty(endVisitDialog.visitEntity.getEnd_visit_address())) {
                    endVisitDialog.binding.endAddressEmpty.setVisibility(View.VISIBLE);
                    endVisitDialog.binding.endAddressView.setVisibility(View.GONE);
                } else {
                    long millis = DateUtils2.parseMillis(beginVisitTime, "yyyy-MM-dd HH:mm:ss");
                    endVisitDialog.arriveCalendar.setTimeInMillis(millis);
                    endVisitDialog.binding.endAddressEmpty.setVisibility(View.GONE);
                    endVisitDialog.binding.endAddressView.setVisibility(View.VISIBLE);
                }
                endVisitDialog.binding.endTimeText.setText(endVisitTime);

                // Each section label is set to "已上传" only when its field is non-empty. Otherwise
                // the label keeps its existing text.
                if (!TextUtils.isEmpty(endVisitDialog.visitEntity.getShop_photograph())) {
                    endVisitDialog.binding.shopPhotoText.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitEntity.getCommodity_display())) {
                    endVisitDialog.binding.commodityText.setText("已上传");
                }
                String visitNotes = endVisitDialog.visitEntity.getVisit_notes();
                String notesPath = endVisitDialog.visitEntity.getNotes_voice_path();
                // The notes count as uploaded when either the text or the voice path is present.
                if (!TextUtils.isEmpty(visitNotes) || !TextUtils.isEmpty(notesPath)) {
                    endVisitDialog.binding.notesText.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitEntity.getCompetition_report())) {
                    endVisitDialog.binding.competitionText.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitEntity.getActivity_report())) {
                    endVisitDialog.binding.activityText.setText("已上传");
                }
                if (!TextUtils.isEmpty(endVisitDialog.visitEntity.getOrder_correlation())) {
                    endVisitDialog.binding.orderText.setText("已上传");
                }
                return;
            }

            // Type 8 expects the visit-type List, handled by the default branch of onVisitTypes.
            case 8:
                onVisitTypes((List) t);
                return;

            // The emitted value is not used. Any item only triggers u_2.g().
            case 9:
                ((u_2) target).g();
                return;

            default: {
                // Offers the value to the parent operator's queue
                p4_2 parent = (p4_2) target;
                // Each value is wrapped in a new q4_2 with null as its first argument before it is
                // queued.
                q4_2 item = new q4_2(null, t);
                parent.c.offer(item);
                // The value is always offered to c, but g() runs only when b() returns true.
                if (parent.b()) {
                    parent.g();
                }
                return;
            }
        }
    }
}
