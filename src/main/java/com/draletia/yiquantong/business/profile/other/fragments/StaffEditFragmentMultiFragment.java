/*
 * Shows a form for one staff record and sends it either as an edit or as a new entry, depending on
 * whether an "employee_id" argument is present. onCreateView must run first, because it builds
 * binding and every other method reads the views through it. initUI reads the arguments and, when
 * there is an id, loads the stored record through getStaffInfo. It also hooks the text fields, the
 * ID-photo views and the submit button to this fragment. submit() reads name, sex, ID number,
 * phone, avatar and three ID photos from the views, then posts them to editEmployee or
 * addEmployee, and the reply goes to MultiTypeSubscriber.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.entities.StaffInfoEntity;
import com.draletia.yiquantong.business.requests.EmployeeApiHolder;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.MultiUploadImageView;
import com.draletia.yiquantong.core.app.CommonEntity;
import com.draletia.yiquantong.core.app.MultiUploadImageCompatFragment;
import com.draletia.yiquantong.databinding.FragmentStaffEditBinding;

import app.callback2.FormTextWatcher;
import app.callbacks2.ViewClickListener;
import io.reactivex.Observable;

public class StaffEditFragmentMultiFragment extends MultiUploadImageCompatFragment {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Set in onCreateView and null until then; getUploadImgView, initUI, updateSubmitButton and
     * submit all read views through it.
     */
    public FragmentStaffEditBinding binding;
    /**
     * Read from the "employee_id" argument. A null or empty value puts both initUI and submit into
     * add mode, and any other value puts them into edit mode.
     */
    public String employeeId;
    /**
     * Sent together with employeeId when loading and when editing, but not when adding.
     */
    public String userId;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_staff_edit;
    }

    @Override
    public final String getToolbarTitle() {
        // Left empty here because initUI sets the real title through setToolTitle once the mode is
        // known.
        return "";
    }

    @Override
    public final MultiUploadImageView getUploadImgView() {
        // Hands the avatar view to the upload base class, so this works only after onCreateView
        // has set binding.
        return binding.uploadAvatar;
    }

    @Override
    public final void initUI(Bundle savedInstanceState) {
        super.initUI(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            employeeId = arguments.getString("employee_id");
            userId = arguments.getString("user_id");
        }

        if (!TextUtils.isEmpty(employeeId)) {
            // Edit mode: the stored record is fetched under a loading indicator, bound to this
            // fragment's lifecycle and handed to StaffEditInfoSubscriber, which receives this
            // fragment and the activity.
            Observable<CommonEntity<StaffInfoEntity>> observable = EmployeeApiHolder.employeeApi.getStaffInfo(employeeId, userId);
            Helpers.withLoading(_mActivity, observable)
                    .compose(bindToLifecycle())
                    .subscribe(new StaffEditInfoSubscriber(this, _mActivity));
            setToolTitle("协作人信息");

            // Name and ID number are locked in edit mode, but submit still reads and sends
            // whatever values they show.
            binding.formName.setEnabled(false);
            binding.formIdCard.setEnabled(false);
        }else {
            setToolTitle("新增协作人");
        }

        // One watcher instance is shared by exactly the three fields that updateSubmitButton
        // tests.
        FormTextWatcher textWatcher = new FormTextWatcher(this, 6);
        binding.formName.addTextWatcher(textWatcher);
        binding.formIdCard.addTextWatcher(textWatcher);
        binding.formPhone.addTextWatcher(textWatcher);

        // Each of the three ID-photo views gets this fragment through its public field.
        binding.imgIdPositive.fragment = this;
        binding.imgIdNegative.fragment = this;
        binding.imgIdHand.fragment = this;

        // One listener object, built on this fragment, handles the submit button's clicks.
        ViewClickListener clickListener = new ViewClickListener(this, 23);
        binding.btnSubmit.setOnClickListener(clickListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        // Binds the layout's child views; reports the first missing one
        int id = R.id.btn_submit;
        Button btnSubmit = (Button) ViewBindings.findChildViewById(content, id);
        if (btnSubmit != null) {
            id = R.id.form_id_card;
            IDInputView formIdCard = (IDInputView) ViewBindings.findChildViewById(content, id);
            if (formIdCard != null) {
                id = R.id.form_name;
                FormInputView formName = (FormInputView) ViewBindings.findChildViewById(content, id);
                if (formName != null) {
                    id = R.id.form_phone;
                    NumberInputView formPhone = (NumberInputView) ViewBindings.findChildViewById(content, id);
                    if (formPhone != null) {
                        id = R.id.form_sex;
                        FormSingleChooseView formSex = (FormSingleChooseView) ViewBindings.findChildViewById(content, id);
                        if (formSex != null) {
                            id = R.id.img_id_hand;
                            SingleImageNewView imgIdHand = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
                            if (imgIdHand != null) {
                                id = R.id.img_id_negative;
                                SingleImageNewView imgIdNegative = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
                                if (imgIdNegative != null) {
                                    id = R.id.img_id_positive;
                                    SingleImageNewView imgIdPositive = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
                                    if (imgIdPositive != null) {
                                        id = R.id.upload_avatar;
                                        MultiUploadImageView uploadAvatar = (MultiUploadImageView) ViewBindings.findChildViewById(content, id);
                                        if (uploadAvatar != null) {
                                            // Reached only when all nine lookups return a view.
                                            // The root content view must be a NestedScrollView for
                                            // this cast to hold.
                                            binding = new FragmentStaffEditBinding((NestedScrollView) content, btnSubmit, formIdCard,
                                                    formName, formPhone, formSex, imgIdHand, imgIdNegative, imgIdPositive, uploadAvatar);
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
        // id still holds the last id looked up, which is the first one that came back null, so the
        // message names that view. For example, if form_phone is missing, the chain stops there
        // and form_phone's resource name is reported.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static void updateSubmitButton(StaffEditFragmentMultiFragment staffEditFragment) {

        // Enabled only when name, phone and ID number are all non-empty. Sex and the images are
        // not tested, so a form with those three fields filled and no avatar still enables submit.
        staffEditFragment.binding.btnSubmit.setEnabled(!TextUtils.isEmpty(staffEditFragment.binding.formName.getText())
                && !TextUtils.isEmpty(staffEditFragment.binding.formPhone.getText())
                && !TextUtils.isEmpty(staffEditFragment.binding.formIdCard.getText())

        );

    }

    public final void submit() {
        Observable<CommonEntity<Object>> observable;
        // Uses the same mode test as initUI. Both branches read the same nine values, and only the
        // edit call also passes employeeId and userId.
        if (!TextUtils.isEmpty(employeeId)) {
            String imgList = binding.uploadAvatar.getImageFullPathJsonList();
            String name = binding.formName.getText();
            // The sex code is 1 when the checked text is "男" and 2 for any other text.
            int sex = binding.formSex.getCheckedText().equals("男")?1:2;
            String cardNum = binding.formIdCard.getText();
            String phone = binding.formPhone.getText();
            // Drops the first and last character of the list string, so ["a","b"] is sent as
            // "a","b" and [] as an empty string. The string needs at least two characters.
            String avatar = imgList.substring(1, imgList.length()-1);
            String obverseIdCard = binding.imgIdPositive.getImaJson();
            String contraryIdCard = binding.imgIdNegative.getImaJson();
            String holdId = binding.imgIdHand.getImaJson();


            observable = EmployeeApiHolder.employeeApi.editEmployee(name, sex, cardNum
                    , phone, avatar, obverseIdCard, contraryIdCard, holdId, employeeId, userId);
        } else {
            String imgList = binding.uploadAvatar.getImageFullPathJsonList();
            String name = binding.formName.getText();
            int sex = binding.formSex.getCheckedText().equals("男")?1:2;
            String cardNum = binding.formIdCard.getText();
            String phone = binding.formPhone.getText();
            String avatar = imgList.substring(1, imgList.length()-1);
            String obverseIdCard = binding.imgIdPositive.getImaJson();
            String contraryIdCard = binding.imgIdNegative.getImaJson();
            String holdId = binding.imgIdHand.getImaJson();

            observable = EmployeeApiHolder.employeeApi.addEmployee(name, sex, cardNum
                    , phone, avatar, obverseIdCard, contraryIdCard, holdId);
        }

        // Add and edit replies both go to MultiTypeSubscriber with code 2, under a loading
        // indicator and tied to this fragment's lifecycle.
        Helpers.withLoading(_mActivity, observable)
                .compose(bindToLifecycle())
                .subscribe(new MultiTypeSubscriber(this, _mActivity, 2));

    }
}
