/*
 * Drives a form for recording an academic activity: it builds the view binding by hand, wires
 * watchers and click listeners, loads option data, and submits either a new record or an edit of
 * an existing one. onCreateView is the only place that assigns binding, and nearly every other
 * method reads it. initUI starts the requests. When the "id" argument is positive it loads that
 * record; otherwise it prepares a new one with location, customer types, today's date and target
 * data. Results, clicks and picker choices go to listener and subscriber objects that get this
 * fragment plus an integer code, which is why the lists, indexes and binding are public. submit
 * sends addAcademic or editAcademic, depending on academicId.
 */
package com.draletia.yiquantong.business.workspace.academic.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import academic.api.AcademicApi;
import academic.api.AcademicApiHolder;
import academic.upload.listeners.ClickListener;
import academic.upload.listeners.PickerCallback;
import academic.upload.listeners.TouchListener;
import academic.upload.listeners.UploadSubscriber;
import academic.upload.listeners.ConfigSubscriber;
import academic.upload.listeners.VoiceRecorderCallback;
import academic.upload.listeners.WorkspaceHttpCallback;
import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback2.AlertDialogBuilder;
import app.callback2.FormTextWatcher;
import app.network.client.ViewDisabler;
import app.util.DateUtils2;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.CalendarChooseDialog;
import com.draletia.yiquantong.business.dialogs.CustomerMenuDialog;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;
import com.draletia.yiquantong.business.entities.DailyServiceConfigInfoDTO;
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.workspace.academic.entity.AttachTypeBean;
import com.draletia.yiquantong.business.workspace.brand.entity.AcademicTypeBean;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
import com.draletia.yiquantong.business.entities.MenuItemEntity;
import com.draletia.yiquantong.business.requests.RequestHelper;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.workspace.academic.entity.AcademicDTO;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAcademicUploadBinding;

import io.reactivex.Observable;

import permission.PermissionHelper;

import java.util.ArrayList;

/**
 * 日常服务 - 学术活动
 */
public class AcademicUploadFragment extends MultiUploadImageCompatFragment {

    ///// 开始时间
    public long startTime = System.currentTimeMillis();

    /**
     * Like startTime, this is set when the fragment instance is constructed, not when its view is
     * created.
     */
    public long endTime = System.currentTimeMillis();

    /**
     * Also set at construction time.
     */
    public long meetingDate = System.currentTimeMillis();

    /**
     * Null until onCreateView finishes the lookups; onCreateView throws instead of leaving it
     * half-built.
     */
    public FragmentAcademicUploadBinding binding;

    /**
     * Read from the "id" argument. A positive value makes initUI load the record and makes submit
     * call editAcademic. Zero or less is treated as a new record.
     */
    public int academicId;

    /**
     * Shown as the toolbar title only when the argument is non-empty; otherwise getToolbarTitle's
     * fixed text stays.
     */
    public String title;

    /**
     * Kept so onDestroy can call onDestroyView on it and drop the reference.
     */
    public SingleChooseDialog chooseDialog;

    /**
     * Assigned each time applyConfigInfo shows a calendar. A later call replaces the reference, so
     * onDestroy only reaches the newest dialog.
     */
    public CalendarChooseDialog calendarDialog;

    /**
     * The four lists are final and start empty, so only their contents can change. Being public,
     * any code handed this fragment, such as the subscribers built here, can reach them.
     */
    public final ArrayList<DemandEntity> demandList = new ArrayList<>();

    public final ArrayList<AcademicTypeBean> academicTypeList = new ArrayList<>();

    public final ArrayList<CustomerTypeBean> customerTypeList = new ArrayList<>();

    public final ArrayList<AttachTypeBean> attachTypeList = new ArrayList<>();

    public int pageIndex = -1;

    /**
     * Plain ints, so each starts at 0, the first position of its list, before anything is chosen.
     */
    public int selectedDemandIndex, selectedTypeIndex, selectedCustomerTypeIndex, selectedAttachTypeIndex;

    public static final int DEFAULT_FLAG = 0;


    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_academic_upload;
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Reads binding, so it fails if called before onCreateView has assigned it.
        return binding.uploadImg;
    }

    @Override
    public final String getToolbarTitle() {
        return "学术活动";
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);

        // The two entries, add customer and view records, are shown in this order. The user's
        // choice goes to a PickerCallback tagged 0.
        ArrayList<MenuItemEntity> menuList = new ArrayList<>();
        menuList.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        menuList.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));
        CustomerMenuDialog.newInstance(menuList).showDialog(getChildFragmentManager(), new PickerCallback(this, 0));
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);

        // One watcher instance, tagged 24, is shared by all eleven form fields below, so a change
        // in any of them reaches the same handler.
        FormTextWatcher formTextWatcher = new FormTextWatcher(this, 24);
        binding.formDate.addTextWatcher(formTextWatcher);
        binding.inputNote.addTextWatcher(formTextWatcher);
        binding.formTarget.addTextWatcher(formTextWatcher);
        binding.formProtocol.addTextWatcher(formTextWatcher);
        binding.formCustomer.addTextWatcher(formTextWatcher);
        binding.formCustomerType.addTextWatcher(formTextWatcher);
        binding.formPerson.addTextWatcher(formTextWatcher);
        binding.formAttach.addTextWatcher(formTextWatcher);
        binding.formPhone.addTextWatcher(formTextWatcher);
        binding.formTime.addTextWatcher(formTextWatcher);
        binding.formType.addTextWatcher(formTextWatcher);

        // A separate VoiceRecorderCallback instance wraps this fragment here, for the voice
        // component and for the permission dialog.
        binding.locationView.setCallback(new VoiceRecorderCallback(this));

        AcademicApi apis = AcademicApiHolder.academicApi;
        // Requested before the arguments are read, so it runs in both new and edit mode. Its
        // result comes back as code 2.
        Observable observable = apis.getAddInfo().compose(bindToLifecycle());
        Helpers.withLoading(_mActivity, observable).subscribe(new UploadSubscriber(this, _mActivity, 2));


        // Without arguments, none of the detail, location, customer-type or target requests run
        // and the date stays empty. Only the add-info request and the listeners are set up.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, so a missing id falls into the new-record
            // branch.
            this.academicId = bundle.getInt("id");
            title = bundle.getString("title");
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            if (academicId > 0) {
                Observable<CommonEntity<AcademicDTO>> academicDetail = apis.getAcademicDetail(academicId);
                Observable ob = Helpers.withLoading(_mActivity, academicDetail);
                // Here the loading wrapper is applied before the lifecycle binding, the reverse of
                // the other requests. The record arrives at WorkspaceHttpCallback with the id and
                // code 1.
                ob.compose(bindToLifecycle()).subscribe(new WorkspaceHttpCallback(this, _mActivity, academicId, 1));
            } else {
                // New-record branch: location is requested only here. The more-menu icon is also
                // set only here, so edit mode has no toolbar menu.
                binding.locationView.requestLocation();

                Observable visitModeByCode = VisitRequestFactory.getCustomerTypes(null);
                // Customer types are requested with a null argument, and the result returns as
                // code 3.
                Helpers.withLoading(_mActivity, visitModeByCode).compose(bindToLifecycle()).subscribe(new UploadSubscriber(this, _mActivity, 3));
                setToolRightImage(R.mipmap.ic_more);

                // Prefilling today's date means formDate, one of the four fields updateSubmitState
                // requires, is never empty on a new record.
                binding.formDate.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }

        }

        binding.voiceComponent.voiceListener = new VoiceRecorderCallback(this);
        binding.voiceComponent.contentView = getContent();
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 0));

        // Click codes: 0 target, 1 protocol, 2 complete button, 3 customer type, 4 attach, 5
        // customer, 6 date, 7 time, 8 type. A handler switching on these codes depends on this
        // mapping.
        binding.formTarget.setOnClickListener(new ClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new ClickListener(this, 1));
        binding.btnComplete.setOnClickListener(new ClickListener(this, 2));
        binding.formCustomerType.setOnClickListener(new ClickListener(this, 3));
        binding.formAttach.setOnClickListener(new ClickListener(this, 4));
        binding.formCustomer.setOnClickListener(new ClickListener(this, 5));
        binding.formDate.setOnClickListener(new ClickListener(this, 6));
        binding.formTime.setOnClickListener(new ClickListener(this, 7));
        binding.formType.setOnClickListener(new ClickListener(this, 8));

    }

    /**
     * Reads startTime at call time, so a changed start time only affects the demand list when this
     * is called again. The result returns as code 0.
     */
    public final void requestTargetData() {
        Observable visitModeByTimestamp = VisitRequestFactory.getDemandList(startTime);
        Helpers.withLoading(_mActivity, visitModeByTimestamp).compose(bindToLifecycle()).subscribe(new UploadSubscriber(this, _mActivity, 0));
    }


    /**
     * 开始时间
     */
    public final void showStartDatePicker() {
        // The current startTime is passed as the dialog's initial value, and the picked value goes
        // to a PickerCallback tagged 1.
        DateChooseDialog dialog = DateChooseDialog.newInstance(false, "开始时间", 3, startTime);
        dialog.showDialog(getChildFragmentManager(), new PickerCallback(this, 1));
    }


    /**
     * Enables the button only when target, protocol, attach and date all have text. Person, phone,
     * customer, customer type, time, type and note are not checked. For example, all four filled
     * but attach cleared leaves the button disabled.
     */
    public static void updateSubmitState(AcademicUploadFragment fragment) {
        FragmentAcademicUploadBinding binding = fragment.binding;
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTarget.getText()) && !TextUtils.isEmpty(fragment.binding.formProtocol.getText())
                && !TextUtils.isEmpty(fragment.binding.formAttach.getText()) && !TextUtils.isEmpty(fragment.binding.formDate.getText()));
    }

    /**
     * Uses the cached daily service config if present, otherwise loads it first.
     */
    public static void showDelayCalendar(AcademicUploadFragment fragment) {
        // The same route string is the cache key here and the request parameter below. A cached
        // config opens the calendar at once without a network call.
        DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/academic_activities");
        if (configInfo != null) {
            fragment.applyConfigInfo(configInfo);
        } else {
            Observable configObservable = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/academic_activities");
            // Uses the fragment's activity and lifecycle, since this static method has no instance
            // of its own.
            Helpers.withLoading(fragment._mActivity, configObservable).compose(fragment.bindToLifecycle())
                    .subscribe(new ConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    public static void uploadVoice(AcademicUploadFragment fragment, String value) {
        // Built with Helpers.onMainThread instead of Helpers.withLoading, so no activity is passed here. The result returns as
        // code 4.
        Helpers.onMainThread(RequestHelper.uploadFile(value)).compose(fragment.bindToLifecycle())
                .subscribe(new UploadSubscriber(fragment, fragment._mActivity, 4));
    }

    /**
     * Like uploadVoice, this runs without a loading dialog. Its result returns as code 5.
     */
    public static void recognizeVoice(AcademicUploadFragment fragment, String value) {
        Helpers.onMainThread(RequestHelper.recognizeVoice(value)).compose(fragment.bindToLifecycle())
                .subscribe(new UploadSubscriber(fragment, fragment._mActivity, 5));
    }

    /**
     * Asks for the microphone permission needed by voice input.
     */
    public static void checkRecordPermission(AcademicUploadFragment fragment) {
        // When the permission is already held this does nothing. When it is missing, it only shows
        // an explanatory dialog whose response goes to a VoiceRecorderCallback.
        if (!PermissionHelper.hasPermission(fragment._mActivity, "android.permission.RECORD_AUDIO")) {
            AlertDialogBuilder builder = new AlertDialogBuilder();
            builder.cancelable = true;
            builder.title = "权限申请";
            builder.content = "该功能需要您授权权麦克风权限以支持语音录入";
            builder.callback = new VoiceRecorderCallback(fragment);
            builder.show(fragment.getChildFragmentManager());
        }
    }

    /**
     * Static accessor for the fragment's activity, for code that only holds the fragment.
     */
    public static FragmentActivity activityOf(AcademicUploadFragment fragment) {
        return fragment._mActivity;
    }


    public final void applyConfigInfo(DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo) {
        boolean isDelay = configInfo.isDelay();
        // The allowed days before and after, plus the delay flag, come straight from the config.
        // The dialog is stored so onDestroy can tear it down.
        calendarDialog = CalendarChooseDialog.newInstance(configInfo.getDelayPreDay(), configInfo.getDelayAftDay(), isDelay);
        // The picked date goes to a PickerCallback tagged 4.
        calendarDialog.showDialog(getChildFragmentManager(), new PickerCallback(this, 4));
    }


    public final void submit() {
        String visitDate = binding.formDate.getText();
        String note = binding.inputNote.getText();
        String images = binding.uploadImg.getImageFullPathJsonList();
        // The tags read here are cast to String, so they must have been set as strings.
        // onFragmentResult does this for the customer by wrapping its id in String.valueOf. A tag
        // that was never set passes through as null.
        String voice = (String) binding.voiceComponent.getTag();
        String address = binding.locationView.getAddress();
        String longitude = binding.locationView.getLng();
        String latitude = binding.locationView.getLat();
        String person = binding.formPerson.getText();
        String personPhone = binding.formPhone.getText();
        String protocolId = (String) binding.formProtocol.getTag();
        String platform = (String) binding.formType.getTag();
        String attachedId = (String) binding.formAttach.getTag();
        String customerId = (String) binding.formCustomer.getTag();

        // Duration of the recorded voice, sent alongside the voice tag.
        int voiceTime = binding.voiceComponent.getDuration();

        Observable<CommonEntity<Object>> commonEntityObservable;
        // Edit mode does not send visitDate, protocolId or customerId, so those fields cannot
        // change on an existing record. The add call fills its last two parameters with null.
        if (academicId > 0) {
            commonEntityObservable = AcademicApiHolder.academicApi.editAcademic(academicId, address, longitude, latitude, note, images, person, personPhone, voice, voiceTime, platform, attachedId);
        } else {
            commonEntityObservable = AcademicApiHolder.academicApi.addAcademic(visitDate, protocolId, address, longitude, latitude, customerId, note, images, person, personPhone, voice, voiceTime, platform, attachedId, null, null);
        }
        Observable observable = Helpers.withLoading(_mActivity, commonEntityObservable);
        // ViewDisabler is given btnComplete so the button is disabled while the request runs. The
        // result returns as code 1.
        observable.compose(bindToLifecycle()).compose(ViewDisabler.disable(binding.btnComplete)).subscribe(new UploadSubscriber(this, _mActivity, 1));
    }


    @Override
    public final void onDestroy() {
        // Recording and playback are released before the dialogs are cleared and before
        // super.onDestroy runs.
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
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled; any other result is ignored here.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the chosen customer under the "choose_customer" key and casts it to
                // CustomerBean.
                Parcelable customerBean = data.getParcelable("choose_customer");
                CustomerBean customer = (CustomerBean) customerBean;
                binding.formCustomer.setText(customer.getCorporateName());
                // The id is stored as a String so that submit's String cast of this tag works.
                binding.formCustomer.setTag(String.valueOf(customer.getId()));
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        AudioRecordManager h = AudioRecordManager.getInstance(getContext());
        // The recorder is put into state 5 on every pause, while the player is released only if it
        // is currently playing.
        h.setState(5);
        AudioPlayManager manager = AudioPlayManagerHolder.instance;
        if (manager.isPlaying()) {
            manager.release();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Child views are looked up in getContent(), not in the view returned by super; the same
        // view is later cast to ConstraintLayout.
        View content = getContent();
        // bind the child views of the content layout by hand
        int id = R.id.btn_complete;
        // Each lookup is nested inside the previous success, and id always holds the last id
        // tried. When a lookup fails, control falls through to the throw with that id. For
        // example, if form_phone is absent, the message names form_phone.
        Button btnComplete = ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.constraints;
            // constraints and label_voice are only checked for presence; neither is passed to the
            // binding.
            if (ViewBindings.findChildViewById(content, id) != null) {
                id = R.id.form_attach;
                FormListView formAttach = ViewBindings.findChildViewById(content, id);
                if (formAttach != null) {
                    id = R.id.form_customer;
                    FormListView formCustomer = ViewBindings.findChildViewById(content, id);
                    if (formCustomer != null) {
                        id = R.id.form_customer_type;
                        FormListView formCustomerType = ViewBindings.findChildViewById(content, id);
                        if (formCustomerType != null) {
                            id = R.id.form_date;
                            FormListView formDate = ViewBindings.findChildViewById(content, id);
                            if (formDate != null) {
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
                                                    id = R.id.form_type;
                                                    FormListView formType = ViewBindings.findChildViewById(content, id);
                                                    if (formType != null) {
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
                                                                            id = R.id.voice_component;
                                                                            VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
                                                                            if (voiceComponent != null) {
                                                                                // content must be a ConstraintLayout, or this cast
                                                                                // throws.
                                                                                binding = new FragmentAcademicUploadBinding((ConstraintLayout) content,
                                                                                        btnComplete, formAttach, formCustomer, formCustomerType, formDate,
                                                                                        formPerson, formPhone, formProtocol, formTarget, formTime,
                                                                                        formType, inputNote, locationView, scrollView, uploadImg,
                                                                                        voiceComponent);
                                                                                // This is the only successful exit, reached after
                                                                                // all seventeen lookups return a view.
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
            }
        }
        // Reached only when a lookup returned null. The resource name of the failing id makes the
        // exception message point to the missing view.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
