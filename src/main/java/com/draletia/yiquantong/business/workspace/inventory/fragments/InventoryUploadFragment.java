/*
 * Drives an inventory service form, creating a new record or editing an existing one. onCreateView
 * builds the view binding by looking up each required child view and throws if any is missing;
 * every other method reads that binding afterwards. initUI reads the fragment arguments. An id
 * above zero loads the saved record, and any other value loads customer types, location, the
 * current time and the demand list for a new entry. Results of these requests, clicks and dialog
 * choices go to helper objects built with this fragment and an integer code that tells them apart.
 * The static helpers take the fragment explicitly and use its binding and activity, and
 * submitInventory sends an add or an edit request depending on inventoryId.
 */
package com.draletia.yiquantong.business.workspace.inventory.fragments;

import app.audio.AudioPlayManager;
import app.audio.AudioPlayManagerHolder;
import app.audio.AudioRecordManager;
import app.callback2.AlertDialogBuilder;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;
import app.util.DateUtils2;
import academic.upload.listeners.TouchListener;
import academic.upload.listeners.WorkspaceHttpCallback;
import inventory.upload.DailyServiceConfigSubscriber;
import inventory.upload.InventoryUploadChoiceListener;
import inventory.upload.InventoryUploadClickListener;
import inventory.upload.InventoryUploadSubscriber;
import inventory.upload.VoiceRecordCallback;
import inventory.InventoryApiProvider;
import io.reactivex.Observable;
import permission.PermissionHelper;

import android.Manifest;
import android.app.Activity;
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
import com.draletia.yiquantong.business.entities.DemandEntity;
import com.draletia.yiquantong.business.workspace.display.entity.CustomerTypeBean;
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
import com.draletia.yiquantong.business.workspace.inventory.entity.TerminalDisplayDTO;
import com.draletia.yiquantong.business.workspace.visit.common.entities.CustomerBean;
import com.draletia.yiquantong.business.workspace.visit.common.view.LocationViewV2;
import com.draletia.yiquantong.component.FileTypeComponent;
import com.draletia.yiquantong.component.VoiceComponent;
import com.draletia.yiquantong.core.app.BaseApplication;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentInventoryUploadBinding;

import java.util.ArrayList;

/**
 * @description 盘库服务
 */
public class InventoryUploadFragment extends ToolBarCompatFragment {

    /**
     * Assigned only in onCreateView, after every required view has been found, so it stays null
     * until that method has run.
     */
    public FragmentInventoryUploadBinding binding;

    public String title;
    /**
     * Stays 0 when there are no arguments or no "id" key. Any value above 0 makes initUI load the
     * saved record and makes submitInventory call the edit endpoint instead of the add endpoint.
     */
    public int inventoryId; // 盘库项id
    public static final int DEFAULT_VALUE = 0;

    /**
     * Both dialog fields are kept so that onDestroy can tear them down and clear them.
     * calendarDialog is replaced each time showCalendarDialog runs.
     */
    public SingleChooseDialog singleChooseDialog;
    public CalendarChooseDialog calendarDialog;

    /**
     * Captured once, in milliseconds, when the fragment object is built, and passed to
     * getDemandList by requestTargetData.
     */
    public long createTime = System.currentTimeMillis();

    public final ArrayList<DemandEntity> demandList = new ArrayList<>();

    public final ArrayList<CustomerTypeBean> customerTypeList = new ArrayList<>();

    /**
     * Starts at -1, which is outside any valid list index.
     */
    public int selectedIndex = -1;
    public int selectedCustomerTypeIndex;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_inventory_upload;
    }

    @Override
    public final String getToolbarTitle() {
        return "盘库服务";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // All eight form fields below share this one watcher instance, so a text change in any of
        // them reaches the same object.
        final SubmitButtonWatcher submitWatcher = new SubmitButtonWatcher(this, 4);

        binding.formTime.addTextWatcher(submitWatcher);
        binding.inputNote.addTextWatcher(submitWatcher);
        binding.formTarget.addTextWatcher(submitWatcher);
        binding.formProtocol.addTextWatcher(submitWatcher);
        binding.formCustomer.addTextWatcher(submitWatcher);
        binding.formCustomerType.addTextWatcher(submitWatcher);
        binding.formPerson.addTextWatcher(submitWatcher);
        binding.formPhone.addTextWatcher(submitWatcher);

        binding.locationView.setCallback(new VoiceRecordCallback(this));

        // When there are no arguments, neither branch runs: inventoryId stays 0, nothing is
        // loaded, and the listeners below are still attached.
        final Bundle args = getArguments();
        if (null != args) {
            // Bundle.getInt returns 0 for a missing key, so a missing id is handled the same as a
            // new record.
            inventoryId = args.getInt("id");
            title = args.getString("title");
            // An empty or missing title leaves the toolbar title unchanged.
            if (!TextUtils.isEmpty(title)) {
                setToolTitle(title);
            }

            if (inventoryId > 0) {

                // 如果id不为空，就查询详情
                final Observable<CommonEntity<TerminalDisplayDTO>> request = InventoryApiProvider.api.getTerminalDisplay(inventoryId);
                // withLoading wraps the request, and bindToLifecycle ties the subscription to this
                // fragment's lifecycle. The record is handed to WorkspaceHttpCallback together
                // with the id and code 13.
                Helpers.withLoading(_mActivity, request)
                        .compose(bindToLifecycle())
                        .subscribe(new WorkspaceHttpCallback(this, _mActivity, inventoryId, 13));

            } else {

                // The new-record path starts by loading customer types for the "inventory_service"
                // key, and the result goes to subscriber code 2.
                final Observable request = VisitRequestFactory.getCustomerTypes("inventory_service");
                Helpers.withLoading(_mActivity, request)
                        .compose(bindToLifecycle())
                        .subscribe(new InventoryUploadSubscriber(this, _mActivity, 2));

                // Only new records get a fresh location, the more-menu icon (which
                // onToolbarRightClick handles), a default time of now, and a demand list request.
                binding.locationView.requestLocation();
                setToolRightImage(R.mipmap.ic_more);

                binding.formTime.setText(DateUtils2.formatDate(System.currentTimeMillis()));
                requestTargetData();
            }
        }

        // The voice component gets its own VoiceRecordCallback, separate from the one given to the
        // location view, and also the fragment's content view.
        binding.voiceComponent.voiceListener = new VoiceRecordCallback(this);
        binding.voiceComponent.contentView = getContent();
        binding.voiceComponent.setOnTouchListener(new TouchListener(this, 7));

        // Each InventoryUploadClickListener receives a distinct code (0 to 5), which is the only
        // thing that tells these click handlers apart.
        binding.formTarget.setOnClickListener(new InventoryUploadClickListener(this, 0));
        binding.formProtocol.setOnClickListener(new InventoryUploadClickListener(this, 1));

        binding.btnComplete.setOnClickListener(new InventoryUploadClickListener(this, 2));
        binding.formCustomerType.setOnClickListener(new InventoryUploadClickListener(this, 3));

        binding.formFile.fragment = this;

        final InventoryUploadClickListener uploadListener = new InventoryUploadClickListener(this, 4);
        binding.formCustomer.setOnClickListener(uploadListener);

        binding.formTime.setOnClickListener(new InventoryUploadClickListener(this, 5));
    }

    /* 请求目标数据 */
    public final void requestTargetData() {
        final Observable request = VisitRequestFactory.getDemandList(createTime);
        Helpers.withLoading(_mActivity, request)
                .compose(bindToLifecycle())
                .subscribe(new InventoryUploadSubscriber(this, _mActivity, 0));
    }

    /**
     * Shows an explanation dialog only when RECORD_AUDIO is not yet granted. When the permission
     * is already held, it returns without doing anything.
     */
    public static void requestRecordPermission(InventoryUploadFragment fragment) {
        if (!PermissionHelper.hasPermission(fragment._mActivity, Manifest.permission.RECORD_AUDIO)) {
            final AlertDialogBuilder callback = new AlertDialogBuilder();

            callback.title = "权限申请";
            callback.content = "该功能需要您授权权麦克风权限以支持语音录入";

            callback.callback = new VoiceRecordCallback(fragment);
            callback.show(fragment.getChildFragmentManager());
        }
    }


    public static void updateSubmitButton(InventoryUploadFragment fragment) {
        final FragmentInventoryUploadBinding binding = fragment.binding;

        // Only the target and protocol fields decide this. For example, a filled target with an
        // empty protocol leaves the button disabled, whatever the other six fields hold.
        binding.btnComplete.setEnabled(!TextUtils.isEmpty(binding.formTarget.getText()) && !TextUtils.isEmpty(fragment.binding.formProtocol.getText()));
    }

    public static void requestServiceConfig(InventoryUploadFragment fragment) {
        // A cached config opens the calendar at once. Without one, the same key is fetched with
        // getDailyServiceConfig and DailyServiceConfigSubscriber handles the result. Both paths must
        // use the same key string.
        final DailyServiceConfigInfoDTO.DailyServiceConfigInfo configInfo = BaseApplication.instance.getConfigInfo("yiquantong://view/daily_service/inventory_service");
        // With a cached config the calendar opens without a network call, and nothing is shown
        // until the fetch below completes.
        if (configInfo != null) {
            fragment.showCalendarDialog(configInfo);
        } else {
            final Observable request = VisitRequestFactory.getDailyServiceConfig("yiquantong://view/daily_service/inventory_service");
            // The fetched config goes to DailyServiceConfigSubscriber, which receives both the
            // fragment and its activity.
            Helpers.withLoading(fragment._mActivity, request)
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new DailyServiceConfigSubscriber(fragment, fragment._mActivity));
        }
    }

    /**
     * Collects every form value from the binding and sends them in one request. onPhoneSign also
     * sets the type argument: 2 when true and 1 when false. For example, with true and path "p"
     * the call gets "p", 2 and then null; with false it gets null, 1 and then "p".
     */
    public static void submitInventory(InventoryUploadFragment fragment, boolean onPhoneSign, String path) {
        final FragmentInventoryUploadBinding binding = fragment.binding;

        final String creatTime = binding.formTime.getText();

        final String remark = binding.inputNote.getText();

        // The nearest customer is read from the voice component's tag and the customer id from
        // formCustomer's tag. A tag that was never set passes null, and a tag that is not a String
        // throws ClassCastException here.
        final String nearestCustomer = (String) binding.voiceComponent.getTag();

        // onFragmentResult stores this tag as String.valueOf of the chosen customer's id.
        final String customerId = (String) binding.formCustomer.getTag();

        // The address and coordinates come straight from the location view, whether or not
        // requestLocation has produced a result yet.
        final String address = binding.locationView.getAddress();
        final String lat = binding.locationView.getLat();
        final String lng = binding.locationView.getLng();

        final String linkPerson = binding.formPerson.getText();
        final String linkPhone = binding.formPhone.getText();

        final String inventoryItemId = (String) binding.formProtocol.getTag();
        final int duration = binding.voiceComponent.getDuration();

        Observable<CommonEntity<Object>> request = null;

        // path 在 onPhoneSign 为 true 时作为第一个路径参数提交，否则作为最后一个参数提交
        if (fragment.inventoryId > 0) {
            // Edit and add share the same argument order, and edit adds only inventoryId in front.
            request = InventoryApiProvider.api
                    .editInventoryService(fragment.inventoryId,
                            creatTime,
                            inventoryItemId,
                            address,
                            lng,
                            lat,
                            customerId,
                            remark,
                            onPhoneSign ? path : null,
                            linkPerson,
                            linkPhone,
                            nearestCustomer,
                            duration,
                            onPhoneSign ? 2 : 1,
                            onPhoneSign ? null : path);

        } else {

            request = InventoryApiProvider.api
                    .addInventoryService(creatTime,
                            inventoryItemId,
                            address,
                            lng,
                            lat,
                            customerId,
                            remark,
                            onPhoneSign ? path : null,
                            linkPerson,
                            linkPhone,
                            nearestCustomer,
                            duration,
                            onPhoneSign ? 2 : 1,
                            onPhoneSign ? null : path);
        }

        // The result of both add and edit goes to subscriber code 1. The complete button is handed
        // to ViewDisabler in the same chain that binds the request to the lifecycle.
        Helpers.withLoading(fragment._mActivity, request)
                .compose(fragment.bindToLifecycle())
                .compose(ViewDisabler.disable(fragment.binding.btnComplete))
                .subscribe(new InventoryUploadSubscriber(fragment, fragment._mActivity, 1));

    }

    /** 请求客户详情 */
    public static void recognizeVoice(InventoryUploadFragment fragment, String name) {
        // Unlike the form requests, this call goes through Helpers.onMainThread rather than
        // withLoading. The recognized result is delivered to subscriber code 4.
        Helpers.onMainThread(RequestHelper.recognizeVoice(name))
                .compose(fragment.bindToLifecycle())
                .subscribe(new InventoryUploadSubscriber(fragment, fragment._mActivity, 4));
    }

    public static void uploadVoice(InventoryUploadFragment fragment, String path) {
        // Uploads the file at path through the same onMainThread chain and delivers the result to
        // subscriber code 3.
        Helpers.onMainThread(RequestHelper.uploadFile(path))
                .compose(fragment.bindToLifecycle())
                .subscribe(new InventoryUploadSubscriber(fragment, fragment._mActivity, 3));
    }

    public static FragmentActivity getHostActivity(InventoryUploadFragment fragment) {
        // Gives callers outside the instance access to the fragment's activity field.
        return fragment._mActivity;
    }

    public final void showCalendarDialog(DailyServiceConfigInfoDTO.DailyServiceConfigInfo info) {
        // The config's pre-day and post-day counts and its delay flag go straight into the
        // calendar dialog. The chosen date comes back through choice listener code 1; the toolbar
        // menu uses code 0.
        final boolean delay = info.isDelay();
        calendarDialog = CalendarChooseDialog.newInstance(info.getDelayPreDay(), info.getDelayAftDay(), delay);
        calendarDialog.showDialog(getChildFragmentManager(), new InventoryUploadChoiceListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent creates the root view, while the lookups below search getContent(). The root
        // is returned, not the content view.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // 逐个查找布局中的控件，缺少任一控件时抛出异常
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the missing
        // view's id. Success returns from inside the block, so the code after it runs only when a
        // view is missing.
        missingId:
        {
            id = R.id.btn_complete;
            Button btnComplete = ViewBindings.findChildViewById(content, id);
            if (btnComplete == null) {
                break missingId;
            }
            id = R.id.constraints;
            ConstraintLayout constraints = ViewBindings.findChildViewById(content, id);
            if (constraints == null) {
                break missingId;
            }
            id = R.id.form_customer;
            FormListView formCustomer = ViewBindings.findChildViewById(content, id);
            if (formCustomer == null) {
                break missingId;
            }
            id = R.id.form_customer_type;
            FormListView formCustomerType = ViewBindings.findChildViewById(content, id);
            if (formCustomerType == null) {
                break missingId;
            }
            id = R.id.form_file;
            FileTypeComponent formFile = ViewBindings.findChildViewById(content, id);
            if (formFile == null) {
                break missingId;
            }
            id = R.id.form_person;
            FormInputView formPerson = ViewBindings.findChildViewById(content, id);
            if (formPerson == null) {
                break missingId;
            }
            id = R.id.form_phone;
            FormInputView formPhone = ViewBindings.findChildViewById(content, id);
            if (formPhone == null) {
                break missingId;
            }
            id = R.id.form_protocol;
            FormListView formProtocol = ViewBindings.findChildViewById(content, id);
            if (formProtocol == null) {
                break missingId;
            }
            id = R.id.form_target;
            FormListView formTarget = ViewBindings.findChildViewById(content, id);
            if (formTarget == null) {
                break missingId;
            }
            id = R.id.form_time;
            FormListView formTime = ViewBindings.findChildViewById(content, id);
            if (formTime == null) {
                break missingId;
            }
            id = R.id.input_note;
            FormTextFieldView inputNote = ViewBindings.findChildViewById(content, id);
            if (inputNote == null) {
                break missingId;
            }
            // label_voice must be present for the lookups to succeed, but it is not passed to the
            // binding constructor.
            id = R.id.label_voice;
            TextView labelVoice = ViewBindings.findChildViewById(content, id);
            if (labelVoice == null) {
                break missingId;
            }
            id = R.id.location_view;
            LocationViewV2 locationView = ViewBindings.findChildViewById(content, id);
            if (locationView == null) {
                break missingId;
            }
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(content, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.voice_component;
            VoiceComponent voiceComponent = ViewBindings.findChildViewById(content, id);
            if (voiceComponent == null) {
                break missingId;
            }
            // The content view is cast to ConstraintLayout, so a content root of any other type
            // throws ClassCastException here.
            binding = new FragmentInventoryUploadBinding((ConstraintLayout) content, btnComplete, formCustomer,
                    formCustomerType, formFile, formPerson, formPhone, formProtocol, formTarget, formTime, inputNote,
                    locationView, scrollView, voiceComponent);
            return root;
        }
        // For example, a missing form_phone produces a message ending in the full resource name
        // for form_phone, taken from the layout's resources.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // The menu holds two entries, in a fixed order, and the user's choice goes to choice
        // listener code 0.
        final ArrayList list = new ArrayList<>();
        list.add(new MenuItemEntity("新增客户", R.mipmap.ic_add_customers));
        list.add(new MenuItemEntity("查看记录", R.mipmap.ic_history));

        final CustomerMenuDialog menuDialog = CustomerMenuDialog.newInstance(list);
        menuDialog.showDialog(getChildFragmentManager(), new InventoryUploadChoiceListener(this, 0));
    }

    @Override
    public final void onDestroy() {
        // The shared recorder and player are released when the fragment is destroyed, so that
        // neither keeps running after the form is gone.
        AudioRecordManager.getInstance(_mActivity).release();
        AudioPlayManagerHolder.INSTANCE.releaseMediaPlayer();

        // The dialog fields are torn down and cleared so that the destroyed fragment keeps no
        // references to them.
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
        // On every pause the recorder is set to state 5, but the player is released only if it is
        // currently playing.
        AudioRecordManager.getInstance(getContext()).setState(5);
        AudioPlayManager playManager = AudioPlayManagerHolder.INSTANCE;
        if (playManager.isPlaying()) playManager.release();
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Only a RESULT_OK for request code 2 is handled, and data is read without a null check.
        // The chosen customer's name fills formCustomer, and its id becomes the String tag that
        // submitInventory reads.
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK) {
            final CustomerBean customerBean = data.getParcelable("choose_customer");
            binding.formCustomer.setText(customerBean.getCorporateName());
            binding.formCustomer.setTag(String.valueOf(customerBean.getId()));
        }
    }

}
