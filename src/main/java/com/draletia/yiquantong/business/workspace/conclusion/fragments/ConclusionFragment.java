/*
 * Drives a stage work-summary form. onCreateView binds the layout's views by hand into a
 * FragmentConclusionBinding. initUI then wires text watchers and click listeners, and either loads
 * an existing record by id or shows a history button. Static helpers that take the fragment as
 * their first argument hold the form logic that listeners and subscribers call back into: enabling
 * the submit button, applying a date, uploading or recognizing voice, asking for microphone
 * permission and submitting. Form state is shared through public fields (demand list, selected
 * index, selected time) and through tags set on the voice and protocol views. initUI relies on the
 * binding having been created by onCreateView.
 */
package com.draletia.yiquantong.business.workspace.conclusion.fragments;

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

import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback2.AlertDialogBuilder;
import app.callback2.FormTextWatcher;
import app.client.ui.DispatchObserver;
import app.conclusion.ConclusionClickListener;
import app.conclusion.ConclusionHttpSubscriber;
import app.conclusion.VoiceRecordCallback;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;

import academic.upload.listeners.TouchListener;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.constant.UrlRouter;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentConclusionBinding;

import conclusion.ConclusionApi;

import io.reactivex.Observable;

import permission.PermissionHelper;

import network2.CallTransformer;

import java.util.ArrayList;
import java.util.Calendar;

public class ConclusionFragment extends ToolBarCompatFragment {
    public static final int INITIAL_FLAG = 0;
    /**
     * Id of an existing record read from the arguments; above zero means the screen loads that
     * record and submit edits it, otherwise submit adds a new one.
     */
    public long recordId;
    public FragmentConclusionBinding binding;
    public long createTime = System.currentTimeMillis();
    /**
     * Demands for the currently chosen date; cleared whenever applyDate accepts a new date, and
     * indexed by selectedIndex when submitting.
     */
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();
    /**
     * -1 means no demand is chosen, in which case submit sends a null demand id.
     */
    public int selectedIndex = -1;
    /**
     * Starts at the current time and is replaced only by a date that applyDate accepts, which is
     * then used to load demands.
     */
    public long selectedTime = System.currentTimeMillis();
    public String title;
    public SingleChooseDialog chooseDialog;
    public DateChooseDialog dateChooseDialog;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_conclusion;
    }

    @Override
    public final String getToolbarTitle() {
        return "阶段工作总结";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // One watcher instance is attached to all five inputs, so an edit in any of them reaches
        // the same handler.
        FormTextWatcher textWatcher = new FormTextWatcher(this, 27);
        binding.formTime.addTextWatcher(textWatcher);
        binding.tvEndTime.addTextChangedListener(textWatcher);
        binding.inputNote.addTextWatcher(textWatcher);
        binding.formTarget.addTextWatcher(textWatcher);
        binding.formProtocol.addTextWatcher(textWatcher);
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getLong("id");
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title))
                setToolTitle(title);
            // With an id above zero the stored record is fetched and handled by DispatchObserver;
            // otherwise a history icon is shown, which leads to onToolbarRightClick. Without
            // arguments neither branch runs and no icon is set.
            if (recordId > 0) {
                // 加载详情
                Observable requestObservable = Helpers.unwrap(3, ConclusionApi.service.show(recordId).compose(new CallTransformer()));
                Helpers.withLoading(_mActivity, requestObservable).compose(bindToLifecycle()).subscribe(new DispatchObserver(this, 2));
            } else setToolRightImage(R.mipmap.ic_history);
        }

        binding.voiceComponent.voiceListener = new VoiceRecordCallback(this);
        // The voice component is given the fragment's content view in addition to its record
        // callback.
        binding.voiceComponent.contentView = getContent();
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 2));
        // The integer passed to each listener tells it which of the five views was clicked.
        binding.formTarget.setOnClickListener(new ConclusionClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new ConclusionClickListener(this, 1));
        binding.btnComplete.setOnClickListener(new ConclusionClickListener(this, 2));
        binding.formTime.setOnClickListener(new ConclusionClickListener(this, 3));
        binding.tvEndTime.setOnClickListener(new ConclusionClickListener(this, 4));
    }

    /**
     * The button is enabled only when start time, end time, target and protocol are all non-empty,
     * the note has text or the voice view carries a tag, and the note reports its minimum length
     * met. For example, an empty note with a recorded voice tag passes the text-or-voice check but
     * must still satisfy isMinLengthMet.
     */
    public static void updateSubmitEnabled(ConclusionFragment fragment) {
        boolean enabled = !TextUtils.isEmpty(fragment.binding.formTime.getText())
                && !TextUtils.isEmpty(fragment.binding.tvEndTime.getText().toString())
                && !TextUtils.isEmpty(fragment.binding.formTarget.getText())
                && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                && (!TextUtils.isEmpty(fragment.binding.inputNote.getText()) || fragment.binding.voiceComponent.getTag() != null)
                && fragment.binding.inputNote.isMinLengthMet();
        fragment.binding.btnComplete.setEnabled(enabled);
    }

    public static void submit(ConclusionFragment fragment) {
        final String startTime = fragment.binding.formTime.getText();
        final String endTime = fragment.binding.tvEndTime.getText().toString();
        final String summary = fragment.binding.inputNote.getText();
        // Summaries shorter than 20 characters are rejected with a toast before any request is
        // built; a 19-character note stops here and nothing is sent.
        if (summary.length() < 20) {
            ToastUtils.showDelayedMessage("输入字数不足，请重新输入后提交");
            return;
        }
        // The voice view's tag holds the uploaded audio reference; it is null when nothing was
        // recorded, and null is sent as is.
        final String audio = (String) fragment.binding.voiceComponent.getTag();
        final String demandId = fragment.selectedIndex >= 0 ? String.valueOf(fragment.demandList.get(fragment.selectedIndex).getDemand_id()) : null;
        final int audioLength = fragment.binding.voiceComponent.getDuration();
        Observable<CommonEntity<Object>> requestObservable;
        // Editing sends only the summary, audio, audio length and record id; dates, demand and
        // protocol file are used only when adding.
        if (fragment.recordId > 0) {
            requestObservable = ConclusionApi.service.edit(summary, audio, audioLength, fragment.recordId);
        } else {
            // The protocol view's tag is read as the file id; applyDate resets it to null.
            final String fileId = (String) fragment.binding.formProtocol.getTag();
            requestObservable = ConclusionApi.service.add(startTime, endTime, summary, demandId, audio,
                    audioLength, fileId);
        }
        // The complete button is passed to ViewDisabler for the duration of the request, and the
        // result goes to ConclusionHttpSubscriber with index 3, distinct from the 0, 1 and 2 used
        // by voice upload, recognition and the demand list.
        Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(fragment.binding.btnComplete))
                .subscribe(new ConclusionHttpSubscriber(fragment, fragment._mActivity, 3));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Views are looked up inside the content view returned by getContent, while the root from
        // the superclass is what gets returned.
        View content = getContent();
        // binds the layout's views, reporting the first one that is missing
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.form_protocol;
                FormListView formProtocol = ViewBindings.findChildViewById(content, id);
                if (formProtocol != null) {
                    id = R.id.form_target;
                    FormListView formTarget = ViewBindings.findChildViewById(content, id);
                    if (formTarget != null) {
                        id = R.id.form_time;
                        FormListView formTime = ViewBindings.findChildViewById(content, id);
                        if (formTime != null) {
                            id = R.id.input_note;
                            FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
                            if (inputNote != null) {
                                id = R.id.label_voice;
                                if (ViewBindings.<TextView>findChildViewById(content, id) != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
                                    if (scrollView != null) {
                                        id = R.id.tv_end_time;
                                        TextView tvEndTime = ViewBindings.findChildViewById(content, id);
                                        if (tvEndTime != null) {
                                            id = R.id.voice_component;
                                            VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
                                            if (voiceComponent != null) {
                                                // constraints and label_voice are checked for
                                                // presence but are not kept in the binding.
                                                binding = new FragmentConclusionBinding((ConstraintLayout) content,
                                                        btnComplete, formProtocol, formTarget, formTime, inputNote,
                                                        scrollView, tvEndTime, voiceComponent);
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID that was looked up, so the message names the first missing
        // view; if form_target is absent, id is R.id.form_target.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Recording and playback resources are released before the dialogs are torn down and the
        // superclass runs.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.instance.releaseMediaPlayer();
        // Dialog references are cleared after teardown so they are not used again.
        if (chooseDialog != null) {
            chooseDialog.onDestroyView();
            chooseDialog = null;
        }
        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroy();
            dateChooseDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Recording is put into state 5 on every pause, while playback is released only if it is
        // currently playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        if (AudioPlayManagerHolder.instance.isPlaying())
            AudioPlayManagerHolder.instance.release();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The history screen gets this title plus the extra "记录", which ConclusionHistoryFragment
        // appends to build its toolbar title.
        ConclusionHistoryFragment fragment = new ConclusionHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("title_extra", "记录");
        fragment.setArguments(bundle);
        UrlRouter.startFragmentOnParent(this, fragment);
    }

    public static void applyDate(ConclusionFragment fragment, long timestamp) {
        // A timestamp later than now is refused with a toast and leaves all form state unchanged.
        if (System.currentTimeMillis() < timestamp) {
            Calendar.getInstance().setTimeInMillis(timestamp);
            ToastUtils.showDelayedMessage("不能选择未来时间");
        } else {
            fragment.selectedTime = timestamp;
            // 时间改变，重新加载项目表单，并更新form
            fragment.binding.formTime.setText(DateUtils2.formatDate(timestamp));
            // Target and protocol depend on the date's demand list, so they and the selection are
            // cleared before the list is reloaded.
            fragment.demandList.clear();
            fragment.binding.formTarget.setText("");
            fragment.binding.formTarget.setTag(null);
            fragment.selectedIndex = -1;
            fragment.binding.formProtocol.setText("");
            fragment.binding.formProtocol.setTag(null);
            // Demands for the new date are fetched and handed to ConclusionHttpSubscriber with
            // index 2.
            Observable requestObservable = VisitRequestFactory.getDemandList(fragment.selectedTime);
            Helpers.withLoading(fragment._mActivity, requestObservable).compose(fragment.bindToLifecycle())
                    .subscribe(new ConclusionHttpSubscriber(fragment, fragment._mActivity, 2));
        }
    }

    /**
     * Sends the recording identified by time for recognition; the result goes to the subscriber
     * with index 1.
     */
    public static void recognizeVoice(ConclusionFragment fragment, String time) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(time))
                .compose(fragment.bindToLifecycle())
                .subscribe(new ConclusionHttpSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * Uploads the recorded file; the result goes to the subscriber with index 0.
     */
    public static void uploadVoice(ConclusionFragment fragment, String fileId) {
        Helpers.onMainThread(RequestHelper.uploadFile(fileId))
                .compose(fragment.bindToLifecycle())
                .subscribe(new ConclusionHttpSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * When RECORD_AUDIO is not granted, an explanatory dialog is shown with a VoiceRecordCallback
     * attached; when it is already granted, this method does nothing.
     */
    public static void requestRecordPermission(ConclusionFragment fragment) {
        if (!PermissionHelper.hasPermission(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new VoiceRecordCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }
}
