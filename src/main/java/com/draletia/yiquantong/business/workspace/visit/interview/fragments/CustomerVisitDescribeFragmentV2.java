/*
 * Edits a visit's written notes, with an optional voice recording. initUI parses the record from
 * "dataJson", fills in the text and any saved voice clip, and keeps the voice path in the voice
 * component's tag. checkSubmit enables the button from that tag and the text field's checks.
 * Upload and speech recognition each reach DescribeUploadSubscriber with their own code.
 * submitDescribe sends the text, the time, the voice path and the duration as the "visit_notes"
 * section.
 */
package com.draletia.yiquantong.business.workspace.visit.interview.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.workspace.visit.interview.entities.VisitRecordDetailEntity;
import com.draletia.yiquantong.business.workspace.visit.interview.request.InterviewRequests;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitDescribeV2Binding;

import helper.BundleUtil;
import app.callback2.AlertDialogBuilder;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import app.util.ToastUtils;
import app.visit.ClickDispatcher;
import io.reactivex.Observable;

import permission.PermissionHelper;

import java.util.Date;

/**
 * 走访说明
 */
public class CustomerVisitDescribeFragmentV2 extends ToolBarCompatFragment {

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_describe_v2;
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.txt_visit_describe_v2);
    }

    public FragmentCustomerVisitDescribeV2Binding binding;
    public VisitRecordDetailEntity visitRecord;

    public static CustomerVisitDescribeFragmentV2 newInstance(boolean ifShow, String dataJson, String contractId) {
        CustomerVisitDescribeFragmentV2 fragment = new CustomerVisitDescribeFragmentV2();
        Bundle args = BundleUtil.bundleOf("dataJson", dataJson, "contract_id", contractId);
        args.putBoolean("lookMode", ifShow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Enabled only when there is text or a voice path in the tag, and the text field also reports
     * valid and minimum length met; e.g. an empty field with a stored voice path still needs
     * isValid and isMinLengthMet to be true.
     */
    public final void checkSubmit() {
        binding.btnSubmit.setEnabled(
            (!TextUtils.isEmpty(binding.tfContent.getText()) || binding.voiceComponent.getTag() != null) &&
                binding.tfContent.isValid() &&
                binding.tfContent.isMinLengthMet()
        );
    }

    @Override
    public final void initUI(Bundle parent) {
        binding.tfContent.addTextWatcher(new SubmitButtonWatcher(this, 16));
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("dataJson");
            if (data != null) {
                visitRecord = Helpers.parseJson(data, VisitRecordDetailEntity.class);
                // The submit button is hidden when the record does not allow editing.
                binding.btnSubmit.setVisibility((visitRecord.isAllowEdit()) ? View.VISIBLE : View.GONE);

            String describeTxt = visitRecord.getVisit_notes();
            if (!TextUtils.isEmpty(describeTxt)) {
                binding.tfContent.setText(describeTxt);
            }

            bundle.getBoolean("lookMode");
            // A saved voice path restores playback with its duration and is put in the tag, which
            // checkSubmit and submitDescribe both read.
            if (!TextUtils.isEmpty(visitRecord.getNotes_voice_path())) {
                String path = visitRecord.getNotes_voice_path();
                binding.voiceComponent.showPlayback(visitRecord.getNotes_voice_duration(), path);
                binding.voiceComponent.setTag(visitRecord.getNotes_voice_path());
            }
            }
            // Runs once after the saved values are in place, so the button matches them before any
            // typing; with no dataJson it reflects the empty field.
            checkSubmit();
        }

        // DescribeRecordCallback receives the voice component's events; the same class also serves
        // as the permission dialog's callback.
        binding.voiceComponent.voiceListener = new DescribeRecordCallback(this);
        binding.voiceComponent.contentView = getContent()/*将整个界面作为反应区域**/;
        binding.btnSubmit.setOnClickListener(new ClickDispatcher(this, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentCustomerVisitDescribeV2Binding.bind(getContent());
        return view;
    }

    public static void submitDescribe(CustomerVisitDescribeFragmentV2 fragment) {
        String visit_notes = fragment.binding.tfContent.getText();

        // The check counts only the characters of the typed text, so 19 characters are rejected
        // with a toast and 20 are sent; a voice clip does not count toward it.
        if (visit_notes.length() < 20) {
            ToastUtils.showDelayedMessage("输入字数不足，请重新输入后提交");
            return;
        }
        // The tag cast to String is the voice path, null when none was recorded or restored; the
        // duration is sent as a string only when above zero, and as null otherwise.
        Observable observable = InterviewRequests.submitVisitGradingExtended(
            String.valueOf(fragment.visitRecord.getId()),
            String.valueOf(fragment.visitRecord.getMember_id()),
            "visit_notes",
            null, null, visit_notes, DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis())),
            null, null, null, null, null,
            null, null, (String) fragment.binding.voiceComponent.getTag(),
            fragment.binding.voiceComponent.getDuration() > 0 ? String.valueOf(fragment.binding.voiceComponent.getDuration()) : null,
            null, null, null, fragment.visitRecord.getContract_id());
        // The same chain as the activity report submit: a loading indicator, ViewDisabler.disable
        // on the submit button, then the lifecycle binding.
        Helpers.withLoading(
            fragment._mActivity, observable
        ).compose(
            ViewDisabler.disable(fragment.binding.btnSubmit)
        ).compose(
            fragment.bindToLifecycle()
        ).subscribe(
            new DescribeUploadSubscriber(fragment, fragment._mActivity, 2)
        );
    }

    public static void uploadVoice(CustomerVisitDescribeFragmentV2 fragment, String path) {
        // Uploads the file at the given path; subscriber code 0 separates this result from the
        // submit (2) and the recognized text (1).
        Helpers.onMainThread(RequestHelper.uploadFile(path)).compose(
            fragment.bindToLifecycle()
        ).subscribe(
            new DescribeUploadSubscriber(fragment, fragment._mActivity, 0)
        );
    }

    /**
     * 申请录音权限
     **/
    public static void requestRecordPermission(CustomerVisitDescribeFragmentV2 fragment) {
        // A dialog explaining the microphone need is shown only when RECORD_AUDIO is not granted;
        // when it is granted, the method does nothing.
        if (!PermissionHelper.isGranted(fragment._mActivity, Manifest.permission.RECORD_AUDIO)) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new DescribeRecordCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    public static void recognizeVoice(CustomerVisitDescribeFragmentV2 fragment, String path) {
        // Recognizes the recording's speech as text; subscriber code 1 marks the result as that
        // text.
        Helpers.onMainThread(RequestHelper.recognizeVoice(path)).compose(
            fragment.bindToLifecycle()
        ).subscribe(
            new DescribeUploadSubscriber(fragment, fragment._mActivity, 1)
        );
    }
}
