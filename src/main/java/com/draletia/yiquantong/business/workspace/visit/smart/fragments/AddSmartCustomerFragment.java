/*
 * Adds a new customer or edits an existing one, chosen by whether the "memberId" argument is
 * empty. onCreateView binds every view into binding, and every other method reaches the form
 * through that binding. initUI reads the arguments, starts the detail and visit-type requests, and
 * wires the watchers and click listeners, handing this fragment to each of them. submit,
 * checkPermission, startLocation and updateSubmitState are public; inside this class only
 * checkPermission calls another of them (startLocation). The location values that submit sends
 * live in the public address, latitude and longitude fields rather than in the form views.
 */
package com.draletia.yiquantong.business.workspace.visit.smart.fragments;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.workspace.questionnaire.view.QSSingleChooseView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentSmartAddCustomerBinding;

import java.util.ArrayList;

import address.AddressRequests;
import questionnaire.model.Option;
import app.client.ui.DispatchObserver;
import permission.PermissionHelper;
import app.network.client.ViewDisabler;
import app.terminaldisplay.callbacks.SubmitButtonWatcher;

public class AddSmartCustomerFragment extends ToolBarCompatFragment {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Read from the "customerType" argument and passed to the visit-type request; newInstance
     * never puts that key, so it is null for fragments created through newInstance.
     */
    public String customerType;
    /**
     * Sent unchanged by submit in both modes; no method of this class assigns address, latitude or
     * longitude, so they stay null until something outside sets them.
     */
    public String address;
    public String latitude;
    public String longitude;

    /**
     * Null or empty means add mode and anything else means edit mode; initUI, submit and
     * updateSubmitState all branch on TextUtils.isEmpty of this value.
     */
    public String memberId;

    /**
     * Request code given to SmartCustomerSubscriber for the detail load; submit passes 1 for add
     * and 2 for edit, so the three values keep the responses apart.
     */
    public static final int loadCode = 0;
    public final ArrayList customerTypes = new ArrayList();

    /**
     * Assigned only in onCreateView, just before it returns; if any lookup there fails, binding is
     * never set.
     */
    public FragmentSmartAddCustomerBinding binding;

    public int selectedTypeIndex = 0;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_smart_add_customer;
    }

    @Override
    public String getToolbarTitle() {
        return "新增客户";
    }


    /**
     * Only memberId is stored, so passing a null or empty id gives add mode.
     */
    public static AddSmartCustomerFragment newInstance(String memberId) {
        AddSmartCustomerFragment addCustomerFragment = new AddSmartCustomerFragment();
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        addCustomerFragment.setArguments(args);
        return addCustomerFragment;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            memberId = arguments.getString("memberId");
            customerType = arguments.getString("customerType");
            // 如果客户id不为空，需要回显已知的数据信息//修改客户模式
            if (!TextUtils.isEmpty(memberId)) {
                // The detail load uses loadCode, and the name field is locked because the edit
                // request sends memberId, not a name.
                com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, AddressRequests.getCustomerDetail(String.valueOf(memberId))).compose(bindToLifecycle()).subscribe(new SmartCustomerSubscriber(this, _mActivity, loadCode));
                binding.inputName.setEnabled(false);
                setToolTitle("编辑客户");
            }
        }
        // Runs in both modes, possibly with a null customerType; the result goes to
        // DispatchObserver with code 8.
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.getCustomerVisitTypes(customerType).compose(bindToLifecycle())).subscribe(new DispatchObserver(this, 8));

        // One SubmitButtonWatcher is shared by the type, remark and address fields, while the name
        // field gets the AddressTipsWatcher instead.
        SubmitButtonWatcher buttonWatcher = new SubmitButtonWatcher(this, 25);

        AddressTipsWatcher addressTipsWatcher = new AddressTipsWatcher(this);

        binding.inputType.addTextWatcher(buttonWatcher);
        binding.inputName.addTextWatcher(addressTipsWatcher);
        binding.formRemark.addTextWatcher(buttonWatcher);
        binding.formAddress.addTextWatcher(buttonWatcher);

        // The same listener class serves btnGetLocation, btnComplete and inputType; the second
        // argument (0, 1 or 2) is the only thing that tells the three registrations apart.
        binding.btnGetLocation.setOnClickListener(new SmartCustomerClickListener(this, 0));

        binding.chooseView.setChangeListener(new VisitTypeCallback(this));

        binding.btnComplete.setOnClickListener(new SmartCustomerClickListener(this, 1));

        binding.uploadLicense.fragment = this;

        binding.inputType.setOnClickListener(new SmartCustomerClickListener(this, 2));

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // id always holds the most recently looked-up ID, so when a lookup returns null the chain
        // falls through to the throw with that view's name. For example, a missing form_phone
        // leaves id at R.id.form_phone.
        int id = R.id.btn_complete;
        Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
        if (btnComplete != null) {
            id = R.id.btn_get_location;
            Button btnGetLocation = (Button) ViewBindings.findChildViewById(content, id);
            if (btnGetLocation != null) {
                id = R.id.choose_view;
                QSSingleChooseView chooseView = (QSSingleChooseView) ViewBindings.findChildViewById(content, id);
                if (chooseView != null) {
                    id = R.id.form_address;
                    FormInputView formAddress = (FormInputView) ViewBindings.findChildViewById(content, id);
                    if (formAddress != null) {
                        id = R.id.form_contact;
                        FormInputView formContact = (FormInputView) ViewBindings.findChildViewById(content, id);
                        if (formContact != null) {
                            id = R.id.form_phone;
                            NumberInputView formPhone = (NumberInputView) ViewBindings.findChildViewById(content, id);
                            if (formPhone != null) {
                                id = R.id.form_remark;
                                FormTextFieldView formRemark = (FormTextFieldView) ViewBindings.findChildViewById(content, id);
                                if (formRemark != null) {
                                    id = R.id.input_id;
                                    FormInputView inputId = (FormInputView) ViewBindings.findChildViewById(content, id);
                                    if (inputId != null) {
                                        id = R.id.input_name;
                                        FormInputView inputName = (FormInputView) ViewBindings.findChildViewById(content, id);
                                        if (inputName != null) {
                                            id = R.id.input_type;
                                            FormListView inputType = (FormListView) ViewBindings.findChildViewById(content, id);
                                            if (inputType != null) {
                                                // The content root must be a NestedScrollView, or
                                                // this cast throws ClassCastException; the cast is
                                                // reached only after inputType is found.
                                                NestedScrollView root = (NestedScrollView) content;
                                                id = R.id.upload_license;
                                                SingleImageNewView uploadLicense = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
                                                if (uploadLicense != null) {
                                                    binding = new FragmentSmartAddCustomerBinding(root, btnComplete, btnGetLocation,
                                                            chooseView, formAddress, formContact, formPhone, formRemark, inputId,
                                                            inputName, inputType, uploadLicense);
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
        // Reached only after a failed lookup, so binding is left unassigned and the exception
        // propagates out of onCreateView.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * If fine and coarse location are both already granted, the client starts at once. Otherwise
     * the request callback calls startLocation whatever granted and all report.
     */
    public final void checkPermission() {
        String[] needPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (PermissionHelper.hasPermissions(_mActivity, needPermissions)) {
            startLocation();
        } else {
            PermissionHelper permissionHelper = new PermissionHelper(getActivity());
            permissionHelper.setPermissions(needPermissions);
            permissionHelper.request((granted, all) -> startLocation());
        }
    }

    /**
     * Values go to the request by position: inputId's text is the licence number, formContact's the
     * contact, formPhone's the phone, and the tag on inputType the type. Keep this mapping when
     * changing the layout.
     */
    public static void submit(AddSmartCustomerFragment fragment) {
        String licenseNumber = fragment.binding.inputId.getText();
        String contact = fragment.binding.formContact.getText();
        String phone = fragment.binding.formPhone.getText();
        String type = (String) fragment.binding.inputType.getTag();
        String imagePath = fragment.binding.uploadLicense.getImaJson();

        if (TextUtils.isEmpty(fragment.memberId)) { //新增
            String memberName = fragment.binding.inputName.getText();
            String address = fragment.address;
            String latitude = fragment.latitude;
            String longitude = fragment.longitude;

            // In the add call, type comes before imagePath. The edit call below takes them in
            // the opposite order.
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, AddressRequests.service.addCustomer(
                    memberName,
                    licenseNumber,
                    contact,
                    phone,
                    address,
                    latitude,
                    longitude,
                    type,
                    imagePath
            )).compose(fragment.bindToLifecycle())
                    .compose(ViewDisabler.disable(fragment.binding.btnComplete)).subscribe(new SmartCustomerSubscriber(fragment, fragment._mActivity, 1));
        } else {     //编辑
            // updateSubmitState keeps btnComplete disabled in edit mode while getCheckEntity()
            // returns null.
            int visitTypeId = fragment.binding.chooseView.getCheckEntity().getId();
            // An empty remark is sent as null rather than an empty string; for example, a blank
            // remark field gives visitCycle = null.
            String visitCycle = TextUtils.isEmpty(fragment.binding.formRemark.getText()) ? null : fragment.binding.formRemark.getText();

            // Unlike the add call, no ViewDisabler is composed on btnComplete here, and the
            // response goes to SmartCustomerSubscriber with code 2 instead of 1.
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, AddressRequests.service.editCustomer(
                    fragment.memberId,
                    licenseNumber,
                    contact,
                    phone,
                    fragment.address,
                    fragment.latitude,
                    fragment.longitude,
                    imagePath,
                    type,
                    "1",
                    visitTypeId,
                    visitCycle))
                    .compose(fragment.bindToLifecycle()).subscribe(new SmartCustomerSubscriber(fragment
                    , fragment._mActivity, 2));
        }
    }


    /**
     * Enables btnComplete only when name, type text and address are non-empty, the address field
     * is disabled, and cycle holds. cycle is false in edit mode when nothing is checked, and stays
     * true in add mode when nothing is checked. When the checked option's item is not "营业中", cycle
     * follows whether the remark has text. Example: with "营业中" checked and an empty remark, cycle
     * stays true; any other item with an empty remark makes it false.
     */
    public final void updateSubmitState() {
        boolean cycle = true;
        Option visitType = binding.chooseView.getCheckEntity();
        if (visitType == null && !TextUtils.isEmpty(memberId)) {
            cycle = false;
        }
        if (!(visitType == null || "营业中".equals(visitType.getItem()))) {
            cycle = !TextUtils.isEmpty(binding.formRemark.getText());
        }
        // formAddress must be disabled, which startLocation does. Its placeholder text is
        // non-empty, so the address part of this test already passes while location is still being
        // fetched.
        binding.btnComplete.setEnabled((!TextUtils.isEmpty(binding.inputName.getText()) && !TextUtils.isEmpty(binding.inputType.getText()) && cycle) && (!TextUtils.isEmpty(
                binding.formAddress.getText()) && !binding.formAddress.isEnabled()));
    }


    /**
     * Shows a placeholder and locks the address field, then builds an AMap client that reports
     * every 2000 ms with address lookup in high-accuracy mode. The listener receives both this
     * fragment and the client itself.
     */
    public final void startLocation() {
        binding.formAddress.setText("获取位置中...");
        binding.formAddress.setEnabled(false);
        try {
            // The privacy flags are set before the client is constructed; the AMapLocationClient
            // constructor declares a checked Exception, which is why this block sits in try/catch.
            AMapLocationClient.updatePrivacyShow(_mActivity, true, true);
            AMapLocationClient.updatePrivacyAgree(_mActivity, true);
            final AMapLocationClient locationClient = new AMapLocationClient(_mActivity);

            AMapLocationListener locationListener = new LocationUpdateListener(this, locationClient, 0);
            locationClient.setLocationListener(locationListener);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            locationOption.setInterval(2000);
            locationOption.setNeedAddress(true);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);

            // Disabled just before starting. If anything above throws, btnGetLocation stays
            // enabled, while formAddress keeps the placeholder and stays disabled.
            binding.btnGetLocation.setEnabled(false);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that returns _mActivity to callers holding only a fragment reference.
     */
    public static FragmentActivity getHostActivity(AddSmartCustomerFragment fragment) {
        return fragment._mActivity;
    }
}
