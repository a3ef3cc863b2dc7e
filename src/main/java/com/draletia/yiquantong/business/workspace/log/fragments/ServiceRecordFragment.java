/*
 * Writes a new service log or edits an existing one, covering target, protocol, date, note text,
 * images and a recorded voice clip. initUI reads the "id" argument. A positive id fetches the
 * saved log, and otherwise the date field starts at today and the target list for createTime is
 * loaded. Text watchers, click listeners and the voice component are all helper objects built with
 * this fragment, and several operations are static methods that take the fragment as a parameter.
 * submit calls the edit endpoint when recordId is positive and the add endpoint otherwise. The
 * submitted flag makes it show a notice instead of sending.
 */
package com.draletia.yiquantong.business.workspace.log.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.log.entity.ServiceLogDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentServiceRecordBinding;
import com.draletia.yiquantong.constant.UrlRouter;

import app.servicerecord.ServiceRecordSubscriber;
import app.servicerecord.ServiceRecordClickListener;
import app.servicerecord.ServiceRecordSelectListener;
import app.servicerecord.DailyServiceConfigSubscriber;
import app.servicerecord.VoiceRecordListener;

import app.client.ui.DispatchObserver;

import io.reactivex.Observable;

import permission.PermissionHelper;

import app.callback2.AlertDialogBuilder;

import app.network.api.WorkReportApiHolder;

import app.network.client.ViewDisabler;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import academic.upload.listeners.TouchListener;

import app.util.DateUtils2;
import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 写服务日志
 */
public class ServiceRecordFragment extends MultiUploadImageCompatFragment {

    /**
     * Created in onCreateView. initUI, submit, updateRecord and updateSubmitState all read it.
     */
    public FragmentServiceRecordBinding binding;

    //当前可选客户
    public final ArrayList<DemandEntity> demands = new ArrayList<>();
    public static final int DEFAULT_ZERO = 0;

    //弹窗
    public SingleChooseDialog chooseDialog;
    /**
     * Kept so onDestroy can tear it down. Each showCalendarDialog call replaces it.
     */
    public CalendarChooseDialog calendarDialog;

    // 当前选中客户
    public int selectedDemandIndex = -1;

    public String title;
    /**
     * Positive means an existing log is being edited. 0, which is what a missing argument gives,
     * means a new log.
     */
    public long recordId;

    //服务日志创建日期，一天只能填写提交一次
    public long createTime = System.currentTimeMillis();

    /**
     * submit checks this before anything else. When it is true, submit shows a notice and returns
     * without reading the form or sending a request.
     */
    public boolean submitted = false;


    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher is shared by four fields, so editing any of them triggers the same handler.
        SubmitButtonWatcher watch = new SubmitButtonWatcher(this, 6);
        binding.formTime.addTextWatcher(watch);
        binding.inputNote.addTextWatcher(watch);
        binding.formTarget.addTextWatcher(watch);
        binding.formProtocol.addTextWatcher(watch);

        Bundle arguments = getArguments();
        if (arguments != null) {
            recordId = arguments.getLong("id");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            if (recordId > 0) {
                // Existing log: the subscriber built with 3 receives the detail. This branch sets
                // no history icon and does not load the target list.
                Observable<CommonEntity<ServiceLogDetailBean>> observable = WorkReportApiHolder.api.getServiceLogDetail(recordId);
                Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new ServiceRecordSubscriber(this, _mActivity, 3));
            } else {
                // The history icon is shown only for new logs, and onToolbarRightClick opens the
                // history list from it.
                setToolRightImage(R.mipmap.ic_history);
                //初始时间为当前日期
                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                // The target list is requested for createTime, which defaults to when this
                // fragment was constructed.
                requestTargetData();
            }
        }

        // The voice component gets its listener and the content view before its touch listener is
        // attached.
        VoiceComponent voiceComponent = binding.voiceComponent;
        VoiceRecordListener recordListener = new VoiceRecordListener(this);
        View content = getContent();
        voiceComponent.voiceListener = recordListener;
        voiceComponent.contentView = content;
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 8));
        // Target, protocol, time and submit clicks all use ServiceRecordClickListener, told apart
        // by the integers 0 to 3.
        binding.formTarget.setOnClickListener(new ServiceRecordClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new ServiceRecordClickListener(this, 1));

        binding.formTime.setOnClickListener(new ServiceRecordClickListener(this, 2));

        // 提交
        binding.btnComplete.setOnClickListener(new ServiceRecordClickListener(this, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass must inflate first, because getContent() is read right after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        int viewId;
        // Child lookups stop at the first missing view, and viewId keeps that id for the exception
        // message.
        bind:
        {
            viewId = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(content, viewId);
            if (btnComplete == null) {
                break bind;
            }
            // constraints is checked for presence but is not stored in the binding.
            viewId = R.id.constraints;
            if (ViewBindings.findChildViewById(content, viewId) == null) {
                break bind;
            }
            viewId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, viewId);
            if (formProtocol == null) {
                break bind;
            }
            viewId = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(content, viewId);
            if (formTarget == null) {
                break bind;
            }
            viewId = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(content, viewId);
            if (formTime == null) {
                break bind;
            }
            viewId = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(content, viewId);
            if (inputNote == null) {
                break bind;
            }
            viewId = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(content, viewId);
            if (labelVoice == null) {
                break bind;
            }
            viewId = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(content, viewId);
            if (scrollView == null) {
                break bind;
            }
            viewId = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, viewId);
            if (uploadImg == null) {
                break bind;
            }
            viewId = R.id.voice_component;
            VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, viewId);
            if (voiceComponent == null) {
                break bind;
            }
            // content is cast to ConstraintLayout, so the root of the layout must be one.
            binding = new FragmentServiceRecordBinding((ConstraintLayout) content, btnComplete, formProtocol,
                    formTarget, formTime, inputNote, scrollView, uploadImg, voiceComponent);
            return view;
        }
        // Reached only through a break, with viewId set to the view that was not found.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * 加载服务对象列表
     */
    public final void requestTargetData() {
        // A raw Observable of the targets for the day of createTime. The subscriber built with 4
        // receives it.
        Observable observable = VisitRequestFactory.getDemandList(createTime);
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new ServiceRecordSubscriber(this, _mActivity, 4));
    }

    /**
     * 显示日历组件
     */
    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo rc) {
        // Passes the config's before-day and after-day counts and its delay flag straight to the
        // dialog. The chosen date comes back through ServiceRecordSelectListener.
        boolean isDelay = rc.isDelay();
        calendarDialog = CalendarChooseDialog.newInstance(rc.getDelayPreDay(), rc.getDelayAftDay(), isDelay);
        calendarDialog.showDialog(getChildFragmentManager(), new ServiceRecordSelectListener(this));
    }


    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Passes the current title plus the "记录" suffix, so the history screen shows both as its
        // tool title.
        ServiceRecordHistoryFragment fragment = new ServiceRecordHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("title_extra", "记录");
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }


    public final void submit() {
        // This path sends nothing. It shows a single-button notice and returns before reading any
        // field.
        if (submitted) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "提示";
            builder.content = "当前日期已提交服务日志，无法重复提交，如需编辑更新本日日志请在历史记录中操作";
            builder.needNegative = false;
            builder.positive = "知道了";
            builder.show(getChildFragmentManager());
            return;
        }
        String formTime = binding.formTime.getText();
        //文本信息
        String content = binding.inputNote.getText();
        // The note must have at least 20 characters. A 19-character note shows a toast and nothing
        // is sent.
        if (content.length() < 20) {
            ToastUtils.showInfo("输入字数不足，请重新输入后提交");
            return;
        }

        //图片信息
        String imgPathList = binding.uploadImg.getImageFullPathJsonList();
        // The voice path is read from the component's tag and the protocol from formProtocol's
        // tag. Both are cast to String, so those tags must be Strings or null.
        String voicePath = (String) binding.voiceComponent.getTag();

        // demandId stays null while selectedDemandIndex is -1, meaning no target is chosen.
        // Otherwise the index selects an entry in demands.
        String demandId = null;
        if (selectedDemandIndex >= 0) {
            DemandEntity demandEntity = demands.get(selectedDemandIndex);
            demandId = String.valueOf(demandEntity.getDemand_id());
        }

        //语音数据
        int voiceTime = binding.voiceComponent.getDuration();

        String protocol = (String) binding.formProtocol.getTag();

        Observable<CommonEntity<Object>> observable;
        //更新
        if (recordId > 0) {
            // An edit sends recordId but no demandId, while an add sends demandId and no id.
            observable = WorkReportApiHolder.api.editServiceVoiceLog(formTime, content, imgPathList, voicePath, voiceTime, protocol, recordId);
        } else {
            observable = WorkReportApiHolder.api.addServiceVoiceLog(formTime, content, demandId, imgPathList, voicePath, voiceTime, protocol);
        }

        // The request is composed with ViewDisabler.disable on btnComplete. Success or failure is
        // handled by the subscriber built with 0.
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).compose(ViewDisabler.disable(binding.btnComplete)).subscribe(new ServiceRecordSubscriber(this, _mActivity, 0));
    }

    public final void updateRecord() {
        Object demandid = binding.formTarget.getTag();
        // Without a tag on formTarget the method returns silently. When the tag is set, it must be
        // a String, because it is cast before the call.
        if (demandid == null) {
            return;
        }
        String formProtocol = (String) binding.formProtocol.getTag();
        String formTime = binding.formTime.getText();
        // Helpers.unwrap with 8 wraps the reminder call before the loading wrapper. The result
        // goes to DispatchObserver built with 4.
        Observable observable = Helpers.unwrap(8, WorkReportApiHolder.api.remindWorkReport((String) demandid, formProtocol, formTime));
        Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle()).subscribe(new DispatchObserver(this, 4));
    }

    /**
     * 请求语音权限
     */
    public static void requestAudioPermission(ServiceRecordFragment fragment) {
        // The explanation dialog appears only when RECORD_AUDIO is not granted, with a
        // VoiceRecordListener as its callback. When the permission is already granted, nothing
        // happens.
        if (!PermissionHelper.isGranted(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new VoiceRecordListener(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager notifier = AudioRecordManager.getInstance(getContext());
        // Puts the shared recorder into state 5 on pause. The shared player is released only if it
        // is playing.
        notifier.setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.manager;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    @Override
    public final void onDestroy() {
        // On destroy the recorder and the player's media player are both released, beyond what
        // onPause does. Both dialogs are then torn down and cleared before super runs.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.manager.releaseMediaPlayer();

        if (chooseDialog != null) {
            chooseDialog.onDestroyView();
            chooseDialog = null;
        }

        if (calendarDialog != null) {
            calendarDialog.onDestroy();
            calendarDialog = null;
        }
        super.onDestroy();
    }

    public static void uploadVoice(ServiceRecordFragment fragment, String uri) {
        // Uploads the file at uri, and the subscriber built with 1 handles the response.
        // recognizeVoice below follows the same pattern with 2.
        Helpers.onMainThread(RequestHelper.uploadFile(uri)).compose(fragment.bindToLifecycle()).subscribe(new ServiceRecordSubscriber(fragment, fragment._mActivity, 1));
    }

    public static void recognizeVoice(ServiceRecordFragment fragment, String name) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(name)).compose(fragment.bindToLifecycle()).subscribe(new ServiceRecordSubscriber(fragment, fragment._mActivity, 2));
    }


    /**
     * 加载日志配置后显示日历
     */
    public static void loadConfig(ServiceRecordFragment fragment) {
        // A cached config for the service-log list route is used directly when present. Otherwise
        // it is fetched and passed to DailyServiceConfigSubscriber.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo value = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/servicelogs/list");
        if (value != null) {
            fragment.showCalendarDialog(value);
        } else {
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/servicelogs/list");
            Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * 更新提交按钮状态
     */
    public static void updateSubmitState(ServiceRecordFragment fragment) {
        // The button is enabled only if time, target and protocol all have text, the note meets
        // its minimum length, and either the note has text or a voice tag exists. For example,
        // with everything filled except a note below the minimum, the button stays disabled.
        boolean enable = !TextUtils.isEmpty(fragment.binding.formTime.getText())
                && !TextUtils.isEmpty(fragment.binding.formTarget.getText())
                && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                && fragment.binding.inputNote.isMinLengthMet()
                && (!TextUtils.isEmpty(fragment.binding.inputNote.getText()) || fragment.binding.voiceComponent.getTag() != null);
        fragment.binding.btnComplete.setEnabled(enable);
    }


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_service_record;
    }

    @Override
    public final String getToolbarTitle() {
        return "服务日志";
    }


    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Reads binding, so it can only be used after onCreateView has finished.
        return binding.uploadImg;
    }
}
