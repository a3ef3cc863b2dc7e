/*
 * Shows the visit description screen, where text, a voice clip and photos are entered for one
 * visit record named by its visit, customer-list and contract ids. initUI reads those ids from the
 * arguments that newInstance builds, requests the existing notes, and wires the voice component
 * and submit button. onCreateView builds binding from the inflated content. The static helpers
 * upload a voice file, recognize voice, check the recording permission, recompute the submit
 * button and submit. Every request reports to VisitDescribeSubscriber with its own type: 0 loads
 * notes, 1 uploads voice, 2 recognizes voice, 3 submits.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.smart.request.SmartVisitRequest;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentVisitDescribeBinding;

import app.callback2.AlertDialogBuilder;
import app.network.client.ViewDisabler;
import permission.PermissionHelper;
import io.reactivex.Observable;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.ToastUtils;
import app.visit.ClickDispatcher;

/**
 * 智能拜访：填写拜访说明，支持文字、语音和照片
 */
public class VisitDescribeFragment extends MultiUploadImageCompatFragment {
    public String visitId;
    public String customerListId;
    public String contractId;
    /**
     * newInstance always stores false under isAllowEdit.
     */
    public boolean allowEdit;
    public FragmentVisitDescribeBinding binding;

    public static VisitDescribeFragment newInstance(String visitId, String customerListId, String contractId) {
        VisitDescribeFragment fragment = new VisitDescribeFragment();
        Bundle args = new Bundle();
        args.putBoolean("isAllowEdit", false);
        // These keys must match the ones initUI reads, or the matching field there ends up null.
        args.putString("intellectualVisitId", visitId);
        args.putString("intellectualVisitCustomerListsId", customerListId);
        args.putString("contractId", contractId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getToolbarTitle() {
        return "拜访说明";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        binding.tfContent.addTextWatcher(new SubmitButtonWatcher(this, 26));

        Bundle arguments = getArguments();
        // Without arguments the ids stay null and no notes request is made.
        if (arguments != null) {
            allowEdit = arguments.getBoolean("isAllowEdit");
            visitId = arguments.getString("intellectualVisitId");
            customerListId = arguments.getString("intellectualVisitCustomerListsId");
            contractId = arguments.getString("contractId");

            // The subscription is bound to the fragment lifecycle, so it is disposed along with
            // the fragment.
            com.alibaba.fastjson.asm.Helpers.onMainThread(SmartVisitRequest.getVisitNotes(visitId, customerListId, contractId))
                    .compose(bindToLifecycle())
                    .subscribe(new VisitDescribeSubscriber(this, _mActivity, 0));
        }

        binding.voiceComponent.voiceListener = new VoiceRecordCallback(this);
        // The voice component gets a callback to this fragment and the root content view.
        binding.voiceComponent.contentView = getContent();
        binding.btnSubmit.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_visit_describe;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int id = R.id.btn_submit;
        Button btnSubmit = ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.label_note;
            // label_note and label_voice are only checked for presence, and the binding does not
            // keep them.
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.label_voice;
                if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                    id = R.id.tf_content;
                    FormTextFieldView tfContent = ViewBindings.findChildViewById(content, id);
                    if (tfContent != null) {
                        id = R.id.upload_img;
                        MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                        if (uploadImg != null) {
                            id = R.id.voice_component;
                            VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
                            if (voiceComponent != null) {
                                binding = new FragmentVisitDescribeBinding((ConstraintLayout) content, btnSubmit,
                                        tfContent, uploadImg, voiceComponent);
                                return view;
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view looked up, so the message names the first missing one.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void uploadVoiceFile(VisitDescribeFragment fragment, String path) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.uploadFile(path))
                .compose(fragment.bindToLifecycle()).subscribe(new VisitDescribeSubscriber(fragment, fragment._mActivity, 1));
    }

    /**
     * 未授予录音权限时弹出权限申请说明
     */
    public static void checkAudioPermission(VisitDescribeFragment fragment) {
        // The dialog appears only when RECORD_AUDIO is not granted, and its callback is the same
        // VoiceRecordCallback type that initUI sets as the voice listener.
        if (!PermissionHelper.hasPermission(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder dialog = new AlertDialogBuilder();
            dialog.title = "权限申请";
            dialog.content = "该功能需要您授权权麦克风权限以支持语音录入";
            dialog.callback = new VoiceRecordCallback(fragment);
            dialog.show(fragment.getChildFragmentManager());
        }
    }

    public static void updateSubmitState(VisitDescribeFragment fragment) {
        FragmentVisitDescribeBinding binding = fragment.binding;
        // Enabling needs either text or a voice tag, and in both cases the text field's
        // minimum-length and validity checks must pass. For example, a voice tag with empty text
        // enables the button only if the field reports its minimum length as met.
        binding.btnSubmit.setEnabled((!TextUtils.isEmpty(binding.tfContent.getText())
                || fragment.binding.voiceComponent.getTag() != null)
                && fragment.binding.tfContent.isMinLengthMet() && fragment.binding.tfContent.isValid());
    }

    public static void recognizeVoice(VisitDescribeFragment fragment, String tag) {
        com.alibaba.fastjson.asm.Helpers.onMainThread(RequestHelper.recognizeVoice(tag))
                .compose(fragment.bindToLifecycle()).subscribe(new VisitDescribeSubscriber(fragment, fragment._mActivity, 2));
    }

    public static void submit(VisitDescribeFragment fragment) {
        String describe = fragment.binding.tfContent.getText();
        // Fewer than 20 characters blocks submission even with a voice clip: 19 characters shows
        // the toast, while 20 passes.
        if (describe.length() < 20) {
            ToastUtils.showDelayedMessage("输入字数不足，请重新输入后提交");
            return;
        }
        // Photos must pass checkImagesValid before anything is sent.
        if (!fragment.binding.uploadImg.checkImagesValid()) {
            ToastUtils.showDelayedMessage("照片拍照不允许为空~");
            return;
        }
        // A duration of 0 or less is sent as null, while a duration of 15 is sent as "15".
        int duration = fragment.binding.voiceComponent.getDuration();
        Observable request = SmartVisitRequest.editVisitNotes(fragment.visitId, fragment.customerListId,
                fragment.contractId, describe, (String) fragment.binding.voiceComponent.getTag(),
                duration > 0 ? String.valueOf(duration) : null,
                fragment.binding.uploadImg.getImageFullPathJsonList());
        // The request runs with a loading indicator, composes ViewDisabler on the submit button,
        // and is bound to the lifecycle.
        com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, request)
                .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                .compose(fragment.bindToLifecycle()).subscribe(new VisitDescribeSubscriber(fragment, fragment._mActivity, 3));
    }

}
