/*
 * Runs the first step of business-entity authentication. It builds its view binding by hand and
 * loads any existing commerce record for the id passed in its arguments. It then shows either a
 * read-only result panel or an editable form. initUI sends the load request, hands the reply to
 * CompanyAuthInfoSubscriber, and wires the upload widgets and row click listeners. The shared
 * fields commerceInfo, personalInfo and errorMessages are the state that showFormErrors and
 * showResultFields render. The toolbar's right button first opens the form and afterwards launches
 * the camera through the launcher registered in onAttach; submit sends the form as an edit or an
 * add.
 */
package com.draletia.yiquantong.business.profile.other.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.alibaba.fastjson.asm.Helpers;
import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.dialogs.DateChooseDialog;
import com.draletia.yiquantong.business.entities.UserAuthenticateInfoEntity;
import com.draletia.yiquantong.business.entities.YBCityEntity;
import com.draletia.yiquantong.business.requests.BusinessRequestFactory;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListToggleView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.SingleUploadImageView;
import com.draletia.yiquantong.core.app.ToolBarCompatFragment;
import com.draletia.yiquantong.core.ocr.CameraActivity;
import com.draletia.yiquantong.databinding.FragmentCompanyAuthStep1Binding;

import app.callback2.FragmentHttpSubscriber;
import app.session.UserSession;
import app.util.DateUtils2;
import io.reactivex.Observable;

import java.util.Calendar;
import java.util.HashMap;

/**
 * 第一步填写
 */
public class CompanyAuthFragmentStep1 extends ToolBarCompatFragment {
    /**
     * Code given to CompanyAuthClickListener for the ID validity date row and to
     * CompanyLicenseOcrCallback in onAttach; the other rows use the codes 1 to 4.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * When non-null, showFormErrors prefills the form from it, showResultFields reads every result
     * field from it, and submit edits instead of adding if its id is non-zero.
     */
    public UserAuthenticateInfoEntity.UserCommerceBean commerceInfo;
    /**
     * Read by showFormErrors only when commerceInfo is null, to prefill the ID images, ID number
     * and name.
     */
    public UserAuthenticateInfoEntity.UserPersonalBean personalInfo;
    /**
     * While true, the toolbar's right button cannot open the form for editing; onToolbarRightClick
     * reads it but never sets it.
     */
    public boolean submitLocked;
    /**
     * Field errors keyed by server field names such as enterprise or it_no. showFormErrors applies
     * each key present to its widget, and onToolbarRightClick empties the map right after, so each
     * batch is shown once.
     */
    public final HashMap errorMessages = new HashMap();
    public String birthMonth;

    /**
     * Released and set to null in onDestroyView; it is never touched here while the view is alive.
     */
    public DateChooseDialog dateDialog;

    public YBCityEntity.CityBean city;

    public YBCityEntity.CityBean area;

    public YBCityEntity.CityBean selectedDistrict;
    /**
     * False until showFormErrors runs; once true, every toolbar right tap launches the camera
     * instead of opening the form.
     */
    public boolean ocrDone = false;

    /**
     * Taken from the "id" argument and sent with the load request; the toolbar opens the form only
     * while it is null or empty.
     */
    public String authId;

    /**
     * Taken from the "lookMode" argument; reset to false when the toolbar opens the form for
     * editing.
     */
    public boolean lookMode;
    /**
     * Assigned in onAttach, so it is ready before any toolbar tap can launch it.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;

    public String idCardNumber;
    public String legalPersonPhone;

    public String birthDay;
    /**
     * Set by the submit check from the ID card number: the birth year (with birthMonth the month and
     * birthDay the day) and the age it gives.
     */
    public String birthYear;
    public int age;
    /**
     * The province picked in the address picker.
     */
    public YBCityEntity.CityBean province;
    /**
     * Wall-clock milliseconds taken when the fragment object is constructed, not when its view
     * appears.
     */
    public long startTime = System.currentTimeMillis();

    /**
     * Null until onCreateView assigns it; every method here that touches a widget depends on that.
     */
    public FragmentCompanyAuthStep1Binding binding;

    @Override
    public final int getLayoutRes() {
        return R.layout.fragment_company_auth_step1;
    }

    @Override
    public final void onToolbarRightClick(View view) {
        super.onToolbarRightClick(view);
        // After the form is shown, the button works as a scanner: it starts CameraActivity with
        // type BANK_OCR, and the result is delivered to CompanyLicenseOcrCallback.
        if (this.ocrDone) {
            Intent intent = new Intent(_mActivity, CameraActivity.class);
            intent.putExtra("type", "BANK_OCR");
            this.cameraLauncher.launch(intent);
        } else if (TextUtils.isEmpty(this.authId) && !this.submitLocked) {
            this.lookMode = false;
            this.showFormErrors();
            // Clears the right-side text; showFormErrors has just put the scan icon there.
            this.setToolRightText("");
            // Emptied after rendering, so old server errors are not applied again the next time
            // showFormErrors runs.
            this.errorMessages.clear();
        }
    }

    public final void showFormErrors() {
        // Showing the scan icon and setting ocrDone together turn the next toolbar tap into a
        // camera launch.
        this.setToolRightImage(R.mipmap.ic_qr_code);
        this.ocrDone = true;
        this.binding.layoutAuth.setVisibility(View.VISIBLE);
        this.binding.layoutResult.setVisibility(View.GONE);
        // Only keys present in the map are applied; a field without a key keeps whatever error it
        // already shows.
        HashMap<String, String> errorMsg = this.errorMessages;
        if (errorMsg.containsKey("enterprise")) {
            this.binding.inputCompany.setErrorMsg(errorMsg.get("enterprise"));
        }
        if (errorMsg.containsKey("it_no")) {
            this.binding.inputSocialCreditCode.setErrorMsg(errorMsg.get("it_no"));
        }
        if (errorMsg.containsKey("legal_person")) {
            this.binding.inputCorporation.setErrorMsg(errorMsg.get("legal_person"));
        }
        if (errorMsg.containsKey("id_card_no")) {
            this.binding.inputCorporationId.setErrorMsg(errorMsg.get("id_card_no"));
        }
        if (errorMsg.containsKey("contact_number")) {
            this.binding.inputContact.setErrorMsg(errorMsg.get("contact_number"));
        }
        if (errorMsg.containsKey("id_card_validity_period")) {
            this.binding.formIdValidDate.setErrorMsg(errorMsg.get("id_card_validity_period"));
        }
        if (errorMsg.containsKey("license_validity_period")) {
            this.binding.formLicenseValidDate.setErrorMsg(errorMsg.get("license_validity_period"));
        }
        if (errorMsg.containsKey("business_licence")) {
            this.binding.uploadLicense.setErrorMsg(errorMsg.get("business_licence"));
        }
        if (errorMsg.containsKey("hand_idcard_positive")) {
            this.binding.uploadHandCard.setErrorMsg(errorMsg.get("hand_idcard_positive"));
        }
        if (errorMsg.containsKey("hand_business_licence_positive")) {
            this.binding.uploadLicenseHand.setErrorMsg(errorMsg.get("hand_business_licence_positive"));
        }
        if (errorMsg.containsKey("legal_person_idCard_front")) {
            this.binding.uploadFront.setErrorMsg(errorMsg.get("legal_person_idCard_front"));
        }
        if (errorMsg.containsKey("legal_person_idCard_back")) {
            this.binding.uploadBehind.setErrorMsg(errorMsg.get("legal_person_idCard_back"));
        }
        if (errorMsg.containsKey("address")) {
            this.binding.formAddress.setErrorMsg(errorMsg.get("address"));
        }
        if (errorMsg.containsKey("mobile")) {
            this.binding.inputContact2.setErrorMsg(errorMsg.get("mobile"));
        }
        if (errorMsg.containsKey("establish_date")) {
            this.binding.formLicenseRegisterDate.setErrorMsg(errorMsg.get("establish_date"));
        }
        // Prefill source: the commerce record wins. Without one, the personal data is used. With
        // neither, only the error messages and the layout switch take effect.
        UserAuthenticateInfoEntity.UserCommerceBean commerceBean = this.commerceInfo;
        if (commerceBean == null) {
            this.binding.layoutAuth.setVisibility(View.VISIBLE);
            this.binding.layoutResult.setVisibility(View.GONE);
            this.setToolRightText("");
            UserAuthenticateInfoEntity.UserPersonalBean personalBean = this.personalInfo;
            if (personalBean == null) {
                return;
            }
            // The three ID images are set only when both the file keys and their URLs are present;
            // positive goes to the front view and negative to the back view.
            UserAuthenticateInfoEntity.UserPersonalBean.CertifyFileArrBean certifyFileArrBean = personalBean.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserPersonalBean.UrlCertifyFileArrBean urlCertifyFileArrBean = this.personalInfo.getUrlCertifyFileArrBean();
            if (urlCertifyFileArrBean != null && certifyFileArrBean != null) {
                this.binding.uploadFront.setImage(certifyFileArrBean.getPositive(), urlCertifyFileArrBean.getPositive());
                this.binding.uploadBehind.setImage(certifyFileArrBean.getNegative(), urlCertifyFileArrBean.getNegative());
                this.binding.uploadFront.setThumbnail(certifyFileArrBean.getPositiveThumbnail(), urlCertifyFileArrBean.getPositiveThumbnail());
                this.binding.uploadBehind.setThumbnail(certifyFileArrBean.getNegativeThumbnail(), urlCertifyFileArrBean.getNegativeThumbnail());
                this.binding.uploadHandCard.setImage(certifyFileArrBean.getHandIdCardPositive(), urlCertifyFileArrBean.getHandIdCardPositive());
                this.binding.uploadHandCard.setThumbnail(certifyFileArrBean.getHandIdCardPositiveThumbnail(), urlCertifyFileArrBean.getHandIdCardPositiveThumbnail());
            }
            this.binding.inputCorporationId.setText(this.personalInfo.getIdCardNo());
            this.binding.inputCorporation.setText(this.personalInfo.getName());
            // Both contact inputs start with the session user's phone number.
            this.binding.inputContact.setText(UserSession.getInstance().getPhone());
            this.binding.inputContact2.setText(UserSession.getInstance().getPhone());
        } else {
            this.binding.inputCompany.setText(commerceBean.getEnterprise());
            this.binding.inputSocialCreditCode.setText(commerceBean.getItNo());
            // The credit code input gets SpaceInputFilter only on this path, that is, only when a
            // commerce record exists.
            InputFilter[] inputFilters = new InputFilter[]{new SpaceInputFilter()};
            this.binding.inputSocialCreditCode.setFilter(inputFilters);
            this.binding.inputCorporation.setText(commerceBean.getLegalPerson());
            this.binding.inputCorporationId.setText(commerceBean.getIdCardNo());
            this.binding.inputContact.setText(commerceBean.getContactNumber());
            this.binding.inputContact2.setText(commerceBean.getMobile());
            this.binding.formAddress.setText(commerceBean.getAddress());
            // Validity periods go into the form as raw strings; only showResultFields turns year
            // 2999 into the long-term label.
            String licenseValidityPeriod = commerceBean.getLicenseValidityPeriod();
            this.binding.formLicenseValidDate.setText(licenseValidityPeriod);
            String idCardValidityPeriod = commerceBean.getIdCardValidityPeriod();
            this.binding.formIdValidDate.setText(idCardValidityPeriod);
            this.binding.formLicenseRegisterDate.setText(commerceBean.getEstablishDate());
            // As in the personal branch, images and thumbnails are set only when both beans are
            // non-null, and each setImage pairs a file key with its URL.
            UserAuthenticateInfoEntity.UserCommerceBean.CertifyFileArrBean certifyFileArrBean = commerceBean.getCertifyFileArrBean();
            UserAuthenticateInfoEntity.UserCommerceBean.UrlCertifyFileArrBean urlCertifyFileArrBean = commerceBean.getUrlCertifyFileArrBean();
            if (certifyFileArrBean != null && urlCertifyFileArrBean != null) {
                this.binding.uploadFront.setImage(certifyFileArrBean.getLegalPersonIdCardFront(), urlCertifyFileArrBean.getLegalPersonIdCardFront());
                this.binding.uploadBehind.setImage(certifyFileArrBean.getLegalPersonIdCardBack(), urlCertifyFileArrBean.getLegalPersonIdCardBack());
                this.binding.uploadLicense.setImage(certifyFileArrBean.getBusinessLicence(), urlCertifyFileArrBean.getBusinessLicence());
                this.binding.uploadLicenseHand.setImage(certifyFileArrBean.getHandBusinessLicencePositive(), urlCertifyFileArrBean.getHandBusinessLicencePositive());
                this.binding.uploadHandCard.setImage(certifyFileArrBean.getHandIdCardPositive(), urlCertifyFileArrBean.getHandIdCardPositive());
                this.binding.uploadFront.setThumbnail(certifyFileArrBean.getLegalPersonIdCardFrontThumbnail(), urlCertifyFileArrBean.getLegalPersonIdCardFrontThumbnail());
                this.binding.uploadBehind.setThumbnail(certifyFileArrBean.getLegalPersonIdCardBackThumbnail(), urlCertifyFileArrBean.getLegalPersonIdCardBackThumbnail());
                this.binding.uploadLicense.setThumbnail(certifyFileArrBean.getBusinessLicenceThumbnail(), urlCertifyFileArrBean.getBusinessLicenceThumbnail());
                this.binding.uploadLicenseHand.setThumbnail(certifyFileArrBean.getHandBusinessLicencePositiveThumbnail(), urlCertifyFileArrBean.getHandBusinessLicencePositiveThumbnail());
                this.binding.uploadHandCard.setThumbnail(certifyFileArrBean.getHandIdCardPositiveThumbnail(), urlCertifyFileArrBean.getHandIdCardPositiveThumbnail());
            }
        }
    }

    /**
     * Fills the read-only result panel from commerceInfo, which must be non-null here. It does not
     * change which panel is visible.
     */
    public final void showResultFields() {
        this.binding.resultTvLegalCompany.setText(commerceInfo.getEnterprise());
        this.binding.resultTvSocialCode.setText(commerceInfo.getItNo());
        this.binding.resultTvLegalName.setText(commerceInfo.getLegalPerson());
        this.binding.resultTvLegalId.setText(commerceInfo.getIdCardNo());
        this.binding.resultTvLegalPhone.setText(commerceInfo.getContactNumber());
        this.binding.resultTvLegalPhone2.setText(commerceInfo.getMobile());
        this.binding.resultTvLegalAddress.setText(commerceInfo.getAddress());
        // One Calendar serves both validity dates; each setTimeInMillis fully replaces the
        // previous instant.
        Calendar instance = Calendar.getInstance();
        String validityPeriod = commerceInfo.getLicenseValidityPeriod();
        instance.setTimeInMillis(DateUtils2.parseDate(validityPeriod));
        // A period whose parsed year is 2999 shows the fixed long-term label. A date in 2030, for
        // example, shows validityPeriod exactly as returned.
        if (instance.get(Calendar.YEAR) == 2999) {
            this.binding.resultTvLicenseValidDate.setText("长期有效");
        } else {
            this.binding.resultTvLicenseValidDate.setText(validityPeriod);
        }
        validityPeriod = commerceInfo.getIdCardValidityPeriod();
        instance.setTimeInMillis(DateUtils2.parseDate(validityPeriod));
        if (instance.get(Calendar.YEAR) == 2999) {
            this.binding.resultTvLegalValidDate.setText("长期有效");
        } else {
            this.binding.resultTvLegalValidDate.setText(validityPeriod);
        }
        this.binding.resultTvLicenseRegisterDate.setText(commerceInfo.getEstablishDate());
        // Result images need both the file-key bean and the URL bean; if either is null, all five
        // image views are left untouched.
        UserAuthenticateInfoEntity.UserCommerceBean.CertifyFileArrBean certifyFileArrBean = commerceInfo.getCertifyFileArrBean();
        UserAuthenticateInfoEntity.UserCommerceBean.UrlCertifyFileArrBean urlBean = commerceInfo.getUrlCertifyFileArrBean();
        if (certifyFileArrBean != null && urlBean != null) {
            this.binding.resultUploadLegalFront.setImage(certifyFileArrBean.getLegalPersonIdCardFront(), urlBean.getLegalPersonIdCardFront());
            this.binding.resultUploadLegalBehind.setImage(certifyFileArrBean.getLegalPersonIdCardBack(), urlBean.getLegalPersonIdCardBack());
            this.binding.resultUploadLicense.setImage(certifyFileArrBean.getBusinessLicence(), urlBean.getBusinessLicence());
            this.binding.resultUploadLicenseHand.setImage(certifyFileArrBean.getHandBusinessLicencePositive(), urlBean.getHandBusinessLicencePositive());
            this.binding.resultUploadLegalCardHand.setImage(certifyFileArrBean.getHandIdCardPositive(), urlBean.getHandIdCardPositive());
            this.binding.resultUploadLegalFront.setThumbnail(certifyFileArrBean.getLegalPersonIdCardFrontThumbnail(), urlBean.getLegalPersonIdCardFrontThumbnail());
            this.binding.resultUploadLegalBehind.setThumbnail(certifyFileArrBean.getLegalPersonIdCardBackThumbnail(), urlBean.getLegalPersonIdCardBackThumbnail());
            this.binding.resultUploadLicense.setThumbnail(certifyFileArrBean.getBusinessLicenceThumbnail(), urlBean.getBusinessLicenceThumbnail());
            this.binding.resultUploadLicenseHand.setThumbnail(certifyFileArrBean.getHandBusinessLicencePositiveThumbnail(), urlBean.getHandBusinessLicencePositiveThumbnail());
            this.binding.resultUploadLegalCardHand.setThumbnail(certifyFileArrBean.getHandIdCardPositiveThumbnail(), urlBean.getHandIdCardPositiveThumbnail());
        }
    }


    /**
     * Sends an edit when a loaded record with a non-zero id exists, otherwise an add. Both calls
     * take the same twenty values in the same order.
     */
    public final void submit() {
        Observable observable;
        if (this.commerceInfo != null && this.commerceInfo.getId() != 0) {
            // Validity dates come from each row's tag, not its text, so whatever sets the tag must
            // store a String. A non-String tag throws ClassCastException and an unset one passes
            // null. The registration date uses the row's text instead.
            observable = BusinessRequestFactory.editUserCommerce(this.binding.inputCompany.getText(), this.binding.inputSocialCreditCode.getText(), this.binding.inputCorporation.getText(), this.binding.inputCorporationId.getText(), this.binding.inputContact.getText(), (String) this.binding.formIdValidDate.getTag(), (String) this.binding.formLicenseValidDate.getTag(), this.binding.uploadLicense.getImgUrl(), this.binding.uploadLicenseHand.getImgUrl(), this.binding.uploadFront.getImgUrl(), this.binding.uploadBehind.getImgUrl(), this.binding.uploadLicense.getImgUrlThumbnail(), this.binding.uploadLicenseHand.getImgUrlThumbnail(), this.binding.uploadFront.getImgUrlThumbnail(), this.binding.uploadBehind.getImgUrlThumbnail(), this.binding.formAddress.getText(), this.binding.inputContact2.getText(), this.binding.uploadHandCard.getImgUrl(), this.binding.uploadHandCard.getImgUrlThumbnail(), this.binding.formLicenseRegisterDate.getText());
        } else {
            observable = BusinessRequestFactory.addUserCommerce(this.binding.inputCompany.getText(), this.binding.inputSocialCreditCode.getText(), this.binding.inputCorporation.getText(), this.binding.inputCorporationId.getText(), this.binding.inputContact.getText(), (String) this.binding.formIdValidDate.getTag(), (String) this.binding.formLicenseValidDate.getTag(), this.binding.uploadLicense.getImgUrl(), this.binding.uploadLicenseHand.getImgUrl(), this.binding.uploadFront.getImgUrl(), this.binding.uploadBehind.getImgUrl(), this.binding.uploadLicense.getImgUrlThumbnail(), this.binding.uploadLicenseHand.getImgUrlThumbnail(), this.binding.uploadFront.getImgUrlThumbnail(), this.binding.uploadBehind.getImgUrlThumbnail(), this.binding.formAddress.getText(), this.binding.inputContact2.getText(), this.binding.uploadHandCard.getImgUrl(), this.binding.uploadHandCard.getImgUrlThumbnail(), this.binding.formLicenseRegisterDate.getText());
        }

        // Shows loading while the request runs, binds the subscription to the fragment lifecycle,
        // and passes the reply to FragmentHttpSubscriber with code 21.
        Helpers.withLoading(this._mActivity, observable).compose(this.bindToLifecycle()).subscribe(new FragmentHttpSubscriber(this._mActivity, this, 21));
    }

    /**
     * Returns the host activity held in _mActivity. hostActivityOf, getStepActivity and
     * getStepActivityCopy all return the same field.
     */
    public static FragmentActivity activityOf(CompanyAuthFragmentStep1 step) {
        return step._mActivity;
    }

    public static FragmentActivity hostActivityOf(CompanyAuthFragmentStep1 step) {
        return step._mActivity;
    }

    @Override
    public final String getToolbarTitle() {
        return "商事主体认证";
    }

    /**
     * Read from the session user when the fragment object is constructed, so a session user must
     * exist by then; later session changes are not picked up.
     */
    public final int maxAge = UserSession.getInstance().getUser().getMaxAge();

    public final int minAge = UserSession.getInstance().getUser().getMinAge();

    @Override
    public final void initUI(Bundle savedInstanceState) {
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Missing arguments leave authId null and lookMode false, which is the state in which
            // the toolbar can open the form.
            authId = arguments.getString("id");
            lookMode = arguments.getBoolean("lookMode");
        }
        // minAge then maxAge fill usage_between_age_tip in that order; with 18 and 60, for
        // example, the tip names the range 18 to 60.
        this.binding.tipIdCard.setText(this.getString(R.string.usage_between_age_tip, this.minAge, this.maxAge));
        // The load request goes out even when authId is null; its reply is handled by
        // CompanyAuthInfoSubscriber.
        Observable observable = BusinessRequestFactory.getUserCommerceInfo(this.authId);
        Helpers.withLoading(this._mActivity, observable)
                .compose(this.bindToLifecycle())
                .subscribe(new CompanyAuthInfoSubscriber(this, this._mActivity));
        FragmentCompanyAuthStep1Binding binding = this.binding;
        // Each upload widget receives this fragment through its public field before the user can
        // tap it.
        binding.uploadLicense.fragment = this;
        binding.uploadLicenseHand.fragment = this;
        binding.uploadHandCard.fragment = this;
        binding.uploadFront.fragment = this;
        binding.uploadBehind.fragment = this;
        // The code tells the shared listener which row was tapped: 0 is the ID validity date, 1
        // the licence validity date, 2 the registration date, 3 the address area and 4 the
        // complete button.
        binding.formIdValidDate.setOnClickListener(new CompanyAuthClickListener(this, INITIAL_STATE));
        this.binding.formLicenseValidDate.setOnClickListener(new CompanyAuthClickListener(this, 1));
        this.binding.formLicenseRegisterDate.setOnClickListener(new CompanyAuthClickListener(this, 2));
        this.binding.formAddressArea.setOnClickListener(new CompanyAuthClickListener(this, 3));
        this.binding.btnComplete.setOnClickListener(new CompanyAuthClickListener(this, 4));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The Activity Result API requires registration before the fragment reaches CREATED state,
        // and onAttach satisfies that.
        this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CompanyLicenseOcrCallback(this, INITIAL_STATE));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lookups run on getContent() after super.onCreateView. The method returns super's view,
        // not the content view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        View content = getContent();
        AppCompatButton btnComplete = requireView(content, R.id.btn_complete);
        FormTextFieldView formAddress = requireView(content, R.id.form_address);
        FormListView formAddressArea = requireView(content, R.id.form_address_area);
        FormListToggleView formIdValidDate = requireView(content, R.id.form_id_valid_date);
        FormListView formLicenseRegisterDate = requireView(content, R.id.form_license_register_date);
        FormListToggleView formLicenseValidDate = requireView(content, R.id.form_license_valid_date);
        FormInputView inputCompany = requireView(content, R.id.input_company);
        FormInputView inputContact = requireView(content, R.id.input_contact);
        NumberInputView inputContact2 = requireView(content, R.id.input_contact2);
        FormInputView inputCorporation = requireView(content, R.id.input_corporation);
        IDInputView inputCorporationId = requireView(content, R.id.input_corporation_id);
        FormInputView inputSocialCreditCode = requireView(content, R.id.input_social_credit_code);
        LinearLayoutCompat layoutAuth = requireView(content, R.id.layout_auth);
        // Lookups whose result is discarded still check that the layout contains these ids, and
        // they throw if any is missing.
        requireView(content, R.id.layout_auth_result);
        ConstraintLayout layoutResult = requireView(content, R.id.layout_result);
        requireView(content, R.id.result_label_legal_address);
        requireView(content, R.id.result_label_legal_area);
        requireView(content, R.id.result_label_legal_behind);
        requireView(content, R.id.result_label_legal_card_hand);
        requireView(content, R.id.result_label_legal_company);
        requireView(content, R.id.result_label_legal_front);
        requireView(content, R.id.result_label_legal_id);
        requireView(content, R.id.result_label_legal_licence_hand);
        requireView(content, R.id.result_label_legal_name);
        requireView(content, R.id.result_label_legal_phone);
        requireView(content, R.id.result_label_legal_phone2);
        requireView(content, R.id.result_label_legal_valid_date);
        requireView(content, R.id.result_label_license);
        requireView(content, R.id.result_label_license_register_date);
        requireView(content, R.id.result_label_license_valid_date);
        requireView(content, R.id.result_label_social_code);
        TextView resultTvLegalAddress = requireView(content, R.id.result_tv_legal_address);
        requireView(content, R.id.result_tv_legal_area);
        TextView resultTvLegalCompany = requireView(content, R.id.result_tv_legal_company);
        TextView resultTvLegalId = requireView(content, R.id.result_tv_legal_id);
        TextView resultTvLegalName = requireView(content, R.id.result_tv_legal_name);
        TextView resultTvLegalPhone = requireView(content, R.id.result_tv_legal_phone);
        TextView resultTvLegalPhone2 = requireView(content, R.id.result_tv_legal_phone2);
        TextView resultTvLegalValidDate = requireView(content, R.id.result_tv_legal_valid_date);
        TextView resultTvLicenseRegisterDate = requireView(content, R.id.result_tv_license_register_date);
        TextView resultTvLicenseValidDate = requireView(content, R.id.result_tv_license_valid_date);
        TextView resultTvSocialCode = requireView(content, R.id.result_tv_social_code);
        SingleUploadImageView resultUploadLegalBehind = requireView(content, R.id.result_upload_legal_behind);
        SingleUploadImageView resultUploadLegalCardHand = requireView(content, R.id.result_upload_legal_card_hand);
        SingleUploadImageView resultUploadLegalFront = requireView(content, R.id.result_upload_legal_front);
        SingleUploadImageView resultUploadLicense = requireView(content, R.id.result_upload_license);
        SingleUploadImageView resultUploadLicenseHand = requireView(content, R.id.result_upload_license_hand);
        // The content root must be a ScrollView; any other root type throws ClassCastException
        // here.
        ScrollView root = (ScrollView) content;
        TextView tipIdCard = requireView(content, R.id.tip_id_card);
        requireView(content, R.id.tipView);
        TextView tvAddress = requireView(content, R.id.tv_address);
        TextView tvAuthResult = requireView(content, R.id.tv_auth_result);
        TextView tvCompany = requireView(content, R.id.tv_company);
        requireView(content, R.id.tv_data_source);
        TextView tvPhone = requireView(content, R.id.tv_phone);
        TextView tvUser = requireView(content, R.id.tv_user);
        SingleImageNewView uploadBehind = requireView(content, R.id.upload_behind);
        SingleImageNewView uploadFront = requireView(content, R.id.upload_front);
        SingleImageNewView uploadHandCard = requireView(content, R.id.upload_hand_card);
        SingleImageNewView uploadLicense = requireView(content, R.id.upload_license);
        SingleImageNewView uploadLicenseHand = requireView(content, R.id.upload_license_hand);
        // Arguments must follow the binding constructor's parameter order. Swapping two views of
        // the same type still compiles but wires the wrong widget.
        binding = new FragmentCompanyAuthStep1Binding(root,
                btnComplete, formAddress, formAddressArea, formIdValidDate, formLicenseRegisterDate,
                formLicenseValidDate, inputCompany, inputContact, inputContact2, inputCorporation,
                inputCorporationId, inputSocialCreditCode, layoutAuth, layoutResult, resultTvLegalAddress,
                resultTvLegalCompany, resultTvLegalId, resultTvLegalName, resultTvLegalPhone, resultTvLegalPhone2,
                resultTvLegalValidDate, resultTvLicenseRegisterDate, resultTvLicenseValidDate, resultTvSocialCode, resultUploadLegalBehind,
                resultUploadLegalCardHand, resultUploadLegalFront, resultUploadLicense, resultUploadLicenseHand, tipIdCard,
                tvAddress, tvAuthResult, tvCompany, tvPhone, tvUser,
                uploadBehind, uploadFront, uploadHandCard, uploadLicense, uploadLicenseHand);
        return v;
    }

    // Looks up a child view the layout must contain; throws naming the missing id otherwise.
    private static <T extends View> T requireView(View content, int id) {
        T view = ViewBindings.findChildViewById(content, id);
        if (view == null) {
            // The resource name is looked up only on this failure path, so the exception message
            // can name the missing id.
            String resourceName = content.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        // The date dialog is torn down with the view and set to null, so a later view does not
        // reach a dialog tied to the destroyed one.
        DateChooseDialog dialog = this.dateDialog;
        if (dialog != null) {
            dialog.onDestroyView();
            this.dateDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns the same _mActivity field as activityOf.
     */
    public static androidx.fragment.app.FragmentActivity getStepActivity(CompanyAuthFragmentStep1 fragment) {
        return fragment._mActivity;
    }

    public static androidx.fragment.app.FragmentActivity getStepActivityCopy(CompanyAuthFragmentStep1 fragment) {
        return fragment._mActivity;
    }
}
