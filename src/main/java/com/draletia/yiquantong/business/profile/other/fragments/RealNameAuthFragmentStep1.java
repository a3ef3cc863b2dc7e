/*
 * Drives the personal real-name authentication screen: it loads the user's saved personal record,
 * fills an editable form or a read-only result panel from it, and submits the form as a new record
 * or as an edit. onCreateView builds the view binding by hand; initUI then wires the upload views
 * and click listeners and calls requestData. Replies come back through AuthResponseSubscriber,
 * with code 0 for the load and 1 for the submit. The loaded record, the chosen province, city and
 * region, the per-field error messages and the resultMode flag are shared state read by fillForm,
 * fillResult, showResultState, submit and the toolbar handler. The camera launcher is registered
 * in onAttach, before it can be launched from the toolbar.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.profile.other.beans.AddressTreeEntity;
import com.draletia.yiquantong.business.profile.other.dialog.AddressPickerDialog;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListToggleView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.business.widget.TipView;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.ocr.CameraActivity;
import com.draletia.yiquantong.databinding.FragmentRealNameAuthStep1Binding;
import helper.BundleUtil;
import io.reactivex.Observable;
import app.session.UserSession;
import app.util.DateUtils2;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Relies on ToolBarCompatFragment for the toolbar hooks, the host activity in _mActivity, the
 * bindToLifecycle transformer used by both requests, and start() for pushing another fragment.
 */
public class RealNameAuthFragmentStep1 extends ToolBarCompatFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Starts CameraActivity and hands its result to CameraResultCallback. It stays null until
     * onAttach runs, so onToolbarRightClick depends on the fragment being attached.
     */
    public ActivityResultLauncher activityLauncher;
    public AddressPickerDialog addressDialog;
    /**
     * With province and region, this holds the selected address level that submit sends and
     * setAddressText shows. fillForm builds each level from the loaded record only while that
     * level is still null, so a value already set is kept.
     */
    public AddressTreeEntity city;
    /**
     * Released and cleared in onDestroyView so the field keeps no dialog past the view's lifetime.
     */
    public DateChooseDialog dateDialog;
    /**
     * Server validation messages keyed by request field name (name, id_card_no,
     * id_card_validity_period, address, positive, negative, hand_idcard_positive). showResultState
     * copies each present entry onto its matching form view.
     */
    public final HashMap errorMessages = new HashMap<>();
    public String birthDay;
    public String birthMonth;

    /**
     * Both age bounds are read from the session user once, in the constructor. initUI puts them
     * into the ID-card tip, so later changes to the session user are not reflected in an existing
     * fragment.
     */
    public final int maxAge;

    public final int minAge;
    public int age;
    /**
     * The record returned by the load request, null until it arrives. A record whose id is 0 is
     * treated like no record, so submit adds a new one instead of editing.
     */
    public UserAuthenticateInfoEntity.UserPersonalBean personalInfo;
    public AddressTreeEntity province;
    public AddressTreeEntity region;
    /**
     * Set by showResultState. It decides whether the toolbar's right button launches the camera
     * (true) or opens the history list (false).
     */
    public boolean resultMode;
    public String birthYear;

    /**
     * Assigned by hand in onCreateView. Every other method dereferences it, so they may only run
     * while the view exists.
     */
    public FragmentRealNameAuthStep1Binding binding;

    public RealNameAuthFragmentStep1() {
        this.resultMode = false;
        this.binding = null;
        this.personalInfo = null;
        this.province = null;
        this.city = null;
        this.region = null;
        this.age = 0;
        this.maxAge = UserSession.getInstance().getUser().getMaxAge();
        this.minAge = UserSession.getInstance().getUser().getMinAge();
    }

    /**
     * Stores the given text in the arguments under the key "title" and returns a fresh, unattached
     * fragment.
     */
    public static RealNameAuthFragmentStep1 newInstance(String str) {
        Bundle bundle = BundleUtil.of("title", str);
        RealNameAuthFragmentStep1 fragment = new RealNameAuthFragmentStep1();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Concatenates the names of up to three address levels in the given order, with no separator,
     * and skips null levels. For example, province "A", a null city and region "C" give "AC".
     */
    public final void setAddressText(AddressTreeEntity addressTreeEntity, AddressTreeEntity addressTreeEntity2, AddressTreeEntity addressTreeEntity3) {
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
        this.binding.formAddress.setText(sb.toString());
    }

    /**
     * Makes layoutAuth visible, hides layoutResult, switches the toolbar icon and sets resultMode.
     * Without a loaded record it stops there. Otherwise it attaches each stored error message to
     * its field and then refills the values through fillForm.
     */
    public final void showResultState() {
        setToolRightImage(R.mipmap.ic_qr_code);
        this.resultMode = true;
        this.binding.layoutAuth.setVisibility(View.VISIBLE);
        this.binding.layoutResult.setVisibility(View.GONE);
        // The visibility, icon and mode changes above still apply when no record has been loaded.
        if (this.personalInfo == null) {
            return;
        }
        HashMap hashMap = this.errorMessages;
        if (hashMap.containsKey("name")) {
            this.binding.inputName.setErrorMsg((String) hashMap.get("name"));
        }
        if (hashMap.containsKey("id_card_no")) {
            this.binding.inputId.setErrorMsg((String) hashMap.get("id_card_no"));
        }
        if (hashMap.containsKey("id_card_validity_period")) {
            this.binding.formValidTime.setErrorMsg((String) hashMap.get("id_card_validity_period"));
        }
        if (hashMap.containsKey("address")) {
            this.binding.formDetail.setErrorMsg((String) hashMap.get("address"));
        }
        if (hashMap.containsKey("positive")) {
            this.binding.uploadFront.setErrorMsg((String) hashMap.get("positive"));
        }
        if (hashMap.containsKey("negative")) {
            this.binding.uploadBehind.setErrorMsg((String) hashMap.get("negative"));
        }
        if (hashMap.containsKey("hand_idcard_positive")) {
            this.binding.uploadUser.setErrorMsg((String) hashMap.get("hand_idcard_positive"));
        }
        fillForm();
    }

    /**
     * Expects binding to be set already. Each upload view gets a reference back to this fragment,
     * and RealNameAuthClickListener is attached with action code 0 for btnComplete, 1 for
     * buttonUpdate, 2 for formValidTime and 3 for formAddress. The method then fills the age tip
     * and starts the load.
     */
    @Override
    public final void initUI(Bundle bundle) {
        FragmentRealNameAuthStep1Binding fragmentRealNameAuthStep1Binding = this.binding;
        fragmentRealNameAuthStep1Binding.uploadFront.fragment = this;
        fragmentRealNameAuthStep1Binding.uploadBehind.fragment = this;
        fragmentRealNameAuthStep1Binding.uploadUser.fragment = this;
        this.binding.btnComplete.setOnClickListener(new RealNameAuthClickListener(this, 0));
        this.binding.buttonUpdate.setOnClickListener(new RealNameAuthClickListener(this, 1));
        this.binding.formValidTime.setOnClickListener(new RealNameAuthClickListener(this, 2));
        this.binding.formAddress.setOnClickListener(new RealNameAuthClickListener(this, 3));
        // The bounds are the two format arguments of the tip string; for example, minAge 18 and
        // maxAge 60 fill it with 18 and 60.
        this.binding.tipIdCard.setText(getString(R.string.usage_between_age_tip, Integer.valueOf(this.minAge), Integer.valueOf(this.maxAge)));
        requestData();
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_real_name_auth_step1;
    }

    @Override
    public final String getToolbarTitle() {
        return "实名认证";
    }

    /**
     * registerForActivityResult must be called before the fragment is created, which is why
     * registration happens here rather than at launch time.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraResultCallback(this));
    }

    /**
     * Lets the superclass inflate the view, then looks up each required child of getContent() in a
     * fixed order. The first lookup that returns null breaks out of the labelled block, and the id
     * still held in id is turned into a resource name for the NullPointerException. Some views,
     * such as the result labels and tipView, are only checked for presence and are not kept in the
     * binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        View content = getContent();
        // Holds the id of the view being looked up, so the first missing one is reported
        int id = R.id.btn_complete;
        missing:
        {
            Button btnComplete = (Button) ViewBindings.findChildViewById(content, id);
            if (btnComplete == null) break missing;
            id = R.id.button_update;
            Button buttonUpdate = (Button) ViewBindings.findChildViewById(content, id);
            if (buttonUpdate == null) break missing;
            id = R.id.form_address;
            FormListView formAddress = (FormListView) ViewBindings.findChildViewById(content, id);
            if (formAddress == null) break missing;
            id = R.id.form_detail;
            FormInputView formDetail = (FormInputView) ViewBindings.findChildViewById(content, id);
            if (formDetail == null) break missing;
            id = R.id.form_valid_time;
            FormListToggleView formValidTime = (FormListToggleView) ViewBindings.findChildViewById(content, id);
            if (formValidTime == null) break missing;
            id = R.id.input_id;
            IDInputView inputId = (IDInputView) ViewBindings.findChildViewById(content, id);
            if (inputId == null) break missing;
            id = R.id.input_name;
            FormInputView inputName = (FormInputView) ViewBindings.findChildViewById(content, id);
            if (inputName == null) break missing;
            id = R.id.label_hand_card;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.layout_auth;
            LinearLayoutCompat layoutAuth = (LinearLayoutCompat) ViewBindings.findChildViewById(content, id);
            if (layoutAuth == null) break missing;
            id = R.id.layout_result;
            ConstraintLayout layoutResult = (ConstraintLayout) ViewBindings.findChildViewById(content, id);
            if (layoutResult == null) break missing;
            id = R.id.result_content;
            if ((ConstraintLayout) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_address;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_id_behind;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_id_front;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_user_id;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_user_name;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_label_user_valid_id;
            if ((TextView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.result_tv_address;
            TextView resultTvAddress = (TextView) ViewBindings.findChildViewById(content, id);
            if (resultTvAddress == null) break missing;
            id = R.id.result_tv_user_id;
            TextView resultTvUserId = (TextView) ViewBindings.findChildViewById(content, id);
            if (resultTvUserId == null) break missing;
            id = R.id.result_tv_user_name;
            TextView resultTvUserName = (TextView) ViewBindings.findChildViewById(content, id);
            if (resultTvUserName == null) break missing;
            id = R.id.result_tv_user_valid_id;
            TextView resultTvUserValidId = (TextView) ViewBindings.findChildViewById(content, id);
            if (resultTvUserValidId == null) break missing;
            id = R.id.result_upload_hand_card;
            SingleUploadImageView resultUploadHandCard = (SingleUploadImageView) ViewBindings.findChildViewById(content, id);
            if (resultUploadHandCard == null) break missing;
            id = R.id.result_upload_id_behind;
            SingleUploadImageView resultUploadIdBehind = (SingleUploadImageView) ViewBindings.findChildViewById(content, id);
            if (resultUploadIdBehind == null) break missing;
            id = R.id.result_upload_id_front;
            SingleUploadImageView resultUploadIdFront = (SingleUploadImageView) ViewBindings.findChildViewById(content, id);
            if (resultUploadIdFront == null) break missing;
            // The content root must itself be a ScrollView. It is passed to the binding twice: as
            // the root and as the scroll view field.
            ScrollView scrollView = (ScrollView) content;
            id = R.id.tip_id_card;
            TextView tipIdCard = (TextView) ViewBindings.findChildViewById(content, id);
            if (tipIdCard == null) break missing;
            id = R.id.tipView;
            if ((TipView) ViewBindings.findChildViewById(content, id) == null) break missing;
            id = R.id.tv_auth_result;
            TextView tvAuthResult = (TextView) ViewBindings.findChildViewById(content, id);
            if (tvAuthResult == null) break missing;
            id = R.id.upload_behind;
            SingleImageNewView uploadBehind = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
            if (uploadBehind == null) break missing;
            id = R.id.upload_front;
            SingleImageNewView uploadFront = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
            if (uploadFront == null) break missing;
            id = R.id.upload_user;
            SingleImageNewView uploadUser = (SingleImageNewView) ViewBindings.findChildViewById(content, id);
            if (uploadUser == null) break missing;
            this.binding = new FragmentRealNameAuthStep1Binding(scrollView, btnComplete, buttonUpdate, formAddress,
                    formDetail, formValidTime, inputId, inputName, layoutAuth, layoutResult, resultTvAddress,
                    resultTvUserId, resultTvUserName, resultTvUserValidId, resultUploadHandCard, resultUploadIdBehind,
                    resultUploadIdFront, scrollView, tipIdCard, tvAuthResult, uploadBehind, uploadFront, uploadUser);
            return onCreateView;
        }
        // Reached only through a break, so id names the first view that was missing.
        String resourceName = content.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the date dialog before the superclass tears down the view.
     */
    @Override
    public final void onDestroyView() {
        DateChooseDialog dateChooseDialog = this.dateDialog;
        if (dateChooseDialog != null) {
            dateChooseDialog.onDestroyView();
            this.dateDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * In resultMode, the button launches CameraActivity with type BANK_OCR through
     * activityLauncher, and the result goes to CameraResultCallback. Otherwise it pushes a
     * RealNameRecordFragment with empty arguments.
     */
    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        if (this.resultMode) {
            Intent intent2 = new Intent(_mActivity, CameraActivity.class);
            intent2.putExtra("type", "BANK_OCR");
            this.activityLauncher.launch(intent2);
            return;
        }
        Bundle bundle = new Bundle();
        RealNameRecordFragment realNameRecordFragment = new RealNameRecordFragment();
        realNameRecordFragment.setArguments(bundle);
        start(realNameRecordFragment);
    }

    /**
     * Copies the loaded record into the form and does nothing without one. ID, name and validity
     * text are always set. Images, address levels and detail address are set only when both file
     * beans are present.
     */
    public final void fillForm() {
        if (this.personalInfo == null) {
            return;
        }
        this.binding.inputId.setText(this.personalInfo.getIdCardNo());
        this.binding.inputName.setText(this.personalInfo.getName());
        String idCardValidityPeriod = this.personalInfo.getIdCardValidityPeriod();
        // Only the displayed text is set here; submit sends the view's tag, not this text.
        this.binding.formValidTime.setText(idCardValidityPeriod);
        UserAuthenticateInfoEntity.UserPersonalBean.CertifyFileArrBean certifyFileArrBean = this.personalInfo.getCertifyFileArrBean();
        UserAuthenticateInfoEntity.UserPersonalBean.UrlCertifyFileArrBean urlCertifyFileArrBean = this.personalInfo.getUrlCertifyFileArrBean();
        // Each upload view takes one value from each bean, so both beans must be present before
        // any image is filled.
        if (certifyFileArrBean != null && urlCertifyFileArrBean != null) {
            this.binding.uploadFront.setUploadParams(certifyFileArrBean.getPositive(), urlCertifyFileArrBean.getPositive());
            this.binding.uploadBehind.setUploadParams(certifyFileArrBean.getNegative(), urlCertifyFileArrBean.getNegative());
            this.binding.uploadUser.setUploadParams(certifyFileArrBean.getHandIdCardPositive(), urlCertifyFileArrBean.getHandIdCardPositive());
            this.binding.uploadFront.setUploadExtras(certifyFileArrBean.getPositiveThumbnail(), urlCertifyFileArrBean.getPositiveThumbnail());
            this.binding.uploadBehind.setUploadExtras(certifyFileArrBean.getNegativeThumbnail(), urlCertifyFileArrBean.getNegativeThumbnail());
            this.binding.uploadUser.setUploadExtras(certifyFileArrBean.getHandIdCardPositiveThumbnail(), urlCertifyFileArrBean.getHandIdCardPositiveThumbnail());
            // Each level is checked on its own; for example, a city already set is kept while a
            // still-null region is filled from the record.
            if (this.region == null) {
                this.region = new AddressTreeEntity();
                this.region.setId(this.personalInfo.getRegionId());
                this.region.setName(this.personalInfo.getRegionName());
            }
            if (this.city == null) {
                this.city = new AddressTreeEntity();
                this.city.setId(this.personalInfo.getCityId());
                this.city.setName(this.personalInfo.getCityName());
            }
            if (this.province == null) {
                this.province = new AddressTreeEntity();
                this.province.setId(this.personalInfo.getProvinceId());
                this.province.setName(this.personalInfo.getProvinceName());
            }
            setAddressText(this.province, this.city, this.region);
            this.binding.formDetail.setText(this.personalInfo.getAddress());
        }
    }

    /**
     * Fills the read-only result panel from the loaded record and does nothing without one. Name,
     * ID and validity are set first, so they still appear when a file bean is missing and the
     * method returns before the images and address.
     */
    public final void fillResult() {
        UserAuthenticateInfoEntity.UserPersonalBean userPersonalBean = this.personalInfo;
        if (userPersonalBean != null) {
            this.binding.resultTvUserName.setText(userPersonalBean.getName());
            this.binding.resultTvUserId.setText(this.personalInfo.getIdCardNo());
            Calendar instance = Calendar.getInstance();
            String idCardValidityPeriod = this.personalInfo.getIdCardValidityPeriod();
            // parseDate turns the validity string into epoch milliseconds so that the year can be
            // read back for the check below.
            instance.setTimeInMillis(DateUtils2.parseDate(idCardValidityPeriod));
            // The year 2999 marks an ID card without expiry
            if (instance.get(Calendar.YEAR) == 2999) {
                // Shows a long-term-valid label instead of the far-off date.
                this.binding.resultTvUserValidId.setText("长期有效");
            } else {
                this.binding.resultTvUserValidId.setText(idCardValidityPeriod);
            }
            UserAuthenticateInfoEntity.UserPersonalBean.CertifyFileArrBean certifyFileArrBean = this.personalInfo.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPersonalBean.UrlCertifyFileArrBean urlCertifyFileArrBean = this.personalInfo.getUrlCertifyFileArrBean();
            if (certifyFileArrBean == null || urlCertifyFileArrBean == null) {
                return;
            }
            this.binding.resultUploadIdFront.setImage(certifyFileArrBean.getPositive(), urlCertifyFileArrBean.getPositive());
            this.binding.resultUploadIdBehind.setImage(certifyFileArrBean.getNegative(), urlCertifyFileArrBean.getNegative());
            this.binding.resultUploadHandCard.setImage(certifyFileArrBean.getHandIdCardPositive(), urlCertifyFileArrBean.getHandIdCardPositive());
            // Edit mode is turned off so the result images cannot be changed from this panel.
            this.binding.resultUploadIdFront.setEditMode(false);
            this.binding.resultUploadIdBehind.setEditMode(false);
            this.binding.resultUploadHandCard.setEditMode(false);
            // Joins the non-empty parts with no separator. For example, province "P", an empty
            // city, region "R" and address "D" give "PRD".
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(this.personalInfo.getProvinceName())) {
                sb.append(this.personalInfo.getProvinceName());
            }
            if (!TextUtils.isEmpty(this.personalInfo.getCityName())) {
                sb.append(this.personalInfo.getCityName());
            }
            if (!TextUtils.isEmpty(this.personalInfo.getRegionName())) {
                sb.append(this.personalInfo.getRegionName());
            }
            if (!TextUtils.isEmpty(this.personalInfo.getAddress())) {
                sb.append(this.personalInfo.getAddress());
            }
            this.binding.resultTvAddress.setText(sb);
        }
    }

    /**
     * Fetches the user's personal record behind a loading indicator. The subscription is bound to
     * the fragment lifecycle, and AuthResponseSubscriber with code 0 handles the reply.
     */
    public final void requestData() {
        Observable request = BusinessRequestFactory.getUserPersonalInfo();
        com.alibaba.fastjson.asm.Helpers.withLoading(this._mActivity, request).compose(bindToLifecycle())
                .subscribe(new AuthResponseSubscriber(this, this._mActivity, 0));
    }

    /**
     * Sends the form as a new record when none is loaded or its id is 0, and otherwise as an edit
     * of the loaded one. Both calls take the same sixteen values. province, city and region must
     * all be non-null here, or getId() throws. AuthResponseSubscriber with code 1 handles the
     * reply.
     */
    public final void submit() {
        Observable submitRevision;
        UserAuthenticateInfoEntity.UserPersonalBean userPersonalBean = this.personalInfo;
        if (userPersonalBean == null || userPersonalBean.getId() == 0) {
            // The validity value sent is the formValidTime tag cast to String, not its displayed
            // text, so the tag must hold a String or be null.
            submitRevision = BusinessRequestFactory.addUserPersonal(this.binding.inputName.getText(), this.binding.inputId.getText(), (String) this.binding.formValidTime.getTag(), this.binding.uploadFront.getImgUrl(), this.binding.uploadBehind.getImgUrl(), this.binding.uploadUser.getImgUrl(), this.binding.uploadFront.getImgUrlThumbnail(), this.binding.uploadBehind.getImgUrlThumbnail(), this.binding.uploadUser.getImgUrlThumbnail(), this.province.getId(), this.province.getName(), this.city.getId(), this.city.getName(), this.region.getId(), this.region.getName(), this.binding.formDetail.getText());
        } else {
            submitRevision = BusinessRequestFactory.editUserPersonal(this.binding.inputName.getText(), this.binding.inputId.getText(), (String) this.binding.formValidTime.getTag(), this.binding.uploadFront.getImgUrl(), this.binding.uploadBehind.getImgUrl(), this.binding.uploadUser.getImgUrl(), this.binding.uploadFront.getImgUrlThumbnail(), this.binding.uploadBehind.getImgUrlThumbnail(), this.binding.uploadUser.getImgUrlThumbnail(), this.province.getId(), this.province.getName(), this.city.getId(), this.city.getName(), this.region.getId(), this.region.getName(), this.binding.formDetail.getText());
        }
        com.alibaba.fastjson.asm.Helpers.withLoading(_mActivity, submitRevision).compose(bindToLifecycle())
                .subscribe(new AuthResponseSubscriber(this, _mActivity, 1));
    }

    /**
     * Static accessor for the host activity held in _mActivity, for code that holds only a
     * reference to this fragment.
     */
    public static FragmentActivity activityOf(RealNameAuthFragmentStep1 fragment) {
        return fragment._mActivity;
    }

    /**
     * Returns the same _mActivity field as activityOf.
     */
    public static FragmentActivity hostActivityOf(RealNameAuthFragmentStep1 fragment) {
        return fragment._mActivity;
    }
}
