/*
 * Edits the visit notes of a customer visit: typed text plus an optional voice recording, whose
 * URL is kept in voiceComponent's tag. initUI restores text and voice playback from the arguments.
 * checkSubmit enables the button from the text and voice state, and clicks on the button go to
 * ClickDispatcher with mode 6. submit requires at least 20 characters, then either sends notes,
 * time and voice data to the server when a record_id exists, or posts them to
 * CustomerVisitFragment over EventBus and pops the page. uploadVoice and recognizeVoice pass
 * results to DescribeUploadSubscriber in modes 0 and 1, and onCreateView builds the binding by
 * hand.
 */
package com.draletia.yiquantong.business.workspace.visit.normal.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.fragments.FragmentResponseSubscriber;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentCustomerVisitDescribeBinding;

import org.greenrobot.eventbus.EventBus;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.visit.ClickDispatcher;
import helper.BundleUtil;
import app.callback2.AlertDialogBuilder;
import app.event.NamedEvent;
import io.reactivex.Observable;
import permission.PermissionHelper;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;
import app.util.ToastUtils;

import java.util.Date;

/**
 * 客户拜访 -- 拜访说明 fragment
 */
public class CustomerVisitDescribeFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_TYPE = 0;

    public FragmentCustomerVisitDescribeBinding binding;

    public String recordId;

    /**
     * note and notePath seed the text and voice playback, and duration is the voice length.
     * isAllowEdit shows or hides submit, and a null recordId selects the add path in submit.
     */
    public static CustomerVisitDescribeFragment newInstance(boolean isEdit, String content, String path, int t, String recordId) {
        CustomerVisitDescribeFragment fragment = new CustomerVisitDescribeFragment();
        Bundle args = BundleUtil.of("note", content, "notePath", path);
        args.putInt("duration", t);
        args.putBoolean("isAllowEdit", isEdit);
        args.putString("record_id", recordId);
        fragment.setArguments(args);
        return fragment;
    }

    public static void submit(CustomerVisitDescribeFragment fragment) {
        String content = fragment.binding.tfContent.getText();
        // At least 20 characters of text are needed even when a voice note exists. For example, 19
        // characters only shows the toast, and nothing is sent or posted.
        if (content.length() < 20) {
            ToastUtils.showDelayedMessage("输入字数不足，请重新输入后提交");
            return;
        }

        final String date = DateUtils2.formatWithPattern("yyyy-MM-dd HH:mm:ss", new Date(System.currentTimeMillis()));

        // The payload carries "visit_notes" with content and the current time in the sixth and
        // seventh arguments. The voice tag goes in the fifteenth, and the duration as text in the
        // sixteenth, or null when it is 0 or less.
        if (fragment.recordId != null) {
            // --------- 表示当前为编辑模式 ---------
            Observable observable = VisitRequestFactory.submitVisitGradingDetails(fragment.recordId, null,
                    "visit_notes",
                    null,
                    null,
                    content,
                    date,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    (String) fragment.binding.voiceComponent.getTag(),
                    fragment.binding.voiceComponent.getDuration() > 0 ? String.valueOf(fragment.binding.voiceComponent.getDuration()) : null,
                    null);
            // FragmentResponseSubscriber receives the content and mode 10 to handle the response,
            // and the chain is bound to the fragment lifecycle.
            Helpers.withLoading(fragment._mActivity, observable)
                    .compose(ViewDisabler.disable(fragment.binding.btnSubmit))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new FragmentResponseSubscriber(fragment, fragment._mActivity, content, 10));
        } else {
            // Posts content, the voice tag and the duration paired with "describe", "voice_url"
            // and "voice_duration". The duration goes out as is even when 0, whereas the edit path
            // sends null for it.
            NamedEvent params = new NamedEvent();
            params.name = CustomerVisitFragment.class.getName();
            params.put(content, "describe");
            params.put((String) fragment.binding.voiceComponent.getTag(), "voice_url");
            params.put(fragment.binding.voiceComponent.getDuration(), "voice_duration");
            EventBus.getDefault().post(params);
            fragment.pop();
        }
    }

    /**
     * Uploads the file at path and observes the result through Helpers.onMainThread, bound to the
     * fragment lifecycle.
     */
    public static void uploadVoice(CustomerVisitDescribeFragment fragment, String path) {
        Helpers.onMainThread(RequestHelper.uploadFile(path))
                .compose(fragment.bindToLifecycle())
                .subscribe(new DescribeUploadSubscriber(fragment, fragment._mActivity, 0));
    }

    /**
     * An explanation dialog with a DescribeRecordCallback appears only while RECORD_AUDIO is not
     * granted; when it is granted, nothing happens here.
     */
    public static void checkRecordPermission(CustomerVisitDescribeFragment fragment) {
        if (!PermissionHelper.isGranted(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new DescribeRecordCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    /**
     * Same chain as uploadVoice, but the file goes to recognition.
     */
    public static void recognizeVoice(CustomerVisitDescribeFragment fragment, String path) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(path))
                .compose(fragment.bindToLifecycle())
                .subscribe(new DescribeUploadSubscriber(fragment, fragment._mActivity, 1));
    }

    @Override
    public final String getToolbarTitle() {
        return "拜访说明";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_customer_visit_describe;
    }

    /**
     * Enabled only when there is text or a voice tag, and the text field also reports its minimum
     * length met and valid. A voice note with empty text still depends on isMinLengthMet.
     */
    public final void checkSubmit() {
        binding.btnSubmit.setEnabled((!TextUtils.isEmpty(binding.tfContent.getText()) ||
                binding.voiceComponent.getTag() != null) &&
                binding.tfContent.isMinLengthMet() && binding.tfContent.isValid());
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // The watcher, mode 21, is registered before any saved text is restored.
        binding.tfContent.addTextWatcher(new SubmitButtonWatcher(this, 21));

        Bundle args = getArguments();
        if (args != null) {
            String content = args.getString("note");
            if (!TextUtils.isEmpty(content)) {
                binding.tfContent.setText(content);
            }

            // getInt gives 0 when no duration was passed.
            int duration = args.getInt("duration");
            String voiceUrl = args.getString("notePath");

            recordId = args.getString("record_id");
            boolean isAllowEdit = args.getBoolean("isAllowEdit");
            binding.btnSubmit.setText(getString(recordId == null ? R.string.app_save : R.string.app_submit));

            binding.btnSubmit.setVisibility(isAllowEdit ? View.VISIBLE : View.GONE);

            // A stored voice note is shown for playback, and its URL goes into the tag that
            // checkSubmit and submit read.
            if (!TextUtils.isEmpty(voiceUrl)) {
                binding.voiceComponent.showPlayback(duration, voiceUrl);
                binding.voiceComponent.setTag(voiceUrl);
            }

            // Runs only when arguments exist; otherwise the button keeps its state from the
            // layout.
            checkSubmit();
        }

        // A DescribeRecordCallback serves as the voice listener, and the content view is handed to
        // the component.
        DescribeRecordCallback callback = new DescribeRecordCallback(this);
        View content = getContent();
        binding.voiceComponent.voiceListener = callback;
        binding.voiceComponent.contentView = content;

        binding.btnSubmit.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // bind the child views by hand; id holds the last view looked up, for the error message
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.label_voice;
            if ((TextView) ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.tf_content;
                FormTextFieldView tfContent = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                if (tfContent != null) {
                    id = R.id.voice_component;
                    VoiceComponent voiceComponent = (VoiceComponent) ViewBindings.findChildViewById(content, id);
                    if (voiceComponent != null) {
                        // Reached only when all four views exist; label_voice is checked but is
                        // not kept in the binding.
                        binding = new FragmentCustomerVisitDescribeBinding((ConstraintLayout) content, btnSubmit, tfContent,
                                voiceComponent);
                        return view;
                    }
                }
            }
        }
        // id names the first missing view. For example, it is tf_content when the button and label
        // exist but the text field does not.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
