/*
 * Screen for adding a new customer or editing an existing one, where the mode is set once in
 * initUI from the "memberId" argument and then read again by submit and updateSubmitState. In edit
 * mode initUI loads the customer detail through an AddClientCallback with code 0 and locks the
 * name field. The customer-status options load separately through a DispatchObserver. submit
 * collects the form views and sends either addCustomer (callback code 1) or editCustomer (callback
 * code 2), depending on whether memberId is empty. The binding must be set in onCreateView before
 * initUI or any of these methods touch it.
 */
package com.draletia.yiquantong.business.workspace.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAddCustomerBinding;

import app.client.ui.AddClientCallback;
import app.client.ui.AddClientClickListener;
import app.client.ui.AddClientListener;
import app.client.ui.DispatchObserver;

import io.reactivex.Observable;

import app.callback2.FormTextWatcher;

import java.util.ArrayList;

import address.AddressRequests;

import app.network.client.ViewDisabler;

import questionnaire.model.Option;

/**
 * 客户信息
 */
public class AddClientFragment extends ToolBarCompatFragment {
    /**
     * Raw, untyped list that starts empty; nothing in this class adds to it or reads it.
     */
    public final ArrayList items = new ArrayList<>();
    public int type;
    /**
     * Null or empty means add mode; any other value means edit mode, for loading, validation and
     * submit alike.
     */
    public String memberId; // 客户id
    public String customerType;
    public static final int defaultMode = 0;
    public FragmentAddCustomerBinding binding;

    /**
     * 提交请求
     */
    public static void submit(AddClientFragment fragment) {

        // The service methods take their values by position, so the argument order in the calls
        // below decides which request field each view's text fills, whatever these locals are
        // named.
        String countryId = fragment.binding.corporateNameView.getText();
        String province = fragment.binding.contactsView.getText();
        String city = fragment.binding.contactNumberView.getText();
        String detail = fragment.binding.addressView.getText();
        // The level id is read from the view's tag, not its text. It is null if no tag is set, and
        // the cast throws if the tag is not a String.
        String customerLevelId = (String) fragment.binding.customerTypeView.getTag();
        String imaJson = fragment.binding.businessPicView.getImaJson();

        Observable<CommonEntity<Object>> observable;

        // TextUtils.isEmpty treats both null and "" as empty, so a missing argument and a blank id
        // both lead to the add request.
        if (TextUtils.isEmpty(fragment.memberId)) {

            // The name text is read only when adding; in edit mode the field is disabled in initUI
            // and is not sent.
            String mobile = fragment.binding.customerNameView.getText();

            observable = AddressRequests.service.addCustomer(mobile, countryId, province, city, detail, customerLevelId, imaJson);
            // Only the add request composes ViewDisabler.disable with submitButton; the edit
            // request below does not.
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                    .compose(ViewDisabler.disable(fragment.binding.submitButton))
                    .subscribe(new AddClientCallback(fragment, fragment._mActivity, 1));

        } else {
            // getCheckEntity() is dereferenced here without a null check. In edit mode,
            // updateSubmitState enables the button only when a status is chosen, and submit
            // depends on that.
            int businessStatus = fragment.binding.businessStatusView.getCheckEntity().getId();
            // failReason stays null when the field is empty, so an empty string is never sent. A
            // non-empty text is passed as is.
            String failReason = null;
            if (!TextUtils.isEmpty(fragment.binding.licenseNumberView.getText()))
                failReason = fragment.binding.licenseNumberView.getText();
            observable = AddressRequests.service.editCustomer(fragment.memberId, countryId, province, city, detail, imaJson, customerLevelId, "1", businessStatus, failReason);
            com.alibaba.fastjson.asm.Helpers.withLoading(fragment._mActivity, observable).compose(fragment.bindToLifecycle())
                    .subscribe(new AddClientCallback(fragment, fragment._mActivity, 2));
        }
    }

    /**
     * 根据必填项刷新提交按钮是否可用，非“营业中”状态时需填写失败原因
     */
    public final void updateSubmitState() {
        // With no status chosen, or with "营业中" chosen, statusValid is true; any other status needs
        // a non-empty fail reason. Mobile and level text must also be non-empty, and when editing
        // a status must be chosen.
        Option checkEntity = binding.businessStatusView.getCheckEntity();
        // Example: if the chosen item is any text other than "营业中" and the licence field is empty,
        // the condition is true and the ternary yields false, so the button stays disabled. Typing
        // one character makes statusValid true again.
        boolean statusValid = checkEntity != null && !"营业中".equals(checkEntity.getItem())
                ? !TextUtils.isEmpty(binding.licenseNumberView.getText()) : true;
        // Example for the last clause: in add mode memberId is empty, so a missing status still
        // passes. In edit mode checkEntity must be non-null.
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.customerNameView.getText())
                && !TextUtils.isEmpty(binding.customerTypeView.getText()) && statusValid
                && (checkEntity != null || TextUtils.isEmpty(memberId)));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_add_customer;
    }

    @Override
    public final String getToolbarTitle() {
        // In edit mode initUI replaces this title with "编辑客户" through setToolTitle.
        return "新增客户";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is built from getContent(), not from the returned view, so it can only run
        // after super.onCreateView has produced that content.
        binding = FragmentAddCustomerBinding.bind(getContent());
        return view;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {

        // Without arguments, memberId and customerType stay null, so the screen stays in add mode
        // and the status request gets a null type.
        Bundle extras = getArguments();
        if (extras != null) {
            memberId = extras.getString("memberId");//客户id
            customerType = extras.getString("customerType");
            if (!TextUtils.isEmpty(memberId)) {
                //编辑客户
                Observable observable = AddressRequests.getCustomerDetail(String.valueOf(memberId));
                // Callback code 0 separates the detail load from the add (1) and edit (2) submits
                // that share the AddClientCallback class.
                com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, observable).compose(bindToLifecycle())
                        .subscribe(new AddClientCallback(this, _mActivity, 0));
                binding.customerNameView.setEnabled(false);// 编辑时不可编辑
                setToolTitle("编辑客户");
            }
        }

        //客户状态
        com.alibaba.fastjson.asm.Helpers.onMainThread(VisitRequestFactory.getCustomerVisitTypes(customerType).compose(bindToLifecycle()))
                .subscribe(new DispatchObserver(this, 0));

        // One FormTextWatcher instance, with code 26, is shared by the level, name and licence
        // fields, so a change in any of the three reaches the same handler.
        FormTextWatcher watcher = new FormTextWatcher(this, 26);
        binding.customerTypeView.addTextWatcher(watcher);
        binding.customerNameView.addTextWatcher(watcher);
        binding.licenseNumberView.addTextWatcher(watcher);
        binding.businessStatusView.setChangeListener(new AddClientListener(this));

        binding.submitButton.setOnClickListener(new AddClientClickListener(this, 0));

        // The picture view is given a reference to this fragment.
        binding.businessPicView.fragment = this;

        binding.customerTypeView.setOnClickListener(new AddClientClickListener(this, 1));
    }
}
