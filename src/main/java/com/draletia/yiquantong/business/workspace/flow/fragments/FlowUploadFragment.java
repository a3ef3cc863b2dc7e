/*
 * Drives a data-entry form for a flow record: date, target, protocol, customer, customer type,
 * contact person, phone, type, note, voice clip and attached files. onCreateView builds the view
 * binding by hand, and initUI then wires watchers and click handlers onto that binding, so initUI
 * depends on onCreateView having run first. A positive id argument loads an existing record and
 * later submits through edit; otherwise defaults are loaded and the record is submitted through
 * add. Listener and subscriber objects tell their actions apart only by the integer code given at
 * construction, and they reach back into the fragment through its public fields and static
 * helpers.
 */
package com.draletia.yiquantong.business.workspace.flow.fragments;

import static android.app.Activity.RESULT_OK;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentFlowUploadBinding;

import app.api.flow.FlowApi;
import app.api.flow.FlowApiHolder;

import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import app.callback2.AlertDialogBuilder;

import app.flow.DailyServiceConfigSubscriber;
import app.flow.FlowUploadCallback;
import app.flow.FlowUploadClickListener;
import app.flow.FlowUploadSubscriber;
import app.flow.VoiceRecordCallback;

import java.util.ArrayList;

import academic.upload.listeners.TouchListener;
import academic.upload.listeners.WorkspaceHttpCallback;

import io.reactivex.Observable;

import permission.PermissionHelper;

import app.network.client.ViewDisabler;

import app.util.DateUtils2;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

public class FlowUploadFragment extends ToolBarCompatFragment {

    public static final int DEFAULT_REQUEST_CODE = 0x00;

    public String title;

    /**
     * Each reference is final, so code that fills these lists must clear and add to them rather
     * than replace them.
     */
    public final ArrayList demandList = new ArrayList<>();
    public final ArrayList customerTypeList       = new ArrayList<>();
    public final ArrayList flowTypeList      = new ArrayList<>();

    public FragmentFlowUploadBinding binding;

    /**
     * Starts at 0 through the constant, while selectedIndex starts at -1, which no list position
     * can equal.
     */
    public int selectedCustomerTypeIndex = DEFAULT_REQUEST_CODE;
    public int selectedFlowTypeIndex;
    public int selectedIndex = -1;
    /**
     * Captured once when the fragment object is created, so every requestTargetData call sends the
     * same timestamp unless another class writes this public field.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Bundle.getInt returns 0 when "id" is absent, so 0 means a new record, while a positive value
     * selects the edit path both here in initUI and in submitFlow.
     */
    public int flowId;

    public SingleChooseDialog singleChooseDialog;
    public CalendarChooseDialog calendarChooseDialog;


    @Override
    public final void initUI(Bundle savedInstanceState) {

        // One watcher object is shared by all nine fields below, so an edit in any of them reaches
        // the same instance.
        SubmitButtonWatcher submitWatcher = new SubmitButtonWatcher(this, 3);
        binding.formDate.addTextWatcher(submitWatcher);
        binding.inputNote.addTextWatcher(submitWatcher);
        binding.formTarget.addTextWatcher(submitWatcher);
        binding.formProtocol.addTextWatcher(submitWatcher);
        binding.formCustomer.addTextWatcher(submitWatcher);
        binding.formCustomerType.addTextWatcher(submitWatcher);
        binding.formPerson.addTextWatcher(submitWatcher);
        binding.formPhone.addTextWatcher(submitWatcher);
        binding.formType.addTextWatcher(submitWatcher);

        FlowApi api = FlowApiHolder.api;
        // Runs on every open, whatever the arguments are, and its result is handled by subscriber
        // code 2.
        Helpers.withLoading(_mActivity, api.addInfo().compose(bindToLifecycle())).subscribe(new FlowUploadSubscriber(this, _mActivity, 2));

        final Bundle arguments = getArguments();
        // Without an arguments bundle neither branch runs, so no record is fetched and the date,
        // customer types and demand list are not prepared.
        if (arguments != null) {
            flowId = arguments.getInt("id");
            title = arguments.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }
            // For example, id 42 calls show(42) and hands the result to WorkspaceHttpCallback with
            // code 11. A missing id gives 0, which takes the else branch: it loads customer types,
            // shows the more-menu icon, fills in today's date and requests the demand list.
            if (flowId > 0) {
                Helpers.withLoading(_mActivity, api.show(flowId))
                        .compose(bindToLifecycle())
                        .subscribe(new WorkspaceHttpCallback(this, _mActivity, flowId, 11));
            } else {
                Helpers.withLoading(_mActivity, VisitRequestFactory.getCustomerTypes("flow_collection")).compose(bindToLifecycle()).subscribe(new FlowUploadSubscriber(this, _mActivity, 3));
                setToolRightImage(R.mipmap.ic_more);
                binding.formDate.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }

        // The voice component receives the fragment's content view as well as a callback, and its
        // touches are routed to TouchListener code 6.
        binding.voiceComponent.voiceListener = new VoiceRecordCallback(this);
        binding.voiceComponent.contentView = getContent();
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 6));

        // Codes 0 to 6 are the only thing that separates these listeners, so swapping a number
        // changes which action a view triggers.
        binding.formTarget.setOnClickListener(new FlowUploadClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new FlowUploadClickListener(this, 1));
        binding.btnComplete.setOnClickListener(new FlowUploadClickListener(this, 2));
        binding.formCustomerType.setOnClickListener(new FlowUploadClickListener(this, 3));
        binding.formCustomer.setOnClickListener(new FlowUploadClickListener(this, 4));
        binding.formDate.setOnClickListener(new FlowUploadClickListener(this, 5));
        binding.formType.setOnClickListener(new FlowUploadClickListener(this, 6));
        binding.formFile.fragment = this;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view comes from the superclass, while the binding wraps the content view
        // found inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // viewId always holds the id being looked up, so a missing view can be reported by name
        int viewId = R.id.btn_complete;
        // Lookups run in a fixed order, and the first one that returns null ends the chain, so the
        // exception names that view even if later ones are missing too.
        Button btnComplete = ViewBindings.findChildViewById(content, viewId);
        if (btnComplete != null) {
            viewId = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(content, viewId);
            if (constraints != null) {
                viewId = R.id.form_customer;
                FormListView formCustomer = ViewBindings.findChildViewById(content, viewId);
                if (formCustomer != null) {
                    viewId = R.id.form_customer_type;
                    FormListView formCustomerType = ViewBindings.findChildViewById(content, viewId);
                    if (formCustomerType != null) {
                        viewId = R.id.form_date;
                        FormListView formDate = ViewBindings.findChildViewById(content, viewId);
                        if (formDate != null) {
                            viewId = R.id.form_file;
                            FileTypeComponent formFile = ViewBindings.findChildViewById(content, viewId);
                            if (formFile != null) {
                                viewId = R.id.form_person;
                                FormInputView formPerson = ViewBindings.findChildViewById(content, viewId);
                                if (formPerson != null) {
                                    viewId = R.id.form_phone;
                                    FormInputView formPhone = ViewBindings.findChildViewById(content, viewId);
                                    if (formPhone != null) {
                                        viewId = R.id.form_protocol;
                                        FormListView formProtocol = ViewBindings.findChildViewById(content, viewId);
                                        if (formProtocol != null) {
                                            viewId = R.id.form_target;
                                            FormListView formTarget = ViewBindings.findChildViewById(content, viewId);
                                            if (formTarget != null) {
                                                viewId = R.id.form_type;
                                                FormListView formType = ViewBindings.findChildViewById(content, viewId);
                                                if (formType != null) {
                                                    viewId = R.id.input_note;
                                                    FormTextFieldView inputNote = ViewBindings.findChildViewById(content, viewId);
                                                    if (inputNote != null) {
                                                        viewId = R.id.label_voice;
                                                        TextView labelVoice = ViewBindings.findChildViewById(content, viewId);
                                                        if (labelVoice != null) {
                                                            viewId = R.id.scroll_view;
                                                            NestedScrollView scrollView = ViewBindings.findChildViewById(content, viewId);
                                                            if (scrollView != null) {
                                                                viewId = R.id.voice_component;
                                                                VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, viewId);
                                                                if (voiceComponent != null) {
                                                                    // The content root is cast to ConstraintLayout, so a
                                                                    // layout with a different root type fails here with
                                                                    // a ClassCastException.
                                                                    binding = new FragmentFlowUploadBinding((ConstraintLayout) content,
                                                                            btnComplete, formCustomer, formCustomerType, formDate, formFile,
                                                                            formPerson, formPhone, formProtocol, formTarget, formType, inputNote,
                                                                            scrollView, voiceComponent);
                                                                    return view;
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
                        }
                    }
                }
            }
        }
        // This is reached only after a lookup returned null. getResourceName turns viewId into its
        // full "package:id/name" form for the message.
        String resourceName = content.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The allowed date range comes from the config's before and after day counts plus its delay
     * flag. The dialog is kept in a field so onDestroy can dispose of it, and the picked date
     * returns through FlowUploadCallback code 2.
     */
    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo config) {
        boolean isDelay = config.isDelay();
        calendarChooseDialog = CalendarChooseDialog.newInstance(config.getDelayPreDay(), config.getDelayAftDay(), isDelay);
        calendarChooseDialog.showDialog(getChildFragmentManager(), new FlowUploadCallback(this, 2));
    }

    public final void requestTargetData() {
        // Its result is handled by subscriber code 0.
        Helpers.withLoading(_mActivity, VisitRequestFactory.getDemandList(startTime)).compose(bindToLifecycle()).subscribe(new FlowUploadSubscriber(this, _mActivity, 0));
    }

    /**
     * A static accessor that lets outside callback classes reach the protected host activity.
     */
    public static FragmentActivity getAttachedActivity(FlowUploadFragment fragment) {
        return fragment._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return "流向收集";
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_flow_upload;
    }

    /**
     * The recorder is set to state 5 on every pause, but the player is released only while it is
     * playing.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager.getInstance(getContext()).setState(5);
        if (AudioPlayManagerHolder.instance.isPlaying()) {
            AudioPlayManagerHolder.instance.release();
        }
    }

    @Override
    public final void onDestroy() {
        // Audio resources are freed before the dialogs and before super.onDestroy, while the
        // fragment is still in a state where _mActivity is available.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.instance.releaseMediaPlayer();

        // Each dialog field is cleared after disposal, so a repeated call does not dispose the
        // same dialog twice.
        if (singleChooseDialog != null) {
            singleChooseDialog.onDestroyView();
            singleChooseDialog = null;
        }
        if (calendarChooseDialog != null) {
            calendarChooseDialog.onDestroy();
            calendarChooseDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        ArrayList<MenuItemEntity> entities = new ArrayList<>();
        // The dialog reports its choice through FlowUploadCallback code 0, so the order of these
        // two entries matters to that callback.
        entities.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        entities.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));
        CustomerMenuDialog menuDialog = CustomerMenuDialog.newInstance(entities);
        menuDialog.showDialog(getChildFragmentManager(), new FlowUploadCallback(this, 0));
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 2 with RESULT_OK carries a chosen customer, and the bundle must hold a
        // "choose_customer" parcelable. The name is shown as text and the id is stored as a String
        // tag, which submitFlow reads back as customerId.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            CustomerBean customerBean = data.getParcelable("choose_customer");
            binding.formCustomer.setText(customerBean.getCorporateName());
            binding.formCustomer.setTag(String.valueOf(customerBean.getId()));
        }
    }

    /**
     * Text fields supply the date, note, person and phone. View tags supply the ids (voice,
     * customer, protocol, type), so a tag that was never set is sent as null.
     */
    public static void submitFlow(FlowUploadFragment fragment, boolean isSecondType, String payload) {
        String date = fragment.binding.formDate.getText();
        String note = fragment.binding.inputNote.getText();
        String voiceTag = (String) fragment.binding.voiceComponent.getTag();
        String customerId = (String) fragment.binding.formCustomer.getTag();
        String person = fragment.binding.formPerson.getText();
        String phone = fragment.binding.formPhone.getText();
        String protocol = (String) fragment.binding.formProtocol.getTag();
        String type = (String) fragment.binding.formType.getTag();
        int duration = fragment.binding.voiceComponent.getDuration();

        int flowId = fragment.flowId;
        // The payload goes either in the sixth or in the last argument, depending on the type
        Observable<CommonEntity<Object>> observable;
        // For example, with isSecondType true, add receives the payload right after the note, the
        // kind value 2, and null as its final argument. With false, that earlier slot is null, the
        // kind is 1, and the payload goes last.
        if (flowId > 0) {
            observable = FlowApiHolder.api.edit(
                    flowId, date, protocol, customerId, note, isSecondType ? payload : null, person, phone, voiceTag, duration, type, isSecondType ? 2 : 1, isSecondType ? null : payload);
        } else {
            observable = FlowApiHolder.api.add(date, protocol, customerId, note, isSecondType ? payload : null, person, phone, voiceTag, duration, type, isSecondType ? 2 : 1, isSecondType ? null : payload);
        }

        // The complete button is passed to ViewDisabler.disable for this request, and the server's
        // reply is handled by subscriber code 1.
        Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle()).compose(ViewDisabler.disable(fragment.binding.btnComplete)).subscribe(new FlowUploadSubscriber(fragment, fragment._mActivity, 1));
    }

    public static void updateSubmitState(FlowUploadFragment fragment) {
        // Only date, target and protocol gate the button. For example, a filled date and target
        // with an empty protocol leave it disabled, whatever the other six watched fields hold.
        fragment.binding.btnComplete.setEnabled(!TextUtils.isEmpty(fragment.binding.formDate.getText()) && !TextUtils.isEmpty(fragment.binding.formTarget.getText()) && !TextUtils.isEmpty(fragment.binding.formProtocol.getText()));
    }

    public static void requestRecordPermission(FlowUploadFragment fragment) {
        // When the permission is already granted nothing happens; otherwise a dialog opens with
        // VoiceRecordCallback as its callback.
        if (!PermissionHelper.hasPermission(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new VoiceRecordCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    public static void loadFlowConfig(FlowUploadFragment fragment) {
        // The config cached in the application is tried first, and the network request uses the
        // same key only when that returns null.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo info = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/flow_collection");
        if (info != null) {
            fragment.showCalendarDialog(info);
        } else {
            // On this path the calendar is not opened here; the response goes to
            // DailyServiceConfigSubscriber instead.
            Helpers.withLoading(fragment._mActivity, VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/flow_collection"))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    public static void uploadVoice(FlowUploadFragment fragment, String mobile) {
        // Unlike the other requests, no loading indicator is attached; the call is only moved to
        // the main thread, and its result goes to subscriber code 4.
        Helpers.onMainThread(RequestHelper.uploadFile(mobile)).compose(fragment.bindToLifecycle()).subscribe(new FlowUploadSubscriber(fragment, fragment._mActivity, 4));
    }

    public static void recognizeVoice(FlowUploadFragment fragment, String mobile) {
        // This follows the same pattern as uploadVoice, but its result goes to subscriber code 5.
        Helpers.onMainThread(RequestHelper.recognizeVoice(mobile)).compose(fragment.bindToLifecycle()).subscribe(new FlowUploadSubscriber(fragment, fragment._mActivity, 5));
    }
}
