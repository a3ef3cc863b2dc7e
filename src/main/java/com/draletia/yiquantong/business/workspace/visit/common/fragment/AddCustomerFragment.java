/*
 * Form screen for adding a customer or editing an existing one. The mode is chosen by the memberId
 * argument: non-empty means edit, which loads the customer's details, locks the name field and
 * renames the toolbar. Customer types are requested in both modes using the customerType argument.
 * updateSubmitEnabled gates the submit button on name, type, status and licence. The static submit
 * method reads the form and sends either an add or an edit request, depending on whether memberId
 * is empty.
 */
package com.draletia.yiquantong.business.workspace.visit.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.requests.VisitRequestFactory;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAddCustomerBinding;

import address.AddressRequests;

import app.customer.visit.CustomerDetailSubscriber;
import app.customer.visit.CustomerFragmentClickListener;
import app.customer.visit.CustomerTypeListener;

import app.client.ui.DispatchObserver;

import questionnaire.model.Option;

import app.network.client.ViewDisabler;

import app.terminaldisplay.callbacks.SubmitButtonWatcher;

import java.util.ArrayList;

public class AddCustomerFragment extends ToolBarCompatFragment {
    public final static int INITIAL_TYPE = 0;

    public FragmentAddCustomerBinding binding;
    public String memberId;//编辑会员id,用来标识外面点击编辑或者点击添加
    public String customerType;
    public int selectedTypeIndex;
    public final ArrayList customerTypes = new ArrayList<>();

    /**
     * Passing null or "" gives add mode, because initUI treats an empty memberId as "not editing";
     * ChooseCustomerFragment opens the add form this way.
     */
    public static AddCustomerFragment newInstanceWithMemberId(String memberId) {
        AddCustomerFragment fragment = new AddCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memberId", memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets no memberId, so this always opens in add mode. The type string is used only to request
     * the list of visit types.
     */
    public static AddCustomerFragment newInstanceWithCustomerType(String customerType) {
        AddCustomerFragment fragment = new AddCustomerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("customerType", customerType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_add_customer;
    }

    @Override
    public final String getToolbarTitle() {
        return "新增客户";
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        // With no arguments, both fields stay null: the form stays in add mode and the type
        // request is sent with a null type.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            memberId = arguments.getString("memberId");
            customerType = arguments.getString("customerType");//编辑客户的时候才能传memberId
            if (!TextUtils.isEmpty(memberId)) {
                // The third subscriber argument differs across the load (0), add (1) and edit (2)
                // calls in this class.
                Helpers.withLoading(_mActivity, AddressRequests.getCustomerDetail(String.valueOf(memberId)))
                        .compose(bindToLifecycle())
                        .subscribe(new CustomerDetailSubscriber(this, _mActivity, 0));
                // Editing cannot change the customer name. Add mode leaves this field enabled.
                binding.customerNameView.setEnabled(false);
                setToolTitle("编辑客户");
            }
        }
        // Visit types are requested in both add and edit mode.
        Helpers.onMainThread(VisitRequestFactory.getCustomerVisitTypes(this.customerType).compose(bindToLifecycle()))
                .subscribe(new DispatchObserver(this, 6));
        // shared listener that re-checks whether the submit button may be enabled
        final SubmitButtonWatcher inputChangeListener = new SubmitButtonWatcher(this, 14);
        // One watcher instance is shared by all three text fields.
        binding.customerTypeView.addTextWatcher(inputChangeListener);
        binding.customerNameView.addTextWatcher(inputChangeListener);
        binding.licenseNumberView.addTextWatcher(inputChangeListener);
        binding.businessStatusView.setChangeListener(new CustomerTypeListener(this));
        binding.submitButton.setOnClickListener(new CustomerFragmentClickListener(this, 0));
        binding.businessPicView.fragment = this;
        binding.customerTypeView.setOnClickListener(new CustomerFragmentClickListener(this, 1));
    }

    /**
     * Submit needs a name and a type, and in edit mode a status. A licence number is required only
     * when a status is chosen and that status is not "营业中". With no status, or with "营业中", an
     * empty licence still passes.
     */
    public final void updateSubmitEnabled() {
        Option option = binding.businessStatusView.getCheckEntity();
        boolean licenseValid = option == null || "营业中".equals(option.getItem()) || !TextUtils.isEmpty(binding.licenseNumberView.getText());
        // Worked example: in edit mode with no status chosen, option is null and memberId is
        // non-empty, so the button stays disabled. In add mode with a name and type filled and no
        // status, the button is enabled.
        binding.submitButton.setEnabled(!TextUtils.isEmpty(binding.customerNameView.getText())
                && !TextUtils.isEmpty(binding.customerTypeView.getText())
                && (option != null || TextUtils.isEmpty(memberId))
                && licenseValid);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is built from getContent(), the content view the superclass has just created.
        // Every later binding access depends on this running first.
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentAddCustomerBinding.bind(getContent());
        return view;
    }

    /**
     * The customer type is taken from the type view's tag, not its text, and cast to String, so
     * the tag must be a String or null.
     */
    public static void submit(AddCustomerFragment fragment) {
        String corporateName = fragment.binding.corporateNameView.getText();
        //联系人
        String contacts = fragment.binding.contactsView.getText();
        //联系电话
        String contactNumber = fragment.binding.contactNumberView.getText();
        //地址
        String address = fragment.binding.addressView.getText();
        //客户类型
        String type = (String) fragment.binding.customerTypeView.getTag();
        String businessPic = fragment.binding.businessPicView.getImaJson();

        // An empty memberId selects the add request. Only this path also disables the submit
        // button while the request runs.
        if (TextUtils.isEmpty(fragment.memberId)) {
            //新增,非编辑
            String customerName = fragment.binding.customerNameView.getText();
            Helpers.withLoading(fragment._mActivity, AddressRequests.service.addCustomer(customerName, corporateName, contacts, contactNumber, address, type, businessPic))
                    .compose(fragment.bindToLifecycle())
                    .compose(ViewDisabler.disable(fragment.binding.submitButton))
                    .subscribe(new CustomerDetailSubscriber(fragment, fragment._mActivity, 1));
        } else {
            // Called with no null check. It relies on updateSubmitEnabled, which in edit mode
            // enables submit only once a status is chosen.
            int status = fragment.binding.businessStatusView.getCheckEntity().getId();
            String licenseNumber = fragment.binding.licenseNumberView.getText();
            // An empty licence is sent as null rather than "".
            if (TextUtils.isEmpty(fragment.binding.licenseNumberView.getText())) {
                licenseNumber = null;
            }
            //编辑
            Helpers.withLoading(fragment._mActivity, AddressRequests.service.editCustomer(fragment.memberId, corporateName, contacts, contactNumber, address, businessPic, type, "1", status, licenseNumber))
                    .compose(fragment.bindToLifecycle())
                    .subscribe(new CustomerDetailSubscriber(fragment, fragment._mActivity, 2));
        }
    }
}
