/*
 * Routes the result of one workspace network request to the screen that sent it, choosing what to
 * do by the integer mode fixed at construction. Delete modes remove the row at position from that
 * history screen's list adapter and show a toast. If the delete fails, they show a one-button
 * dialog when the message contains "删除失败" and a toast otherwise. Detail modes (1, 3, 7, 8, 11, 13,
 * 18) receive a record, and when position is above zero they copy it into the upload form, lock
 * the fields that identify it and rebuild its image grids from JSON picture lists; the form's
 * submit state is then refreshed. Every branch casts fragment to the class that mode expects, so
 * the fragment and mode passed in must agree.
 */
package academic.upload.listeners;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDTO;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDetailBean;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicHistoryFragment;
import com.draletia.yiquantong.business.workspace.academic.fragments.AcademicUploadFragment;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDTO;
import com.draletia.yiquantong.business.workspace.brand.entity.BrandDetailBean;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandHistoryFragment;
import com.draletia.yiquantong.business.workspace.brand.fragments.BrandUploadFragment;
import com.draletia.yiquantong.business.workspace.conclusion.fragments.ConclusionHistoryFragment;
import com.draletia.yiquantong.business.workspace.conference.fragments.ConferencePublicityHistoryFragment;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkDetailBean;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkTypeBean;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkHistoryFragment;
import com.draletia.yiquantong.business.workspace.daily.fragments.DailyWorkUploadFragment;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDetailBean;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisPlayUploadFragment;
import com.draletia.yiquantong.business.workspace.display.fragments.TerminalDisplayHistoryFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowHistoryFragment;
import com.draletia.yiquantong.business.workspace.flow.fragments.FlowUploadFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryHistoryFragment;
import com.draletia.yiquantong.business.workspace.inventory.fragments.InventoryUploadFragment;
import com.draletia.yiquantong.business.workspace.invoice.fragments.InvoiceHistoryFragment;
import com.draletia.yiquantong.business.workspace.log.fragments.ServiceRecordHistoryFragment;
import com.draletia.yiquantong.business.workspace.lus.fragments.LUSHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDTO;
import com.draletia.yiquantong.business.workspace.market.entity.MarketDetailBean;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketHistoryFragment;
import com.draletia.yiquantong.business.workspace.market.fragments.MarketUploadFragment;
import com.draletia.yiquantong.business.workspace.photo.fragments.PhotoHistoryFragment;
import com.draletia.yiquantong.business.workspace.plan.fragments.PlanHistoryFragment;
import com.draletia.yiquantong.business.workspace.questionnaire.fragments.QuestionnaireHistoryFragment;
import com.draletia.yiquantong.business.workspace.ts.fragments.TSHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.interview.fragments.CustomerHistoryFragmentV2;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerHistoryFragment;
import com.draletia.yiquantong.business.workspace.visit.smart.fragments.SmartVisitHistoryFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;

import app.callback2.AlertDialogBuilder;
import app.util.DateUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台各种的拜访的网络响应回调
 */
public final class WorkspaceHttpCallback extends HttpSubscriber {

    /**
     * Has two uses. In delete modes it is the adapter index to remove, so 0 is a valid row. In
     * detail modes it acts as a switch: only values above 0 copy the loaded record into the form.
     */
    public final int position;
    /**
     * Picks the branch in both callbacks. Values 0 to 25 have their own cases in onSuccess. Any
     * other value, including negative ones, reaches the default branch and is treated as the
     * smart-visit history list.
     */
    public final int mode;

    /**
     * The screen the callback updates. Its real class must match what the chosen mode casts it to;
     * otherwise the cast throws ClassCastException when the response arrives.
     */
    public final ToolBarCompatFragment fragment;

    /**
     * The activity goes only to the HttpSubscriber constructor. The fragment, position and mode
     * are stored as final fields, so each request needs its own instance.
     */
    public WorkspaceHttpCallback(ToolBarCompatFragment fragment, FragmentActivity compatActivity, int position, int mode) {
        super(compatActivity);
        this.mode = mode;
        this.fragment = fragment;
        this.position = position;
    }

    /*##################################################################################################################
     *############################################## 【回调事件】 #############################################
     *################################################################################################################*/

    @Override
    public final void onSuccess(Object object) {
        // Each case casts object and fragment to the types for its mode. Delete cases ignore
        // object completely. Detail cases do nothing when object is null, and that includes
        // skipping the submit-state refresh.
        switch (mode) {
            case 0: {
                // The row is removed from the adapter only after the server confirms, so a failed
                // delete leaves the list as it was. The index is the position given at
                // construction, so it must still point at the same row when the response arrives.
                AcademicHistoryFragment.adapterOf((AcademicHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 1: {
                // The payload is wrapped: the record fields are read from getInfo, not from the
                // DTO itself.
                AcademicDTO data = (AcademicDTO) object;
                if (data != null) {
                    AcademicDetailBean bean = data.getInfo();
                    // With position 0 or less, the form is not filled and only the submit state
                    // below is refreshed. The loaded record is then used for nothing else.
                    if (position > 0) {
                        AcademicUploadFragment fragment1 = (AcademicUploadFragment) fragment;
                        fragment1.binding.locationView.updateAddress(bean.getAddress(), bean.getLatitude(), bean.getLongitude());
                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        // The visible text holds the name and the tag holds the id. The customer
                        // type id is stored as a String, so an id of 12 becomes the tag "12",
                        // while the customer id tag keeps the getter's own type.
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formAttach.setText(bean.getActiveObjectName());
                        fragment1.binding.formAttach.setTag(String.valueOf(bean.getActiveObjectId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        // The date field shows startTime as its raw text. The time range handling
                        // below reuses the same startTime when startAt and endAt are both empty.
                        fragment1.binding.formDate.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        // When both startAt and endAt are empty, the time range label is cleared
                        // and the fragment's start and end both fall back to parseDate of
                        // startTime. Otherwise both are parsed as "yyyy-MM-dd HH:mm:ss" millis, and
                        // the label joins the HI forms with " -- ". For example, 09:00 and 10:30
                        // give "09:00 -- 10:30".
                        if (TextUtils.isEmpty(bean.getStartAt()) && TextUtils.isEmpty(bean.getEndAt())) {
                            fragment1.binding.formTime.setText("");
                            fragment1.startTime = DateUtils2.parseDate(bean.getStartTime());
                            fragment1.endTime = DateUtils2.parseDate(bean.getStartTime());
                        } else {
                            fragment1.startTime = DateUtils2
                                    .parseMillis(bean.getStartAt(), "yyyy-MM-dd HH:mm:ss");
                            fragment1.endTime = DateUtils2
                                    .parseMillis(bean.getEndAt(), "yyyy-MM-dd HH:mm:ss");
                            fragment1.binding.formTime.setText(String
                                    .format("%1$s -- %2$s", bean.getStartAtHI(), bean.getEndAtHI()));
                        }
                        // formType keeps the type id as its tag without conversion, unlike
                        // formCustomerType, which stores a String.
                        fragment1.binding.formType.setText(bean.getTypeName());
                        fragment1.binding.formType.setTag(bean.getTypeId());
                        // The voice widget is switched to playback only when a stored voice path
                        // exists. Playback is given the URL and duration, while the tag keeps the
                        // path. With no path, the widget is left as it was.
                        if (!TextUtils.isEmpty(bean.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        // After the record is loaded, the date, target, time range, contract,
                        // customer type and customer can no longer be edited. Location, type,
                        // contact person, phone, note, voice and images are not disabled in this
                        // branch.
                        fragment1.binding.formDate.setEnabled(false);
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formTime.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);

                        // Rebuilds the picture grid from pictureAddress, a JSON array of
                        // UploadingImageEntity. A null or empty string gives an empty list, so the
                        // grid ends up cleared.
                        List<LocalMedia> selectList = new ArrayList<>();
                        String address = bean.getPictureAddress();
                        if (!TextUtils.isEmpty(address)) {
                            // Parsing uses fastjson, while each entity is written back out with
                            // Gson below. Two JSON libraries are used on the same objects.
                            List<UploadingImageEntity> uploadList = JSON
                                    .parseArray(address, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                // Each LocalMedia gets the remote image URL as both its path and
                                // its compress path. The cut path carries the whole entity as
                                // JSON, and the mime type is the literal "web-jpeg", which marks
                                // these as already uploaded web images and not local files.
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList.add(media);
                            }
                        }
                        // Clearing first makes the grid hold exactly the loaded images. A second
                        // load replaces the images instead of adding to them.
                        fragment1.binding.uploadImg.clearImages();
                        fragment1.binding.uploadImg.addImages(selectList);
                    }
                    // Runs whenever the payload is non-null, whether or not the form was filled.
                    // The submit button then reflects whatever the form holds now.
                    AcademicUploadFragment.updateSubmitState((AcademicUploadFragment) fragment);
                }
                break;
            }
            case 2: {
                // Brand history delete. It has the same effect as mode 0, but reaches the adapter
                // through BrandHistoryFragment.getListAdapter.
                BrandHistoryFragment.getListAdapter((BrandHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 3: {
                // Brand detail follows the academic steps, except that it has no formAttach field
                // and its voice check differs.
                BrandDTO data = (BrandDTO) object;
                if (data != null) {
                    BrandDetailBean bean = data.getInfo();
                    if (position > 0) {
                        BrandUploadFragment fragment1 = (BrandUploadFragment) fragment;
                        fragment1.binding.locationView.updateAddress(bean.getAddress(), bean.getLatitude(), bean.getLongitude());
                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        fragment1.binding.formDate.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        if (TextUtils.isEmpty(bean.getStartAt()) && TextUtils.isEmpty(bean.getEndAt())) {
                            fragment1.binding.formTime.setText("");
                            fragment1.startTime = DateUtils2.parseDate(bean.getStartTime());
                            fragment1.endTime = DateUtils2.parseDate(bean.getStartTime());
                        } else {
                            fragment1.startTime = DateUtils2.parseMillis(bean.getStartAt(), "yyyy-MM-dd HH:mm:ss");
                            fragment1.endTime = DateUtils2.parseMillis(bean.getEndAt(), "yyyy-MM-dd HH:mm:ss");
                            fragment1.binding.formTime.setText(String.format("%1$s -- %2$s", bean.getStartAtHI(), bean.getEndAtHI()));
                        }
                        fragment1.binding.formType.setText(bean.getTypeName());
                        fragment1.binding.formType.setTag(bean.getTypeId());
                        // This branch switches to playback when the voice URL is non-empty, while
                        // the academic, daily, display, flow, inventory and market branches test
                        // the voice path. The tag still stores the path.
                        if (!TextUtils.isEmpty(bean.getVoiceUrl())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        fragment1.binding.formDate.setEnabled(false);
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formTime.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);
                        // Same pictureAddress-to-LocalMedia conversion as mode 1. Each image keeps
                        // its URL in path and compress path and its Gson JSON in cut path.
                        List<LocalMedia> selectList = new ArrayList<>();
                        String address = bean.getPictureAddress();
                        if (!TextUtils.isEmpty(address)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(address, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList.add(media);
                            }
                        }
                        fragment1.binding.uploadImg.clearImages();
                        fragment1.binding.uploadImg.addImages(selectList);
                    }
                    // Refreshes the brand form's submit state through its own static helper, which
                    // is named refreshSubmitState here.
                    BrandUploadFragment.refreshSubmitState((BrandUploadFragment) fragment);
                }
                break;
            }
            case 4: {
                // Conclusion history delete. The row at position is removed only on success.
                ConclusionHistoryFragment.getAdapterOf((ConclusionHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 5: {
                // This ConferencePublicityHistoryFragment is the one imported from the conference
                // package; mode 19 uses a different class with the same simple name from the
                // meeting package.
                ConferencePublicityHistoryFragment.adapterOf((ConferencePublicityHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 6: {
                // Daily work history delete, using DailyWorkHistoryFragment.adapterOf.
                DailyWorkHistoryFragment.adapterOf((DailyWorkHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 7: {
                // Unlike the other detail modes, the payload is the detail bean itself with no
                // getInfo wrapper. Both the type options and the record fields come from this one
                // object.
                DailyWorkDetailBean data = (DailyWorkDetailBean) object;
                if (data != null) {
                    // The work type options are appended to workTypeList with addAll, not
                    // replaced. A second success on the same fragment therefore accumulates
                    // entries. The first option becomes the default work type.
                    List<DailyWorkTypeBean> demandList = data.getWorkTypeConfig();
                    // A null or empty option list leaves workTypeList and the type field as they
                    // were.
                    if (demandList != null && !demandList.isEmpty()) {
                        DailyWorkUploadFragment fragment1 = (DailyWorkUploadFragment) fragment;
                        fragment1.workTypeList.addAll(demandList);
                        DailyWorkTypeBean bean = demandList.get(0);
                        fragment1.binding.formType.setText(bean.getType());
                        fragment1.binding.formType.setTag(String.valueOf(bean.getId()));
                    }
                    // When editing, the type field is overwritten with the record's own type name
                    // and id. This replaces the first-option default set just above, so the
                    // default applies only to new entries.
                    if (position > 0) {
                        DailyWorkUploadFragment fragment1 = (DailyWorkUploadFragment) fragment;
                        fragment1.binding.inputNote.setText(data.getContent());
                        fragment1.binding.formTime.setText(data.getStartTime());
                        fragment1.binding.formTarget.setText(data.getDemand());
                        fragment1.binding.formProtocol.setTag(data.getContractId());
                        fragment1.binding.formProtocol.setText(data.getContractName());
                        // The type id is stored as a String tag; a work type of 3 gives "3",
                        // matching the form used for the default option.
                        fragment1.binding.formType.setText(data.getWorkTypeName());
                        fragment1.binding.formType.setTag(String.valueOf(data.getWorkType()));
                        if (!TextUtils.isEmpty(data.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(data.getDuration(), data.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(data.getVoicePath());
                        }
                        // Only target, time and contract are locked here. Daily work has no
                        // customer or location fields in this branch.
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formTime.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        // Same image rebuild as the other detail modes, fed from the record's
                        // pictureAddress into uploadImg.
                        List<LocalMedia> selectList = new ArrayList<>();
                        String address = data.getPictureAddress();
                        if (!TextUtils.isEmpty(address)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(address, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList.add(media);
                            }
                        }
                        fragment1.binding.uploadImg.clearImages();
                        fragment1.binding.uploadImg.addImages(selectList);
                    }
                    // Called for any non-null payload, after both the options and the optional
                    // record fill.
                    DailyWorkUploadFragment.checkSubmitEnabled((DailyWorkUploadFragment) fragment);
                }
                break;
            }
            case 8: {
                // The terminal display payload is wrapped, and both the customer type options and
                // the record come from getInfo.
                TerminalDisplayDTO data = (TerminalDisplayDTO) object;
                if (data != null) {
                    TerminalDisplayDetailBean bean = data.getInfo();
                    // The options come from getWorkTypeConfig but are CustomerTypeBean items. They
                    // feed the customer type picker, not a work type picker.
                    List<CustomerTypeBean> configs = bean.getWorkTypeConfig();
                    if (configs != null && !configs.isEmpty()) {
                        TerminalDisPlayUploadFragment fragment1 = (TerminalDisPlayUploadFragment) fragment;
                        // The customer type options go into customerTypeList, and the first one is
                        // preselected as the default.
                        fragment1.customerTypeList.addAll(configs);
                        CustomerTypeBean b = configs.get(0);
                        fragment1.binding.formCustomerType.setText(b.getType());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(b.getId()));
                    }
                    // In edit mode, the customer type text and tag set just above from the first
                    // option are overwritten with the record's own customer type.
                    if (position > 0) {
                        TerminalDisPlayUploadFragment fragment1 = (TerminalDisPlayUploadFragment) fragment;
                        fragment1.binding.locationView.updateAddress(bean.getAddress(), bean.getLatitude(), bean.getLongitude());
                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        // This form shows startTime in formTime and has no separate date field or
                        // start/end millis, unlike the academic and brand forms.
                        fragment1.binding.formTime.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        if (!TextUtils.isEmpty(bean.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        // Locks target, time, contract, customer type and customer once the record
                        // is loaded. Location, person, phone, note and voice are not disabled
                        // here.
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formTime.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);
                        List<LocalMedia> selectList = new ArrayList<>();

                        // Shop sign photos come from their own JSON string and go into the
                        // uploadLogo grid. They are separate from the general pictures.
                        String shopPhoto = bean.getShopSignPhotoJson();
                        if (!TextUtils.isEmpty(shopPhoto)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(shopPhoto, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList.add(media);
                            }
                        }
                        // The logo grid is cleared and refilled from selectList only, so an empty
                        // shop sign JSON leaves it empty.
                        fragment1.binding.uploadLogo.clearImages();
                        fragment1.binding.uploadLogo.addImages(selectList);

                        // A second, separate list keeps the general pictures out of the logo grid.
                        // Reusing selectList would put the shop sign images into uploadImg as
                        // well.
                        List<LocalMedia> selectList1 = new ArrayList<>();
                        String address = bean.getPictureAddress();
                        if (!TextUtils.isEmpty(address)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(address, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList1.add(media);
                            }
                        }
                        fragment1.binding.uploadImg.clearImages();
                        fragment1.binding.uploadImg.addImages(selectList1);
                    }
                    // Refreshes the display form's submit state for any non-null payload.
                    TerminalDisPlayUploadFragment.updateSubmitState((TerminalDisPlayUploadFragment) fragment);
                }
                break;
            }
            case 9: {
                // Terminal display history delete, using TerminalDisplayHistoryFragment.adapterOf.
                TerminalDisplayHistoryFragment.adapterOf((TerminalDisplayHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 10: {
                // Flow history delete. The adapter comes from FlowHistoryFragment.accessAdapter.
                FlowHistoryFragment.accessAdapter((FlowHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 11: {
                // Uses BrandDTO and BrandDetailBean from the flow entity package, which are
                // different classes from the brand package ones used in mode 3, hence the fully
                // qualified names.
                com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO data =
                        (com.draletia.yiquantong.business.workspace.flow.entity.BrandDTO) object;
                if (data != null) {
                    com.draletia.yiquantong.business.workspace.flow.entity.BrandDetailBean bean = data.getInfo();
                    // Flow edit mode has no location view update, and all attachments go through
                    // formFile instead of image grids.
                    if (position > 0) {
                        FlowUploadFragment fragment1 = (FlowUploadFragment) fragment;
                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        fragment1.binding.formDate.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        fragment1.binding.formType.setText(bean.getTypeName());
                        fragment1.binding.formType.setTag(bean.getTypeId());
                        if (!TextUtils.isEmpty(bean.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        fragment1.binding.formDate.setEnabled(false);
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);
                        // Attachments are not parsed here. The record's type, pictureAddress and
                        // fileJson are passed to formFile.bindData with false as the third
                        // argument, and that component builds its own view from them.
                        fragment1.binding.formFile.bindData(bean.getType(), bean.getPictureAddress(), false, bean.getFileJson());
                    }
                    // Refreshes the flow form's submit state for any non-null payload.
                    FlowUploadFragment.updateSubmitState((FlowUploadFragment) fragment);
                }
                break;
            }
            case 12: {
                // Inventory history delete, using InventoryHistoryFragment.adapterOf.
                InventoryHistoryFragment.adapterOf((InventoryHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 13: {
                // Inventory uses its own TerminalDisplayDTO and detail bean from the inventory
                // entity package, separate from the display ones in mode 8.
                com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO data =
                        (com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO) object;
                if (data != null) {
                    com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDetailBean bean = data.getInfo();
                    if (position > 0) {
                        InventoryUploadFragment fragment1 = (InventoryUploadFragment) fragment;

                        // Unlike flow and market, inventory restores the recorded address and
                        // coordinates into the location view.
                        fragment1.binding.locationView.updateAddress(bean.getAddress(), bean.getLatitude(), bean.getLongitude());

                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        // As in the display form, startTime goes into formTime and there is no
                        // separate date field.
                        fragment1.binding.formTime.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        if (!TextUtils.isEmpty(bean.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formTime.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);
                        // Attachments are handed to formFile.bindData with type, pictureAddress,
                        // false and fileJson, in the same way as the flow branch.
                        fragment1.binding.formFile.bindData(bean.getType(), bean.getPictureAddress(), false, bean.getFileJson());
                    }
                    // The inventory form's submit refresh is named updateSubmitButton.
                    InventoryUploadFragment.updateSubmitButton((InventoryUploadFragment) fragment);
                }
                break;
            }
            case 14: {
                // Invoice history delete, using InvoiceHistoryFragment.getListAdapter.
                InvoiceHistoryFragment.getListAdapter((InvoiceHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 15: {
                // Service record history delete, using
                // ServiceRecordHistoryFragment.getListAdapter.
                ServiceRecordHistoryFragment.getListAdapter((ServiceRecordHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 16: {
                // LUS history delete, using LUSHistoryFragment.accessAdapter.
                LUSHistoryFragment.accessAdapter((LUSHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 17: {
                // Market history delete, using MarketHistoryFragment.adapterOf.
                MarketHistoryFragment.adapterOf((MarketHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 18: {
                // The market payload is wrapped; the record is read from getInfo.
                MarketDTO data = (MarketDTO) object;
                if (data != null) {
                    MarketDetailBean bean = data.getInfo();
                    if (position > 0) {
                        MarketUploadFragment fragment1 = (MarketUploadFragment) fragment;
                        // Market edit mode does not update a location view.
                        fragment1.binding.formCustomerType.setText(bean.getCustomerTypeName());
                        fragment1.binding.formCustomerType.setTag(String.valueOf(bean.getCustomerTypeId()));
                        fragment1.binding.formCustomer.setText(bean.getCustomerName());
                        fragment1.binding.formCustomer.setTag(bean.getCustomerId());
                        fragment1.binding.formPerson.setText(bean.getContactPersonName());
                        fragment1.binding.formPhone.setText(bean.getContactPersonPhone());
                        // formName is filled from the customer name, the same value shown in
                        // formCustomer.
                        fragment1.binding.formName.setText(bean.getCustomerName());
                        fragment1.binding.inputNote.setText(bean.getContent());
                        fragment1.binding.formDate.setText(bean.getStartTime());
                        fragment1.binding.formTarget.setText(bean.getDemand());
                        fragment1.binding.formProtocol.setTag(bean.getContractId());
                        fragment1.binding.formProtocol.setText(bean.getContractName());
                        fragment1.binding.formType.setText(bean.getTypeName());
                        fragment1.binding.formType.setTag(bean.getTypeId());
                        if (!TextUtils.isEmpty(bean.getVoicePath())) {
                            fragment1.binding.voiceComponent.showPlayback(bean.getDuration(), bean.getVoiceUrl());
                            fragment1.binding.voiceComponent.setTag(bean.getVoicePath());
                        }
                        // The letter of instruction JSON is passed to formFile.bindData as both
                        // the second and the fourth argument, with the record type first and false
                        // third.
                        fragment1.binding.formFile.bindData(bean.getType(), bean.getLetterOfInstructionJson(), false, bean.getLetterOfInstructionJson());
                        fragment1.binding.formDate.setEnabled(false);
                        fragment1.binding.formTarget.setEnabled(false);
                        fragment1.binding.formProtocol.setEnabled(false);
                        fragment1.binding.formCustomerType.setEnabled(false);
                        fragment1.binding.formCustomer.setEnabled(false);
                        // pictureAddress feeds the license grid in this form, not a generic
                        // uploadImg grid.
                        List<LocalMedia> selectList = new ArrayList<>();
                        String address = bean.getPictureAddress();
                        if (!TextUtils.isEmpty(address)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(address, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList.add(media);
                            }
                        }
                        // The license grid is cleared before the parsed images are added, so its
                        // contents always match the loaded record.
                        fragment1.binding.uploadImgLicense.clearImages();
                        fragment1.binding.uploadImgLicense.addImages(selectList);

                        List<LocalMedia> selectList1 = new ArrayList<>();
                        // Breed photos use a separate JSON field and list and go into the brand
                        // image grid.
                        String address1 = bean.getBreedPhotoJson();
                        if (!TextUtils.isEmpty(address1)) {
                            List<UploadingImageEntity> uploadList = JSON.parseArray(address1, UploadingImageEntity.class);
                            for (UploadingImageEntity entity : uploadList) {
                                LocalMedia media = new LocalMedia();
                                media.setCompressPath(entity.getImageUrl());
                                media.setPath(entity.getImageUrl());
                                media.setCutPath(new Gson().toJson(entity));
                                media.setMimeType("web-jpeg");
                                selectList1.add(media);
                            }
                        }
                        // Cleared and refilled like the license grid; an empty breed JSON leaves
                        // it empty.
                        fragment1.binding.uploadImgBrand.clearImages();
                        fragment1.binding.uploadImgBrand.addImages(selectList1);
                    }
                    // Refreshes the market form's submit state for any non-null payload.
                    MarketUploadFragment.updateSubmitState((MarketUploadFragment) fragment);
                }
                break;
            }
            case 19: {
                // The meeting package has its own ConferencePublicityHistoryFragment. It is named
                // in full here so that it does not clash with the conference one imported for mode
                // 5.
                com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment
                        .getListAdapter((com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment) fragment)
                        .remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 20: {
                // Photo history delete, using PhotoHistoryFragment.getHistoryAdapter.
                PhotoHistoryFragment.getHistoryAdapter((PhotoHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 21: {
                // Plan history delete, using PlanHistoryFragment.getRecordAdapter.
                PlanHistoryFragment.getRecordAdapter((PlanHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 22: {
                // Questionnaire history delete, using QuestionnaireHistoryFragment.adapterOf.
                QuestionnaireHistoryFragment.adapterOf((QuestionnaireHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 23: {
                // TS history delete, using TSHistoryFragment.adapterOf.
                TSHistoryFragment.adapterOf((TSHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 24: {
                // Interview-style customer visit history delete; the fragment is
                // CustomerHistoryFragmentV2.
                CustomerHistoryFragmentV2.adapterOf((CustomerHistoryFragmentV2) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            case 25: {// 普通拜访列表
                // The adapter is reached through currentAdapter, and the row at position is
                // removed after the server confirms.
                CustomerHistoryFragment.currentAdapter((CustomerHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
            // Catches mode 26 and every value not listed above, so a mistyped mode is treated as a
            // smart-visit delete and the cast fails unless the fragment really is a
            // SmartVisitHistoryFragment.
            default: {// 智慧拜访列表
                SmartVisitHistoryFragment.getAdapterOf((SmartVisitHistoryFragment) fragment).remove(position);
                ToastUtils.showDelayedTip("删除成功");
                break;
            }
        }
    }

    /**
     * Handles a failed request by mode, using only the message text. Delete modes tell a
     * server-reported delete failure apart from other errors, and detail modes always toast.
     */
    @Override
    public final void onFail(int errorCode, String errorMessage) {
        // The mode-to-fragment pairing is the same as in onSuccess, including the default branch
        // for any unlisted value.
        switch (mode) {
            case 0: {
                // The message must be non-null, because contains is called on it. When it includes
                // "删除失败", the user gets a dialog that must be dismissed; any other failure, such
                // as a network error, only gets a toast.
                if (errorMessage.contains("删除失败")) {
                    AcademicHistoryFragment fragment1 = (AcademicHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    // The dialog uses a fixed title, the server message as its body, a single
                    // "知道了" button, and needNegative false so no cancel button is shown.
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    // Shown through the history fragment's child fragment manager, which ties the
                    // dialog to that fragment's lifecycle.
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    // Failures that are not delete failures go to a toast, so the user is not
                    // interrupted by a dialog.
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 1: {
                // A failed academic detail load only shows the message; the form and its submit
                // state are not touched.
                ToastUtils.showDelayedMessage(errorMessage);
                break;
            }
            case 2: {
                if (errorMessage.contains("删除失败")) {
                    // Same delete-failure handling as mode 0, with the dialog attached to
                    // BrandHistoryFragment.
                    BrandHistoryFragment fragment1 = (BrandHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            // All detail-load modes share this branch. On failure the form keeps whatever it had,
            // and the submit state is not refreshed.
            case 3:
            case 7:
            case 8:
            case 11:
            case 13:
            case 18: {
                ToastUtils.showDelayedMessage(errorMessage);
                break;
            }
            case 4: {
                if (errorMessage.contains("删除失败")) {
                    // Conclusion delete failure; the cast is needed only to reach
                    // getChildFragmentManager for the dialog.
                    ConclusionHistoryFragment fragment1 = (ConclusionHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 5: {
                if (errorMessage.contains("删除失败")) {
                    // The conference-package fragment, matching mode 5 in onSuccess.
                    ConferencePublicityHistoryFragment fragment1 = (ConferencePublicityHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 6: {
                if (errorMessage.contains("删除失败")) {
                    // Daily work delete failure, with the same dialog-or-toast choice as the other
                    // delete modes.
                    DailyWorkHistoryFragment fragment1 = (DailyWorkHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 9: {
                if (errorMessage.contains("删除失败")) {
                    // Terminal display delete failure, with the same dialog-or-toast choice.
                    TerminalDisplayHistoryFragment fragment1 = (TerminalDisplayHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 10: {
                if (errorMessage.contains("删除失败")) {
                    // Flow delete failure, with the same dialog-or-toast choice.
                    FlowHistoryFragment fragment1 = (FlowHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 12: {
                if (errorMessage.contains("删除失败")) {
                    // Inventory delete failure, with the same dialog-or-toast choice.
                    InventoryHistoryFragment fragment1 = (InventoryHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 14: {
                if (errorMessage.contains("删除失败")) {
                    // Invoice delete failure, with the same dialog-or-toast choice.
                    InvoiceHistoryFragment fragment1 = (InvoiceHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 15: {
                if (errorMessage.contains("删除失败")) {
                    // Service record delete failure, with the same dialog-or-toast choice.
                    ServiceRecordHistoryFragment fragment1 = (ServiceRecordHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 16: {
                if (errorMessage.contains("删除失败")) {
                    // LUS delete failure, with the same dialog-or-toast choice.
                    LUSHistoryFragment fragment1 = (LUSHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 17: {
                if (errorMessage.contains("删除失败")) {
                    // Market delete failure, with the same dialog-or-toast choice.
                    MarketHistoryFragment fragment1 = (MarketHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 19: {
                if (errorMessage.contains("删除失败")) {
                    // The meeting-package fragment, matching mode 19 in onSuccess, so the dialog
                    // is attached to the right screen.
                    com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment fragment1 =
                            (com.draletia.yiquantong.business.workspace.meeting.fragments.ConferencePublicityHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 20: {
                if (errorMessage.contains("删除失败")) {
                    // Photo delete failure, with the same dialog-or-toast choice.
                    PhotoHistoryFragment fragment1 = (PhotoHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 21: {
                if (errorMessage.contains("删除失败")) {
                    // Plan delete failure, with the same dialog-or-toast choice.
                    PlanHistoryFragment fragment1 = (PlanHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 22: {
                if (errorMessage.contains("删除失败")) {
                    // Questionnaire delete failure, with the same dialog-or-toast choice.
                    QuestionnaireHistoryFragment fragment1 = (QuestionnaireHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 23: {
                if (errorMessage.contains("删除失败")) {
                    // TS delete failure, with the same dialog-or-toast choice.
                    TSHistoryFragment fragment1 = (TSHistoryFragment) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 24: {
                if (errorMessage.contains("删除失败")) {
                    // Interview visit delete failure; the fragment must be
                    // CustomerHistoryFragmentV2, as in onSuccess mode 24.
                    CustomerHistoryFragmentV2 fragment1 = (CustomerHistoryFragmentV2) fragment;
                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            case 25: {// 删除拜访记录
                if (errorMessage.contains("删除失败")) {
                    // Normal visit delete failure; the cast matches the currentAdapter branch of
                    // onSuccess.
                    CustomerHistoryFragment fragment1 = (CustomerHistoryFragment) fragment;

                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
            default: {// 删除拜访记录
                if (errorMessage.contains("删除失败")) {
                    // Any unlisted mode lands here and is cast to SmartVisitHistoryFragment, but
                    // only when the message contains "删除失败"; other messages just toast and never
                    // cast.
                    SmartVisitHistoryFragment fragment1 = (SmartVisitHistoryFragment) fragment;

                    AlertDialogBuilder builder1 = new AlertDialogBuilder();
                    builder1.title = "提示";
                    builder1.content = errorMessage;
                    builder1.positive = "知道了";
                    builder1.needNegative = false;
                    builder1.show(fragment1.getChildFragmentManager());
                } else {
                    ToastUtils.showDelayedMessage(errorMessage);
                }
                break;
            }
        }
    }
}
