/*
 * Builds a form for a meeting record, with date, time range, type, address, contact, effect text,
 * a location and three image upload areas, and submits it through ConferenceApi either as a new
 * meeting or as an update to an existing one. onCreateView fills binding, and initUI then wires
 * the listeners and reads the arguments: a positive id loads the existing detail, while any other
 * id sets up a new entry with today's date and a demand list request. Click, picker, image and
 * data callbacks are separate helper classes that receive this fragment plus an index and call
 * back into its public fields and static helpers. Location fixes arrive through onGetLocation and
 * become a POI lookup. submit reads binding, the time fields and the customer fields, so they must
 * be set before it runs.
 */
package com.draletia.yiquantong.business.workspace.meeting.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.entities.UploadingImageEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.meeting.entities.ConferenceTypeBean;
import com.draletia.yiquantong.business.workspace.meeting.entities.ImageBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCongressOrgBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.meeting.congress.CongressOrgConfigSubscriber;
import app.meeting.congress.CongressOrgSubmitSubscriber;
import app.meeting.congress.CongressOrgUploadClickListener;
import app.meeting.congress.CongressOrgUploadDataObserver;
import app.meeting.congress.CongressOrgUploadImageListener;
import app.meeting.congress.CongressOrgUploadPickerCallback;

import app.callback.LocationSubscriber;
import app.network.CoordTransform;
import app.network.LocationCallback;
import io.reactivex.Observable;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.ToastUtils;

import api.ConferenceApi;
import network2.CallTransformer;

/**
 * 专业会议组织上传
 */
public class CongressOrgUploadFragment extends MultiUploadImageCompatFragment implements LocationCallback {
    /**
     * Set at construction, so onGetLocation ignores any fix arriving within the first second after
     * the fragment is created, and then one fix per second.
     */
    public long lastLocationTime = System.currentTimeMillis();
    /**
     * Read from the "id" argument in initUI; stays 0 when the argument is absent, which selects
     * the create path in submit.
     */
    public int meetingId; // 大于 0 时修改已有会议
    public String title; // 标题
    public FragmentCongressOrgBinding binding;
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();

    /**
     * All three start at construction time. baseTime is the reference day for requestTargetData
     * and for moving the chosen start and end times onto one day in submit.
     */
    public long baseTime = System.currentTimeMillis(),
        startTime = System.currentTimeMillis(), endTime = System.currentTimeMillis();


    public static final int DEFAULT_TYPE = 0;
    public int selectedType = -1;
    /**
     * Caches the meeting types so chooseType only fetches them while this list is empty.
     */
    public final ArrayList<ConferenceTypeBean> typeList = new ArrayList<>();

    /**
     * Sent unchanged with both the create and the update request.
     */
    public String customerId;
    public String customerName;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_congress_org;
    }

    @Override
    public final String getToolbarTitle() {
        return "专业会议组织";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Uses binding, so it only works after onCreateView has assigned it.
        return binding.uploadSign;
    }

    @Override
    public final void error(Exception e) {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id 记录当前查找的控件，找不到时用于报错
        int id;
        Button btnSubmit;
        FormInputView formAddress;
        FormListView formContact, formCooperation, formData, formTime, formType;
        FormTextFieldView formMeetingEffect;
        LocationView locationView;
        MultiUploadImageView uploadNotifyLetter, uploadPics, uploadSign;
        // Each lookup first stores its id, and && stops at the first null, so when the branch is
        // skipped id holds the first missing view and the exception below names it. binding is
        // only assigned when all twelve views exist.
        if ((btnSubmit = ViewBindings.findChildViewById(content, id = R.id.btn_submit)) != null
            && (formAddress = ViewBindings.findChildViewById(content, id = R.id.form_address)) != null
            && (formContact = ViewBindings.findChildViewById(content, id = R.id.form_contact)) != null
            && (formCooperation = ViewBindings.findChildViewById(content, id = R.id.form_cooperation)) != null
            && (formData = ViewBindings.findChildViewById(content, id = R.id.form_data)) != null
            && (formMeetingEffect = ViewBindings.findChildViewById(content, id = R.id.form_meeting_effect)) != null
            && (formTime = ViewBindings.findChildViewById(content, id = R.id.form_time)) != null
            && (formType = ViewBindings.findChildViewById(content, id = R.id.form_type)) != null
            && (locationView = ViewBindings.findChildViewById(content, id = R.id.location_view)) != null
            && (uploadNotifyLetter = ViewBindings.findChildViewById(content, id = R.id.upload_notify_letter)) != null
            && (uploadPics = ViewBindings.findChildViewById(content, id = R.id.upload_pics)) != null
            && (uploadSign = ViewBindings.findChildViewById(content, id = R.id.upload_sign)) != null) {
            binding = new FragmentCongressOrgBinding((NestedScrollView) content, btnSubmit, formAddress,
                formContact, formCooperation, formData, formMeetingEffect, formTime, formType, locationView,
                uploadNotifyLetter, uploadPics, uploadSign);
            return view;
        }
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // One watcher is shared by the five text inputs below, so any of their edits reaches the
        // same instance.
        SubmitButtonWatcher watcher = new SubmitButtonWatcher(this, 9);
        binding.formData.addTextWatcher(watcher);
        binding.formAddress.addTextWatcher(watcher);
        binding.formCooperation.addTextWatcher(watcher);
        binding.formContact.addTextWatcher(watcher);
        binding.formMeetingEffect.addTextWatcher(watcher);

        // Each helper receives this fragment and an index, which tells it which view it was
        // attached to.
        binding.uploadPics.setCallback(new CongressOrgUploadImageListener(this, 0));
        binding.uploadNotifyLetter.setCallback(new CongressOrgUploadImageListener(this, 1));
        binding.locationView.setCallback(new CongressOrgUploadImageListener(this, 2));
        binding.formData.setOnClickListener(new CongressOrgUploadClickListener(this, 0));
        binding.formCooperation.setOnClickListener(new CongressOrgUploadClickListener(this, 1));
        binding.formContact.setOnClickListener(new CongressOrgUploadClickListener(this, 2));
        binding.formTime.setOnClickListener(new CongressOrgUploadClickListener(this, 3));
        binding.formType.setOnClickListener(new CongressOrgUploadClickListener(this, 4));
        binding.btnSubmit.setOnClickListener(new CongressOrgUploadClickListener(this, 5)); // 提交

        Bundle arguments = getArguments();
        // Without arguments no detail or demand data is loaded and no location is requested.
        if (arguments != null) {
            meetingId = arguments.getInt("id");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
            // A positive id means edit mode: the detail is fetched and handed to data observer 0.
            // Otherwise the form starts fresh and the history icon is shown, which opens
            // onToolbarRightClick.
            if (meetingId > 0) {
                Helpers.withLoading(_mActivity, Helpers.unwrap(9, ConferenceApi.api.getCongressOrgDetail(meetingId).compose(new CallTransformer())))
                    .compose(bindToLifecycle())
                    .subscribe(new CongressOrgUploadDataObserver(this, 0));
            } else {
                setToolRightImage(R.mipmap.ic_history);
                binding.formData.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
            // The location view is locked before the request is made, in both edit and create
            // mode.
            LocationView locationView = binding.locationView;
            locationView.locked = true;
            locationView.requestLocation();
        }
    }

    /**
     * Uses the config held by the application when it exists. Otherwise it fetches the config
     * under the same key behind a loading indicator, and the subscriber receives the result.
     */
    public static void loadDailyServiceConfig(CongressOrgUploadFragment fragment) {
        final String keyCode = "yiquantong://view/daily_service/conference_organization";
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance.getConfigInfo(keyCode);
        if (configInfo != null) {
            fragment.showCalendarDialog(configInfo);
        } else {
            Helpers.withLoading(fragment._mActivity, VisitRequestFactory.getDailyServiceConfig(keyCode))
                .compose(fragment.bindToLifecycle())
                .subscribe(new CongressOrgConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo) {
        // The allowed range before and after comes from the config's delay day counts and its
        // delay flag; the chosen value goes back through picker callback 4.
        CalendarChooseDialog.newInstance(configInfo.getDelayPreDay(), configInfo.getDelayAftDay(), configInfo.isDelay())
            .showDialog(getChildFragmentManager(), new CongressOrgUploadPickerCallback(this, 4));
    }

    public final void chooseStartTime() {
        // The dialog opens at the current startTime, and picker callback 1 receives the selection.
        DateChooseDialog.newInstance(false, "开始时间", 3, startTime).showDialog(getChildFragmentManager(), new CongressOrgUploadPickerCallback(this, 1));
    }

    public static void chooseType(CongressOrgUploadFragment fragment) {
        // The first call fetches the types and gives them to data observer 1. Later calls show the
        // cached list with -1 as the selected index, so nothing starts out chosen.
        if (fragment.typeList.isEmpty()) {
            Helpers.withLoading(fragment._mActivity, Helpers.unwrap(11, ConferenceApi.api.getMeetingTypes().compose(new CallTransformer())))
                .compose(fragment.bindToLifecycle()).subscribe(new CongressOrgUploadDataObserver(fragment, 1));
        } else {
            SingleChooseDialog.newInstance(fragment.typeList, -1, false, false, false)
                .showWithListener(fragment.getChildFragmentManager(), new CongressOrgUploadPickerCallback(fragment, 2));
        }
    }

    public final void requestTargetData() {
        // Requests the demand list for the day of baseTime, not for the current moment, and passes
        // the result to submit subscriber 0.
        Helpers.withLoading(_mActivity, VisitRequestFactory.getDemandList(baseTime))
            .compose(bindToLifecycle()).subscribe(new CongressOrgSubmitSubscriber(this, _mActivity, 0));
    }

    public static void submit(CongressOrgUploadFragment fragment) {
        // Only the pictures and signature views are checked here. The notify letter images are
        // collected as they are.
        if (!fragment.binding.uploadPics.checkImagesValid() || !fragment.binding.uploadSign.checkImagesValid()) {
            ToastUtils.showDelayedMessage("请上传图片或等待图片上传成功");
            return;
        }
        // Each value is the JSON array from collectImagesJson, which is "[]" when a view has no
        // parsable images.
        String icon = fragment.collectImagesJson(fragment.binding.uploadNotifyLetter),
            notifyFile = fragment.collectImagesJson(fragment.binding.uploadSign),
            signFile = fragment.collectImagesJson(fragment.binding.uploadPics),
            startTime = DateUtils2.formatDateTime(fragment.startTime);

        // 开始、结束时间不在基准日期当天时，日期换成基准日期
        Calendar cBaseTime = Calendar.getInstance();
        cBaseTime.setTimeInMillis(fragment.baseTime);
        // Only year, month and day are copied from baseTime, and the time of day is kept. For
        // example, a startTime at 14:30 on the day after baseTime is sent as 14:30 on the baseTime
        // day.
        if (!DateUtils2.isSameDay(fragment.startTime, fragment.baseTime)) {
            Calendar cStartTime = Calendar.getInstance();
            cStartTime.setTimeInMillis(fragment.startTime);
            cStartTime.set(Calendar.YEAR, cBaseTime.get(Calendar.YEAR));
            cStartTime.set(Calendar.MONTH, cBaseTime.get(Calendar.MONTH));
            cStartTime.set(Calendar.DAY_OF_MONTH, cBaseTime.get(Calendar.DAY_OF_MONTH));
            startTime = DateUtils2.formatDateTime(cStartTime.getTimeInMillis());
        }
        String endTime = DateUtils2.formatDateTime(fragment.endTime);
        // Same rebasing as for startTime, applied independently, so the start and end can each be
        // moved or left as they are.
        if (!DateUtils2.isSameDay(fragment.endTime, fragment.baseTime)) {
            Calendar cEndTime = Calendar.getInstance();
            cEndTime.setTimeInMillis(fragment.endTime);
            cEndTime.set(Calendar.YEAR, cBaseTime.get(Calendar.YEAR));
            cEndTime.set(Calendar.MONTH, cBaseTime.get(Calendar.MONTH));
            cEndTime.set(Calendar.DAY_OF_MONTH, cBaseTime.get(Calendar.DAY_OF_MONTH));
            endTime = DateUtils2.formatDateTime(cEndTime.getTimeInMillis());
        }
        Observable<CommonEntity<Object>> createObservable;
        // The update call sends the id as a string and no date, start, end or contact. Those
        // fields go only to createMeeting.
        if (fragment.meetingId > 0) {
            // The type comes from the tag of formType, which is null until something stores a
            // String there.
            createObservable = ConferenceApi.api.updateMeeting(fragment.meetingId + "",
                    fragment.binding.formType.getTag() != null ? (String) fragment.binding.formType.getTag() : null,
                    fragment.binding.formAddress.getText(),
                    fragment.binding.locationView.getAddress(),
                    fragment.customerId,
                    fragment.customerName,
                    fragment.binding.formMeetingEffect.getText(),
                    icon,
                    notifyFile,
                    signFile
                );
        } else {
            createObservable = ConferenceApi.api.createMeeting(
                fragment.binding.formType.getTag() != null ? (String) fragment.binding.formType.getTag() : null,
                fragment.binding.formData.getText(),
                startTime,
                endTime,
                fragment.binding.formAddress.getText(),
                (String) fragment.binding.formContact.getTag(),
                fragment.binding.locationView.getAddress(),
                fragment.customerId,
                fragment.customerName,
                fragment.binding.formMeetingEffect.getText(),
                icon,
                notifyFile,
                signFile);
        }
        // Create and update results go to the same subscriber, index 1, behind a loading indicator
        // that is bound to the lifecycle.
        Helpers.withLoading(fragment._mActivity, createObservable).compose(fragment.bindToLifecycle())
            .subscribe(new CongressOrgSubmitSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // The history screen only receives the current title; the meeting id is not passed on.
        ConferencePublicityHistoryFragment historyFragment = new ConferencePublicityHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        historyFragment.setArguments(bundle);
        UrlRouter.startFragment(this, historyFragment);
    }

    @Override
    public final void onGetLocation(double lng, double lat) {
        // Fixes that arrive within 1000 ms of the last accepted one are dropped. lastLocationTime
        // is updated before the lookup, so a slow POI request does not let a second fix through.
        if (System.currentTimeMillis() - lastLocationTime > 1000L) {
            lastLocationTime = System.currentTimeMillis();
            // Index 0 is used as longitude and index 1 as latitude. getPoi is handed the
            // latitude first.
            double[] wgsPosition = CoordTransform.transform(lng, lat);
            double bdLng = wgsPosition[0],
                bdLat = wgsPosition[1];
            // The result is observed on the main thread and passed to LocationSubscriber together
            // with the transformed longitude and latitude.
            Helpers.onMainThread(RequestHelper.getPoi(bdLat, bdLng))
                .compose(bindToLifecycle())
                .subscribe(new LocationSubscriber(this, _mActivity, bdLng, bdLat, 1));
        }
    }

    // 取出已上传图片的路径，转成 JSON 数组
    public final String collectImagesJson(MultiUploadImageView mImageView) {
        // Each entry's cut path is expected to hold a JSON object that Gson maps to
        // UploadingImageEntity, and only its image path is kept.
        List<LocalMedia> dataBeans = mImageView.getDataBeans();
        List<ImageBean> uploadList = new ArrayList<>();
        for (LocalMedia dataBean : dataBeans) {
            String path = dataBean.getCutPath();
            UploadingImageEntity uploadingImageEntity;
            try {
                // If the path is null, Gson returns null and the getter below throws. That
                // exception and any parse error are caught and printed, and that image is left out
                // of the result.
                uploadingImageEntity = new Gson().fromJson(path, UploadingImageEntity.class);
                ImageBean imageBean = new ImageBean();
                imageBean.setImagePath(uploadingImageEntity.getImagePath());
                uploadList.add(imageBean);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // The output only holds the image paths that parsed; an empty view gives "[]".
        return new Gson().toJson(uploadList);
    }
}
