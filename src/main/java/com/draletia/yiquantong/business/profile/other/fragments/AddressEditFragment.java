/*
 * Form for creating or editing a usual address, made of a region chosen as province, city and
 * district, a detail line and a time field. initUI wires the click listeners and a shared text
 * watcher, and when an id argument is present it loads the existing record through
 * AddressEditSubscriber. updateSaveEnabled keeps the save button enabled only while both the
 * address field and the detail field have text. submitAddress sends an edit request when recordId
 * is set and an add request otherwise, taking codes and names from the three selected
 * AddressTreeEntity fields and text from the detail and time fields.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.callback2.FormTextWatcher;
import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.databinding.FragmentAddressEditBinding;

/**
 * @Description 新增/编辑常住地址
 */
public class AddressEditFragment extends ToolBarCompatFragment {
    /**
     * Null means a new record; it is set from the "id" argument in initUI and decides which
     * request submitAddress sends.
     */
    public String recordId;
    public FragmentAddressEditBinding binding;
    /**
     * Current region selection; any of the three may be null, and then its code and name are sent
     * as null.
     */
    public AddressTreeEntity province, city, district;
    public AddressPickerDialog pickerDialog;
    public long createTime = System.currentTimeMillis();

    /**
     * Both branches build the same field values; only the request and the subscriber code differ,
     * 0 for an edit that carries recordId and 1 for an add.
     */
    public static void submitAddress(AddressEditFragment fragmentAddressEdit) {
        if (fragmentAddressEdit.recordId != null) {
            String addressId = null;
            String addressCode = fragmentAddressEdit.province == null ? null : fragmentAddressEdit.province.getId();
            String addressName = fragmentAddressEdit.province == null ? null : fragmentAddressEdit.province.getName();
            String cityCode = fragmentAddressEdit.city == null ? null : fragmentAddressEdit.city.getId();
            String cityName = fragmentAddressEdit.city == null ? null : fragmentAddressEdit.city.getName();
            String regionCode = fragmentAddressEdit.district == null ? null : fragmentAddressEdit.district.getId();
            if (fragmentAddressEdit.district != null) {
                // The district's name goes into addressId, which is passed right after regionCode
                // in the request call.
                addressId = fragmentAddressEdit.district.getName();
            }
            Helpers.withLoading(fragmentAddressEdit._mActivity, BusinessRequestFactory.editUsualAddress(fragmentAddressEdit.recordId, addressCode, addressName, cityCode, cityName, regionCode, addressId, fragmentAddressEdit.binding.formDetail.getText(), fragmentAddressEdit.binding.formTime.getText()).compose(fragmentAddressEdit.bindToLifecycle())).subscribe(new AddressEditSubscriber(fragmentAddressEdit, fragmentAddressEdit._mActivity, 0));
            return;
        }
        String addressId2 = null;
        String addressCode2 = fragmentAddressEdit.province == null ? null : fragmentAddressEdit.province.getId();
        String addressName2 = fragmentAddressEdit.province == null ? null : fragmentAddressEdit.province.getName();
        String cityCode2 = fragmentAddressEdit.city == null ? null : fragmentAddressEdit.city.getId();
        String cityName2 = fragmentAddressEdit.city == null ? null : fragmentAddressEdit.city.getName();
        String regionCode2 = fragmentAddressEdit.district == null ? null : fragmentAddressEdit.district.getId();
        if (fragmentAddressEdit.district != null) {
            addressId2 = fragmentAddressEdit.district.getName();
        }
        Helpers.withLoading(fragmentAddressEdit._mActivity, BusinessRequestFactory.addUsualAddress(addressCode2, addressName2, cityCode2, cityName2, regionCode2, addressId2, fragmentAddressEdit.binding.formDetail.getText(), fragmentAddressEdit.binding.formTime.getText()).compose(fragmentAddressEdit.bindToLifecycle())).subscribe(new AddressEditSubscriber(fragmentAddressEdit, fragmentAddressEdit._mActivity, 1));
    }

    /**
     * TextUtils.isEmpty treats null as empty. For example, address "A" with detail "" disables the
     * button, and two non-empty fields enable it.
     */
    public static void updateSaveEnabled(AddressEditFragment fragmentAddressEdit) {
        boolean isEmpty = TextUtils.isEmpty(fragmentAddressEdit.binding.formAddress.getText());
        boolean isEmpty2 = TextUtils.isEmpty(fragmentAddressEdit.binding.formDetail.getText());
        Button button = fragmentAddressEdit.binding.btnSave;
        boolean z = true;
        if (isEmpty || isEmpty2) {
            z = false;
        }
        button.setEnabled(z);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_address_edit;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        binding.formAddress.setOnClickListener(new AddressEditClickListener(this, 0));
        binding.formTime.setOnClickListener(new AddressEditClickListener(this, 1));
        // The same watcher object is attached to both fields, so whatever it does on a change
        // happens for edits in either one.
        FormTextWatcher formTextWatcher = new FormTextWatcher(this, 2);
        binding.formAddress.addTextWatcher(formTextWatcher);
        binding.formDetail.addTextWatcher(formTextWatcher);
        binding.btnSave.setOnClickListener(new AddressEditClickListener(this, 2));
        Bundle bundle = getArguments();
        if (bundle != null) {
            recordId = bundle.getString("id");
        }
        if (recordId != null) {
            // Existing data is loaded only after the listeners are attached; the subscriber gets
            // code 2, distinct from the 0 and 1 used by submitAddress.
            Helpers.withLoading(_mActivity, BusinessRequestFactory.getUsualAddressDetail(recordId)).compose(bindToLifecycle()).subscribe(new AddressEditSubscriber(this, _mActivity, 2));
        }
    }

    @Override
    public String getToolbarTitle() {
        return "\u5e38\u4f4f\u5730\u5740";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // i tracks the ID under lookup, so the exception below names the first missing view.
        int i = R.id.btn_save;
        Button button = (Button) ViewBindings.findChildViewById(content, i);
        if (button != null) {
            i = R.id.form_address;
            FormListView formListView = (FormListView) ViewBindings.findChildViewById(content, i);
            if (formListView != null) {
                i = R.id.form_detail;
                FormInputView formInputView = (FormInputView) ViewBindings.findChildViewById(content, i);
                if (formInputView != null) {
                    i = R.id.form_time;
                    FormListView formListView2 = (FormListView) ViewBindings.findChildViewById(content, i);
                    if (formListView2 != null) {
                        // label_tip must exist in the layout, but it is not kept in the binding.
                        i = R.id.label_tip;
                        if (((TextView) ViewBindings.findChildViewById(content, i)) != null) {
                            binding = new FragmentAddressEditBinding((ConstraintLayout) content, button, formListView, formInputView, formListView2);
                            return view;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(content.getResources().getResourceName(i)));
    }

    /**
     * Joins the names with no separator in province, city, district order and skips nulls; names
     * "P" and "C" with a null district give "PC", and three nulls give an empty string.
     */
    public void showAddressText(AddressTreeEntity addressTreeEntity, AddressTreeEntity addressTreeEntity2, AddressTreeEntity addressTreeEntity3) {
        StringBuilder sb = new StringBuilder();
        if (addressTreeEntity != null) {
            sb.append(addressTreeEntity.getName());
        }
        if (addressTreeEntity2 != null) {
            sb.append(addressTreeEntity2.getName());
        }
        if (addressTreeEntity3 != null) {
            sb.append(addressTreeEntity3.getName());
        }
        // An empty result leaves the address field empty, and updateSaveEnabled counts that as
        // missing.
        binding.formAddress.setText(sb.toString());
    }
}
