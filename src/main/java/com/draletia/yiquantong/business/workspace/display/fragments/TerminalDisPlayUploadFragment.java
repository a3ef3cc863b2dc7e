/*
 * Drives the display-service entry screen, used both to create a new record and to edit an
 * existing one. onCreateView binds every required content view into `binding`, and initUI reads
 * that binding, so it relies on onCreateView having run first. initUI attaches one text watcher to
 * all form fields to keep the complete button's enabled state current, then branches on the "id"
 * argument: a positive id loads that record, and any other value starts a new record by requesting
 * location, customer types, targets and today's date. submit gathers the form and calls edit when
 * `displayId` is positive, otherwise add. onPause and onDestroy release the shared audio recorder
 * and player, and onDestroy also releases the dialogs this fragment opened.
 */
package com.draletia.yiquantong.business.workspace.display.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.draletia.yiquantong.business.workspace.display.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentTerminalDisplayUploadBinding;

import academic.upload.listeners.WorkspaceHttpCallback;
import academic.upload.listeners.TouchListener;

import app.api.terminal.TerminalDisplayApiHolder;
import app.callback2.AlertDialogBuilder;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.terminaldisplay.callbacks.TerminalDisplayConfigSubscriber;
import app.terminaldisplay.callbacks.TerminalDisplayUploadCallback;
import app.terminaldisplay.callbacks.TerminalDisplayUploadClickListener;
import app.terminaldisplay.callbacks.TerminalDisplayUploadListener;
import app.terminaldisplay.callbacks.TerminalDisplayUploadSubscriber;
import app.util.DateUtils2;

import io.reactivex.Observable;

import permission.PermissionHelper;

import java.util.ArrayList;

/**
 * 陈列服务上传界面
 */
public class TerminalDisPlayUploadFragment extends MultiUploadImageCompatFragment {

    /**
     * Passed as the integer code to the submit watcher, the first listener and click-listener
     * variants, and the target-list subscriber.
     */
    public static final int DEFAULT_VALUE = 0;

    public FragmentTerminalDisplayUploadBinding binding;

    /**
     * Captured once, when the fragment instance is created; requestTargetData sends this same
     * timestamp on every call.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Kept in a field only so onDestroy can release the dialog and drop the reference.
     */
    public SingleChooseDialog chooseDialog;
    /**
     * Set by showDelayDialog and released in onDestroy.
     */
    public CalendarChooseDialog calendarDialog;
    /**
     * Read from the "id" argument; Bundle.getInt yields 0 when the key is absent, so a missing id
     * selects the create path in initUI and the add call in submit.
     */
    public int displayId;

    public String title;
    public int selectedCustomerTypeIndex;

    public final ArrayList demandList = new ArrayList<>();
    public final ArrayList customerTypeList = new ArrayList<>();
    public int selectedIndex = -1;

    @Override
    public final MultiUploadImageView getUploadImgView() {
        return binding.uploadImg;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the views of the content layout; the id of the first missing view is reported
        int id = R.id.btn_complete;
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.form_customer;
                FormListView formCustomer = ViewBindings.findChildViewById(content, id);
                if (formCustomer != null) {
                    id = R.id.form_customer_type;
                    FormListView formCustomerType = ViewBindings.findChildViewById(content, id);
                    if (formCustomerType != null) {
                        id = R.id.form_person;
                        FormInputView formPerson = ViewBindings.findChildViewById(content, id);
                        if (formPerson != null) {
                            id = R.id.form_phone;
                            FormInputView formPhone = ViewBindings.findChildViewById(content, id);
                            if (formPhone != null) {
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
                                                if (ViewBindings.findChildViewById(content, id) != null) {
                                                    id = R.id.location_view;
                                                    LocationViewV2 locationView = ViewBindings.findChildViewById(content, id);
                                                    if (locationView != null) {
                                                        id = R.id.scroll_view;
                                                        NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
                                                        if (scrollView != null) {
                                                            id = R.id.upload_img;
                                                            MultiUploadImageView uploadImg = ViewBindings.findChildViewById(content, id);
                                                            if (uploadImg != null) {
                                                                id = R.id.upload_logo;
                                                                MultiUploadImageView uploadLogo = ViewBindings.findChildViewById(content, id);
                                                                if (uploadLogo != null) {
                                                                    id = R.id.voice_component;
                                                                    VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
                                                                    if (voiceComponent != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root must be one or this throws
                                                                        // ClassCastException; the constraints and
                                                                        // label_voice views are only checked for presence
                                                                        // and are not passed into the binding.
                                                                        binding = new FragmentTerminalDisplayUploadBinding((ConstraintLayout) content,
                                                                                btnComplete, formCustomer, formCustomerType, formPerson, formPhone,
                                                                                formProtocol, formTarget, formTime, inputNote, locationView, scrollView,
                                                                                uploadImg, uploadLogo, voiceComponent);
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
        }
        // `id` still holds the last id assigned before the lookup failed, so the message names the
        // first missing view; for example, if form_phone is absent the loop stops there and its
        // resource name is reported.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; in that case `data` must be non-null and
        // carry a "choose_customer" parcelable, or the next lines throw NullPointerException.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                CustomerBean customer = data.getParcelable("choose_customer");
                binding.formCustomer.setText(customer.getCorporateName());
                // The id is stored as a String tag because submit casts this tag to String and
                // sends it as customerId.
                binding.formCustomer.setTag(String.valueOf(customer.getId()));
            }
        }
    }


    @Override
    public final void onToolbarRightClick(View v) {
        super.onToolbarRightClick(v);
        // The menu offers "add customer" and "view records"; the toolbar icon that opens it is set
        // only on the create path in initUI.
        ArrayList<MenuItemEntity> menuList = new ArrayList<>();
        menuList.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        menuList.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));

        CustomerMenuDialog menuDialog = CustomerMenuDialog.newInstance(menuList);

        menuDialog.showDialog(getChildFragmentManager(), new TerminalDisplayUploadListener(this, DEFAULT_VALUE));
    }

    @Override
    public final void onDestroy() {
        // Audio resources are released before super.onDestroy so the shared recorder and player do
        // not outlive this screen.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.instance.releaseMediaPlayer();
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


    @Override
    public final void onPause() {
        super.onPause();
        // State 5 is set on every pause, while the player is released only when it is currently
        // playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_terminal_display_upload;
    }


    @Override
    public final String getToolbarTitle() {
        return "陈列服务";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        // One watcher instance serves all eight fields; updateSubmitState nevertheless checks only
        // time, target and protocol.
        SubmitButtonWatcher buttonWatcher = new SubmitButtonWatcher(this, DEFAULT_VALUE);
        binding.formTime.addTextWatcher(buttonWatcher);
        binding.inputNote.addTextWatcher(buttonWatcher);
        binding.formTarget.addTextWatcher(buttonWatcher);
        binding.formProtocol.addTextWatcher(buttonWatcher);
        binding.formCustomer.addTextWatcher(buttonWatcher);
        binding.formCustomerType.addTextWatcher(buttonWatcher);

        binding.formPerson.addTextWatcher(buttonWatcher);
        binding.formPhone.addTextWatcher(buttonWatcher);

        binding.locationView.setCallback(new TerminalDisplayUploadCallback(this));


        Bundle arguments = getArguments();
        if (arguments != null) {
            displayId = arguments.getInt("id");
            title = arguments.getString("title");

            // An empty or missing title leaves the default toolbar title from getToolbarTitle.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            // When there are no arguments at all, neither branch runs, so there is no location
            // request, no default date and no target list.
            if (displayId > 0) {

                Observable<CommonEntity<TerminalDisplayDTO>> api = TerminalDisplayApiHolder.api.show(displayId);
                // The edit path fetches the saved record instead of the customer types and
                // targets, and it does not set the toolbar menu icon.
                Helpers.withLoading(_mActivity, api).compose(bindToLifecycle()).subscribe(new WorkspaceHttpCallback(this, _mActivity, displayId, 8));

            } else {

                binding.locationView.requestLocation();
                Observable apiRequest = VisitRequestFactory.getCustomerTypes("terminal_display");

                Helpers
                        .withLoading(_mActivity, apiRequest)
                        .compose(bindToLifecycle())
                        .subscribe(new TerminalDisplayUploadSubscriber(this, _mActivity, 2));

                setToolRightImage(R.mipmap.ic_more);
                // Prefilling today's date satisfies the time check in updateSubmitState before the
                // user touches that field.
                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }

        VoiceComponent voiceComponent = binding.voiceComponent;
        TerminalDisplayUploadCallback voiceCallback = new TerminalDisplayUploadCallback(this);
        View content = getContent();
        // The listener and content view are assigned as plain fields on the component, not through
        // setters.
        voiceComponent.voiceListener = voiceCallback;
        voiceComponent.contentView = content;
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 5));
        binding.uploadLogo.setCallback(new TerminalDisplayUploadCallback(this));
        binding.formTarget.setOnClickListener(new TerminalDisplayUploadClickListener(this, DEFAULT_VALUE));
        binding.formProtocol.setOnClickListener(new TerminalDisplayUploadClickListener(this, 1));
        // Each click listener shares one class and is told apart by its integer code: 0 target, 1
        // protocol, 2 complete, 3 customer type, 4 customer, 5 time.
        binding.btnComplete.setOnClickListener(new TerminalDisplayUploadClickListener(this, 2));
        binding.formCustomerType.setOnClickListener(new TerminalDisplayUploadClickListener(this, 3));
        binding.formCustomer.setOnClickListener(new TerminalDisplayUploadClickListener(this, 4));
        binding.formTime.setOnClickListener(new TerminalDisplayUploadClickListener(this, 5));
    }

    public final void requestTargetData() {
        //获取目标
        Observable targetRequest = VisitRequestFactory.getDemandList(startTime);
        // Loading, lifecycle binding and the shared subscriber are composed the same way as the
        // other requests; the integer code distinguishes this target request from submit (1),
        // customer types (2), voice upload (3) and recognition (4).
        Helpers
                .withLoading(_mActivity, targetRequest)
                .compose(bindToLifecycle())
                .subscribe(new TerminalDisplayUploadSubscriber(this, _mActivity, DEFAULT_VALUE));
    }


    public final void submit() {
        String date = binding.formTime.getText();
        String note = binding.inputNote.getText();

        // The two image views return their uploaded paths already serialized as JSON lists, and
        // those strings are sent unchanged.
        String faceUrl = binding.uploadImg.getImageFullPathJsonList();

        String logoUrl = binding.uploadLogo.getImageFullPathJsonList();

        // The voice URL JSON, customer id and protocol id come from view tags cast to String; an
        // untagged view yields null, which is passed on to the API.
        String voiceUrlJSON = (String) binding.voiceComponent.getTag();

        String customerId = (String) binding.formCustomer.getTag();
        String address = binding.locationView.getAddress();
        String lat = binding.locationView.getLat();
        String lng = binding.locationView.getLng();
        String faceName = binding.formPerson.getText();
        String facePhone = binding.formPhone.getText();

        String protocolId = (String) binding.formProtocol.getTag();
        int duration = binding.voiceComponent.getDuration();

        // Only add sends date, protocolId and customerId; edit sends location, note, images,
        // contact and voice fields. For example, with displayId 12 this calls edit(12, …), and
        // with displayId 0 it calls add.
        Observable<CommonEntity<Object>> apiRequest = displayId > 0 ? TerminalDisplayApiHolder.api.edit(displayId, address, lng, lat, note, faceUrl, logoUrl, faceName, facePhone, voiceUrlJSON, duration) : TerminalDisplayApiHolder.api.add(date, protocolId, address, lng, lat, customerId, note, faceUrl, logoUrl, faceName, facePhone, voiceUrlJSON, duration);


        Helpers
                .withLoading(_mActivity, apiRequest)
                .compose(bindToLifecycle())
                .compose(ViewDisabler.disable(binding.btnComplete))
                .subscribe(new TerminalDisplayUploadSubscriber(this, _mActivity, 1));

    }

    public static void loadServiceConfig(TerminalDisPlayUploadFragment fragment) {
        // The same URI string serves as the key for the cached config and for the network request
        // in the else branch.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo infoEntity = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/terminal_display");
        if (infoEntity != null) {

            // A cached config opens the calendar dialog immediately without any request.
            fragment.showDelayDialog(infoEntity);
        } else {
            Observable apiRequest = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/terminal_display");

            // With no cached config, the result goes to TerminalDisplayConfigSubscriber instead of
            // opening the dialog here.
            Helpers.withLoading(fragment._mActivity, apiRequest).compose(fragment.bindToLifecycle()).subscribe(new TerminalDisplayConfigSubscriber(fragment, fragment._mActivity));
        }
    }


    public final void showDelayDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo entity) {
        boolean isDelay = entity.isDelay();

        // The allowed day range comes from the config's days before and after, together with its
        // delay flag.
        calendarDialog = CalendarChooseDialog.newInstance(entity.getDelayPreDay(), entity.getDelayAftDay(), isDelay);

        calendarDialog.showDialog(getChildFragmentManager(), new TerminalDisplayUploadListener(this, 1));
    }


    /**
     * The complete button is enabled only when time, target and protocol all have text. For
     * example, with a date and a target set but no protocol, it stays disabled; customer, person,
     * phone and note are not required.
     */
    public static void updateSubmitState(TerminalDisPlayUploadFragment fragment) {
        FragmentTerminalDisplayUploadBinding binding = fragment.binding;
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTime.getText()) && !TextUtils.isEmpty(binding.formTarget.getText()) && !TextUtils.isEmpty(binding.formProtocol.getText()));
    }

    public static void recognizeVoice(TerminalDisPlayUploadFragment fragment, String title) {
        Observable apiRequest = RequestHelper.recognizeVoice(title);

        // Unlike the other requests, the voice calls use onMainThread without a loading dialog;
        // the argument is passed straight to RequestHelper.
        Helpers.onMainThread(apiRequest).compose(fragment.bindToLifecycle()).subscribe(new TerminalDisplayUploadSubscriber(fragment, fragment._mActivity, 4));
    }

    public static void uploadVoice(TerminalDisPlayUploadFragment fragment, String protocolId) {

        Observable apiRequest2 = RequestHelper.uploadFile(protocolId);

        Helpers.onMainThread(apiRequest2).compose(fragment.bindToLifecycle()).subscribe(new TerminalDisplayUploadSubscriber(fragment, fragment._mActivity, 3));

    }

    public static void requestRecordPermission(TerminalDisPlayUploadFragment fragment) {
        // When RECORD_AUDIO is already granted this method does nothing; otherwise it only shows
        // an explanatory dialog whose result goes to TerminalDisplayUploadCallback.
        if (!PermissionHelper.isGranted(fragment._mActivity, Manifest.permission.RECORD_AUDIO)) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new TerminalDisplayUploadCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    public static FragmentActivity getHostActivity(TerminalDisPlayUploadFragment fragment) {
        return fragment._mActivity;
    }

}
