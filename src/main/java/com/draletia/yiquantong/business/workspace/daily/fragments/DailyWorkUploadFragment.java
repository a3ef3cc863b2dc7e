/*
 * Creates or edits a daily-work record. The form holds a date, target, protocol, type, note, voice
 * recording and images, and submit sends them through editDailyWork when id is positive and
 * addDailyWork otherwise. initUI adds one text watcher and several click listeners to the form
 * views, reads id and title from the arguments and requests the detail. For a new record it also
 * fills in the current date, loads the target list and shows the history icon. The static helpers
 * take the fragment as an argument and start requests whose results go to
 * DailyWorkUploadSubscriber or related callbacks. demandList, selectedIndex and the tags on the
 * form views carry choices into submit, and leaving the screen stops or releases the recorder and
 * player.
 */
package com.draletia.yiquantong.business.workspace.daily.fragments;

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
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkTypeBean;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.daily.entity.DailyWorkDetailBean;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentDailyWorkUploadBinding;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import app.callback2.AlertDialogBuilder;
import app.callback2.FormTextWatcher;

import app.dispatch.DailyServiceConfigSubscriber;
import app.dispatch.DailyWorkRecordListener;
import app.dispatch.DailyWorkUploadClickListener;
import app.dispatch.DailyWorkUploadPickerListener;
import app.dispatch.DailyWorkUploadSubscriber;

import app.network.client.ViewDisabler;

import app.util.DateUtils2;

import academic.upload.listeners.TouchListener;
import academic.upload.listeners.WorkspaceHttpCallback;

import io.reactivex.Observable;

import permission.PermissionHelper;

import workspace.daily.api.DailyWorkServiceHolder;

import java.util.ArrayList;

public class DailyWorkUploadFragment extends MultiUploadImageCompatFragment {

    /**
     * Assigned in onCreateView; every other method that reads it relies on that having happened
     * first.
     */
    public FragmentDailyWorkUploadBinding binding;
    public CalendarChooseDialog calendarDialog;
    public SingleChooseDialog singleChooseDialog;
    /**
     * Captured once when the fragment is constructed and passed to getDemandList, so each target
     * request uses the same instant.
     */
    public long timestamp = System.currentTimeMillis();
    /**
     * Index into demandList of the chosen target; -1 means none, and submit then sends a null
     * projectId.
     */
    public int selectedIndex = -1;
    /**
     * Record id from the arguments, 0 when missing; a positive value makes submit edit that
     * record, anything else adds a new one.
     */
    public int id;
    public String title;
    public int selectedWorkTypeIndex;
    public static final int DEFAULT_TYPE = 0;

    /**
     * submit reads demandList.get(selectedIndex), so a non-negative selectedIndex must stay below
     * this list's size.
     */
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();
    public final ArrayList<DailyWorkTypeBean> workTypeList = new ArrayList<>();

    /**
     * 有缓存的日常服务配置时直接弹出日期选择框，否则先请求配置
     */
    public static void chooseDate(DailyWorkUploadFragment fragment) {
        // Cached config for the daily_work route; when it is present, the calendar opens with no
        // network request.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info =
                BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/daily_work");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            Observable observable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/daily_work");
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * 时间、对象、协议均已填写，且有备注或录音时才可提交
     */
    public static void checkSubmitEnabled(DailyWorkUploadFragment fragment) {
        FragmentDailyWorkUploadBinding binding = fragment.binding;
        // A voice recording counts as filled once voiceComponent has a tag, the same tag submit
        // sends as the voice URL. For example, with time, target and protocol filled and an empty
        // note, the button stays disabled until that tag is set.
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTime.getText())
                && !TextUtils.isEmpty(fragment.binding.formTarget.getText())
                && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                && (!TextUtils.isEmpty(fragment.binding.inputNote.getText())
                || fragment.binding.voiceComponent.getTag() != null));
    }

    public static void uploadFile(DailyWorkUploadFragment fragment, String path) {
        // Each request in this class passes a different last argument to
        // DailyWorkUploadSubscriber: 0 for this upload, 1 for recognizeVoice, 2 for
        // requestTargetData and 3 for submit.
        Helpers.onMainThread(RequestHelper.uploadFile(path))
                .compose(fragment.bindToLifecycle())
                .subscribe(new DailyWorkUploadSubscriber(fragment, fragment._mActivity, 0));
    }

    public static void requestRecordPermission(DailyWorkUploadFragment fragment) {
        // The explanation dialog appears only when RECORD_AUDIO is not yet granted; with the
        // permission granted this method does nothing.
        if (!PermissionHelper.hasPermissions(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            // The dialog callback is a DailyWorkRecordListener, the same type initUI sets as the
            // voice listener.
            builder.callback = new DailyWorkRecordListener(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    public static void recognizeVoice(DailyWorkUploadFragment fragment, String path) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(path))
                .compose(fragment.bindToLifecycle())
                .subscribe(new DailyWorkUploadSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_daily_work_upload;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final String getToolbarTitle() {
        return "日常工作";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // A single watcher instance is added to the four text fields that checkSubmitEnabled
        // reads.
        FormTextWatcher textWatcher = new FormTextWatcher(this, 29);
        binding.formTime.addTextWatcher(textWatcher);
        binding.inputNote.addTextWatcher(textWatcher);
        binding.formTarget.addTextWatcher(textWatcher);
        binding.formProtocol.addTextWatcher(textWatcher);
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getInt("id");
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
            // Both branches request the detail for id; only the branch for id 0 or below also
            // shows the history icon, presets the current date and loads the targets.
            if (id > 0) {
                requestData(id);
            } else {
                requestData(id);
                setToolRightImage(R.mipmap.ic_history);
                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }

        //录音
        VoiceComponent voiceComponent = binding.voiceComponent;
        // The record listener and the content root are given to the voice component before its
        // touch listener is attached.
        voiceComponent.voiceListener = new DailyWorkRecordListener(this);
        voiceComponent.contentView = getContent();
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 4));

        // The five form controls share DailyWorkUploadClickListener, each built with a different
        // number from 0 to 4.
        binding.formTarget.setOnClickListener(new DailyWorkUploadClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new DailyWorkUploadClickListener(this, 1));
        binding.btnComplete.setOnClickListener(new DailyWorkUploadClickListener(this, 2));
        binding.formType.setOnClickListener(new DailyWorkUploadClickListener(this, 3));
        binding.formTime.setOnClickListener(new DailyWorkUploadClickListener(this, 4));
    }

    /**
     * Builds a new dialog on each call from the config's pre-day and post-day limits and its delay
     * flag, replacing any earlier calendarDialog reference.
     */
    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo info) {
        calendarDialog = CalendarChooseDialog.newInstance(info.getDelayPreDay(),
                info.getDelayAftDay(), info.isDelay());
        calendarDialog.showDialog(getChildFragmentManager(), new DailyWorkUploadPickerListener(this, 2));
    }

    public final void submit() {
        String voiceDate = binding.formTime.getText();
        String contentRemark = binding.inputNote.getText();
        String images = binding.uploadImg.getImageFullPathJsonList();
        // The casts expect String tags; a tag that was never set comes through as null.
        String voiceUrl = (String) binding.voiceComponent.getTag();
        String accessName = (String) binding.formType.getTag();
        String projectId;
        // For example, selectedIndex 2 sends the demand id of demandList element 2 converted to
        // text, while -1 sends null.
        if (selectedIndex < 0) {
            projectId = null;
        } else {
            projectId = String.valueOf(demandList.get(selectedIndex).getDemand_id());
        }
        String demandName = (String) binding.formProtocol.getTag();
        // The recording length read from the voice component is sent with the voice URL.
        int voiceTime = binding.voiceComponent.getDuration();

        Observable<CommonEntity<Object>> observable;
        if (id > 0) {
            observable = DailyWorkServiceHolder.service
                    .editDailyWork(id, voiceDate, contentRemark, projectId, voiceUrl, voiceTime, images, accessName, demandName);
        } else {
            observable = DailyWorkServiceHolder.service
                    .addDailyWork(voiceDate, contentRemark, projectId, voiceUrl, voiceTime, images, accessName, demandName);
        }
        // The request is wrapped by Helpers.withLoading, bound to the lifecycle and composed with
        // ViewDisabler.disable on the submit button before it is subscribed.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .compose(ViewDisabler.disable(binding.btnComplete))
                .subscribe(new DailyWorkUploadSubscriber(this, _mActivity, 3));
    }

    public final void requestData(int dataId) {
        Observable<CommonEntity<DailyWorkDetailBean>> observable = DailyWorkServiceHolder.service
                .getDailyWorkDetail(dataId);
        // The detail result goes to WorkspaceHttpCallback with the requested id and 7, not to
        // DailyWorkUploadSubscriber.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new WorkspaceHttpCallback(this, _mActivity, dataId, 7));
    }

    public final void requestTargetData() {
        // The target list is requested for the timestamp captured at construction; the result goes
        // to DailyWorkUploadSubscriber with 2.
        Observable observable = VisitRequestFactory.getDemandList(timestamp);
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new DailyWorkUploadSubscriber(this, _mActivity, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Uses the same labeled-block lookup as the detail screen: viewId keeps the last id tried,
        // so the exception names the view that was missing.
        View rootView = getContent();
        // 逐个查找布局中的必需控件，缺失时抛出异常
        int viewId;
        missingId:
        {
            viewId = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(rootView, viewId);
            if (btnComplete == null) {
                break missingId;
            }
            viewId = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(rootView, viewId);
            if (constraints == null) {
                break missingId;
            }
            viewId = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(rootView, viewId);
            if (formProtocol == null) {
                break missingId;
            }
            viewId = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(rootView, viewId);
            if (formTarget == null) {
                break missingId;
            }
            viewId = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(rootView, viewId);
            if (formTime == null) {
                break missingId;
            }
            viewId = R.id.form_type;
            FormListView formType = ViewBindings.findChildViewById(rootView, viewId);
            if (formType == null) {
                break missingId;
            }
            viewId = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(rootView, viewId);
            if (inputNote == null) {
                break missingId;
            }
            viewId = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(rootView, viewId);
            if (labelVoice == null) {
                break missingId;
            }
            viewId = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, viewId);
            if (scrollView == null) {
                break missingId;
            }
            viewId = R.id.upload_img;
            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(rootView, viewId);
            if (uploadImg == null) {
                break missingId;
            }
            viewId = R.id.voice_component;
            VoiceComponent voiceComponent = ViewBindings.findChildViewById(rootView, viewId);
            if (voiceComponent == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so getContent must return one or a
            // ClassCastException is thrown here.
            binding = new FragmentDailyWorkUploadBinding((ConstraintLayout) rootView, btnComplete, formProtocol,
                    formTarget, formTime, formType, inputNote, scrollView, uploadImg, voiceComponent);
            return view;
        }
        String missingName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // Opens the record list with the same title and extra "记录", which that list appends to
        // form its toolbar title; if title is null the list keeps its default title.
        DailyWorkHistoryFragment fragment = new DailyWorkHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("title_extra", "记录");
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    @Override
    public final void onDestroy() {
        // The recorder and the shared media player are released outright here, before
        // super.onDestroy, while onPause only releases playback that is running.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.instance.releaseMediaPlayer();
        // Both dialogs are torn down and their references cleared so the fragment stops holding
        // them.
        if (singleChooseDialog != null) {
            singleChooseDialog.onDestroyView();
            singleChooseDialog = null;
        }
        if (calendarDialog != null) {
            calendarDialog.onDestroy();
            calendarDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager notifier = AudioRecordManager.getInstance(getContext());
        // As on the detail screen, the recorder gets state 5 on every pause, and playback is
        // released only when something is playing.
        notifier.setState(5);
        AudioPlayManager audioPlayManager = AudioPlayManagerHolder.instance;
        if (audioPlayManager.isPlaying()) {
            audioPlayManager.release();
        }
    }
}
