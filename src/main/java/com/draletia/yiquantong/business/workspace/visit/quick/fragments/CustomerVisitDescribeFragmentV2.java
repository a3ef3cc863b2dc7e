/*
 * Lets the user write or dictate notes for a visit record and submit them. initUI parses the
 * dataJson argument into dataBean, pre-fills the saved text and voice, and wires the text watcher
 * and the voice component's record listener. A finished recording is uploaded, and the returned
 * URL is kept as the voice component's tag. That URL is then sent for speech recognition, whose
 * text replaces the content field. checkSubmit recomputes the button after each change; submit
 * sends the note, the time and the voice data, posts a NamedEvent and pops this screen.
 */
package com.draletia.yiquantong.business.workspace.visit.quick.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.UploadVideoEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.normal.fragment.CustomerVisitFragment;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.ResultEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.quick.request.VisitRequest;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.RxSupportFragment;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.http.HttpSubscriber;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitDescribeV2Binding;

import com.alibaba.fastjson.asm.Helpers;
import helper.BundleUtil;
import app.attachment.RecordListener;
import app.callback2.AlertDialogBuilder;
import app.callback2.ConfirmCallback;
import app.event.NamedEvent;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;
import io.reactivex.Observable;
import permission.PermissionCallback;
import permission.PermissionHelper;
import paging.TextChangeListener;
import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustomerVisitDescribeFragmentV2 extends ToolBarCompatFragment {
    private static final int REQUEST_PERMISSION = 1;
    /**
     * Bound to getContent() in onCreateView; initUI and every callback read views through it.
     */
    private FragmentCustomerVisitDescribeV2Binding binding;

    /**
     * Visit record parsed from the dataJson argument; its id keys the submit request, and its
     * saved notes and voice fields pre-fill the form.
     */
    private VisitRecordDetailEntity dataBean;
    /**
     * Set from the lookMode argument in initUI.
     */
    private boolean lookMode;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_customer_visit_describe_v2;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.txt_visit_describe_v2);
    }

    /**
     * Acts only when RECORD_AUDIO is not yet granted: it shows a confirm dialog, and only on
     * confirm asks for the permission. A grant or a cancel does nothing further here.
     */
    private void checkPermission() {
        if (!PermissionHelper.hasPermission(_mActivity, Manifest.permission.RECORD_AUDIO)) {
            final AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new ConfirmCallback() {
                @Override
                public void positive() {
                    final PermissionHelper permissionHelper = PermissionHelper.with(CustomerVisitDescribeFragmentV2.this);
                    permissionHelper.permissions(Manifest.permission.RECORD_AUDIO);
                    permissionHelper.request(new PermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean allGranted) {

                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                            // Only a permanent denial opens the app settings; after an ordinary
                            // denial the next needPermission call shows the dialog again.
                            if (doNotAskAgain) {
                                PermissionHelper.openSettings(CustomerVisitDescribeFragmentV2.this, permissions);
                            }
                        }
                    });
                }

                @Override
                public void negative() {

                }
            };
            // The child fragment manager ties the dialog to this fragment rather than to the
            // activity.
            builder.show(getChildFragmentManager());
        }

    }

    private void checkSubmit() {
        // Needs either some text or a voice URL in the tag, and in both cases the text field's own
        // minimum-length and validity checks must pass, so a voice-only entry still depends on how
        // the field judges its current text.
        binding.btnSubmit.setEnabled((!TextUtils.isEmpty(binding.tfContent.getText()) || binding.voiceComponent.getTag() != null) && binding.tfContent.isMinLengthMet() && binding.tfContent.isValid());
    }

    /**
     * Receives the uploaded file URL, not a local path. The recognized text replaces the field,
     * which fires the text watcher and so checkSubmit. A failure is only logged and leaves the
     * text as it was.
     */
    private void recognizeVoice(String filePath) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(filePath)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<String>(_mActivity) {
            @Override
            public void onSuccess(String describe) {
                binding.tfContent.setText(describe);
            }

            @Override
            public void onFail(int code, String errorMsg) {
                Log.e("Voice encode error:", errorMsg);
            }
        });
    }


    /**
     * Packs dataJson and contract_id as strings and lookMode as a boolean, the keys initUI reads
     * back.
     */
    public static RxSupportFragment newInstance(boolean lookMode, String dataJson, String contractId) {
        CustomerVisitDescribeFragmentV2 fragment = new CustomerVisitDescribeFragmentV2();
        final Bundle arguments = BundleUtil.bundleOf("dataJson", dataJson, "contract_id", contractId);
        arguments.putBoolean("lookMode", lookMode);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void submit() {
        String describe = binding.tfContent.getText();
        // Submit enforces its own 20-character minimum, e.g. a 19-character note shows the toast
        // and sends nothing.
        if (describe.length() < 20) {
            ToastUtils.showInfo("输入字数不足，请重新输入后提交");
            return;
        }
        // Positional call: only the record id, the section key visit_notes, the note text, the
        // current time as yyyy-MM-dd HH:mm:ss, the voice URL from the tag and the duration are
        // filled, and every other slot is null. A duration of 0 or less is sent as null, so no
        // recording sends null rather than "0".
        Observable<CommonEntity<ResultEntity>> call = VisitRequest
                .visitGradingInterviewDetails(
                        String.valueOf(dataBean.getId()),
                        null,
                        "visit_notes",
                        null,
                        null,
                        null,
                        null,
                        describe,
                        DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        (String) binding.voiceComponent.getTag(),
                        binding.voiceComponent.getDuration() > 0 ? String.valueOf(binding.voiceComponent.getDuration()) : null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );

        // withLoading wraps the call with a loading indicator, ViewDisabler is applied to the
        // submit button for the call's run, and bindToLifecycle ties the subscription to this
        // fragment.
        Helpers.withLoading(_mActivity, call)
                .compose(ViewDisabler.disable(binding.btnSubmit)).compose(bindToLifecycle()).subscribe(new HttpSubscriber<ResultEntity>(_mActivity) {
            @Override
            public void onSuccess(ResultEntity data) {
                // The event is named after CustomerVisitFragment and carries the note text, the
                // voice URL and the duration under describe, voice_url and voice_duration before
                // pop() closes this screen.
                NamedEvent params = new NamedEvent();
                params.name = CustomerVisitFragment.class.getName();
                params.put(binding.tfContent.getText(), "describe");
                params.put((String) binding.voiceComponent.getTag(), "voice_url");
                params.put(binding.voiceComponent.getDuration(), "voice_duration");
                EventBus.getDefault().post(params);
                pop();
            }

            @Override
            public void onFail(int code, String errorMsg) {
                ToastUtils.showInfo(errorMsg);
            }
        });

    }

    /**
     * Uploads the local recording. On success the returned URL becomes the voice tag that
     * checkSubmit and submit read, and the same URL goes to recognizeVoice; on failure the tag
     * keeps its previous value.
     */
    private void uploadVoice(String path) {
        //上传语音
        Helpers.onMainThread(RequestHelper.uploadFile(path)).
                compose(bindToLifecycle()).subscribe(new HttpSubscriber<UploadVideoEntity>(_mActivity) {
            @Override
            public void onSuccess(UploadVideoEntity uploadVideoEntity) {
                binding.voiceComponent.setTag(uploadVideoEntity.getFile_url());
                checkSubmit();
                recognizeVoice(uploadVideoEntity.getFile_url());
            }

            @Override
            public void onFail(int code, String errorMsg) {
                ToastUtils.showInfo(errorMsg);
            }
        });
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // Every edit, including text set in code such as pre-fill or recognition, re-runs
        // checkSubmit.
        binding.tfContent.addTextWatcher(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });
        final Bundle bundle = getArguments();
        // Without arguments nothing is pre-filled and the button keeps its layout state.
        if (bundle != null) {
            final String dataJson = bundle.getString("dataJson");
            if (dataJson != null) {
                dataBean = Helpers.parseJson(dataJson, VisitRecordDetailEntity.class);
                //是否可以编辑
                binding.btnSubmit.setVisibility(dataBean.isAllowEdit() ? View.VISIBLE : View.GONE);
            }
            // Saved notes pre-fill the field; an empty or null value leaves it blank.
            String visitNotes = dataBean.getVisit_notes();
            if (!TextUtils.isEmpty(visitNotes)) {
                binding.tfContent.setText(visitNotes);
            }
            lookMode = bundle.getBoolean("lookMode");

            // A saved recording is shown for playback and its path is put in the tag, so
            // submitting without re-recording sends the same voice URL again.
            if (!TextUtils.isEmpty(dataBean.getNotes_voice_path())) {
                binding.voiceComponent
                        .showPlayback(dataBean.getNotes_voice_duration(), dataBean.getNotes_voice_path());
                binding.voiceComponent.setTag(dataBean.getNotes_voice_path());
            }
            // One recompute after pre-filling, so a record that already has valid content starts
            // with submit enabled.
            checkSubmit();
        }

        // finishRecode's own checkSubmit runs before the upload returns, so it still sees the
        // previous tag; the upload's success handler calls checkSubmit again with the new URL.
        binding.voiceComponent.voiceListener = new RecordListener() {
            @Override
            public void startRecode() {

            }

            @Override
            public void finishRecode(String path) {
                uploadVoice(path);
                checkSubmit();
            }

            @Override
            public void needPermission() {
                checkPermission();
            }
        };
        // Gives the voice component the fragment's content view.
        binding.voiceComponent.contentView = getContent();

        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitDescribeV2Binding.bind(getContent());
        return view;
    }
}
