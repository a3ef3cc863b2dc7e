/*
 * Gathers the views of a company verification step. These are a ScrollView root, form rows and
 * image pickers for entering data, a LinearLayoutCompat and a ConstraintLayout container, and
 * TextViews and SingleUploadImageViews named as result counterparts of the inputs. Nothing is
 * looked up here: the owning code finds all forty views and passes them to the constructor, after
 * which every field is fixed. getRoot returns the ScrollView typed only as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListToggleView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.SingleUploadImageView;

/**
 * Built by hand in CompanyAuthFragmentStep1 from its content view (layout fragment_company_auth_step1).
 */
public final class FragmentCompanyAuthStep1Binding implements ViewBinding {
  /**
   * This is the view getRoot exposes. It is stored as ScrollView but returned as plain View.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final FormTextFieldView formAddress;

  @NonNull
  public final FormListView formAddressArea;

  /**
   * Both valid-date rows are FormListToggleView, while the register date below is a plain
   * FormListView, so code that handles all three dates cannot treat them through one of these
   * types.
   */
  @NonNull
  public final FormListToggleView formIdValidDate;

  @NonNull
  public final FormListView formLicenseRegisterDate;

  @NonNull
  public final FormListToggleView formLicenseValidDate;

  @NonNull
  public final FormInputView inputCompany;

  @NonNull
  public final FormInputView inputContact;

  /**
   * This row and inputCorporationId are the only input rows not typed FormInputView: this one is a
   * NumberInputView and the other an IDInputView.
   */
  @NonNull
  public final NumberInputView inputContact2;

  @NonNull
  public final FormInputView inputCorporation;

  @NonNull
  public final IDInputView inputCorporationId;

  @NonNull
  public final FormInputView inputSocialCreditCode;

  /**
   * The two container fields differ in type, LinearLayoutCompat here and ConstraintLayout below,
   * so layout params given to their children must match each parent's own params class.
   */
  @NonNull
  public final LinearLayoutCompat layoutAuth;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final TextView resultTvLegalAddress;

  @NonNull
  public final TextView resultTvLegalCompany;

  @NonNull
  public final TextView resultTvLegalId;

  @NonNull
  public final TextView resultTvLegalName;

  @NonNull
  public final TextView resultTvLegalPhone;

  @NonNull
  public final TextView resultTvLegalPhone2;

  @NonNull
  public final TextView resultTvLegalValidDate;

  @NonNull
  public final TextView resultTvLicenseRegisterDate;

  @NonNull
  public final TextView resultTvLicenseValidDate;

  @NonNull
  public final TextView resultTvSocialCode;

  /**
   * The five result uploads are SingleUploadImageView from the component package, while the five
   * entry uploads below are SingleImageNewView from business.widget. They are separate classes, so
   * a change to one picker type does not reach the other group.
   */
  @NonNull
  public final SingleUploadImageView resultUploadLegalBehind;

  @NonNull
  public final SingleUploadImageView resultUploadLegalCardHand;

  @NonNull
  public final SingleUploadImageView resultUploadLegalFront;

  @NonNull
  public final SingleUploadImageView resultUploadLicense;

  @NonNull
  public final SingleUploadImageView resultUploadLicenseHand;

  @NonNull
  public final TextView tipIdCard;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final SingleImageNewView uploadBehind;

  @NonNull
  public final SingleImageNewView uploadFront;

  @NonNull
  public final SingleImageNewView uploadHandCard;

  @NonNull
  public final SingleImageNewView uploadLicense;

  @NonNull
  public final SingleImageNewView uploadLicenseHand;

  /**
   * After rootView, the parameters follow the alphabetical order of the field names, and sixteen
   * of them are TextViews. An argument in the wrong slot still compiles and silently binds the
   * wrong text. A new view must go in at its alphabetical place in both the parameter list and the
   * assignments.
   */
  public FragmentCompanyAuthStep1Binding(@NonNull ScrollView rootView, @NonNull AppCompatButton btnComplete, @NonNull FormTextFieldView formAddress, @NonNull FormListView formAddressArea, @NonNull FormListToggleView formIdValidDate, @NonNull FormListView formLicenseRegisterDate, @NonNull FormListToggleView formLicenseValidDate, @NonNull FormInputView inputCompany, @NonNull FormInputView inputContact, @NonNull NumberInputView inputContact2, @NonNull FormInputView inputCorporation, @NonNull IDInputView inputCorporationId, @NonNull FormInputView inputSocialCreditCode, @NonNull LinearLayoutCompat layoutAuth, @NonNull ConstraintLayout layoutResult, @NonNull TextView resultTvLegalAddress, @NonNull TextView resultTvLegalCompany, @NonNull TextView resultTvLegalId, @NonNull TextView resultTvLegalName, @NonNull TextView resultTvLegalPhone, @NonNull TextView resultTvLegalPhone2, @NonNull TextView resultTvLegalValidDate, @NonNull TextView resultTvLicenseRegisterDate, @NonNull TextView resultTvLicenseValidDate, @NonNull TextView resultTvSocialCode, @NonNull SingleUploadImageView resultUploadLegalBehind, @NonNull SingleUploadImageView resultUploadLegalCardHand, @NonNull SingleUploadImageView resultUploadLegalFront, @NonNull SingleUploadImageView resultUploadLicense, @NonNull SingleUploadImageView resultUploadLicenseHand, @NonNull TextView tipIdCard, @NonNull TextView tvAddress, @NonNull TextView tvAuthResult, @NonNull TextView tvCompany, @NonNull TextView tvPhone, @NonNull TextView tvUser, @NonNull SingleImageNewView uploadBehind, @NonNull SingleImageNewView uploadFront, @NonNull SingleImageNewView uploadHandCard, @NonNull SingleImageNewView uploadLicense, @NonNull SingleImageNewView uploadLicenseHand) {
    // Each reference is copied as given, with no null or parent check, so the @NonNull markers
    // depend on the caller.
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formAddress = formAddress;
    this.formAddressArea = formAddressArea;
    this.formIdValidDate = formIdValidDate;
    this.formLicenseRegisterDate = formLicenseRegisterDate;
    this.formLicenseValidDate = formLicenseValidDate;
    this.inputCompany = inputCompany;
    this.inputContact = inputContact;
    this.inputContact2 = inputContact2;
    this.inputCorporation = inputCorporation;
    this.inputCorporationId = inputCorporationId;
    this.inputSocialCreditCode = inputSocialCreditCode;
    this.layoutAuth = layoutAuth;
    this.layoutResult = layoutResult;
    this.resultTvLegalAddress = resultTvLegalAddress;
    this.resultTvLegalCompany = resultTvLegalCompany;
    this.resultTvLegalId = resultTvLegalId;
    this.resultTvLegalName = resultTvLegalName;
    this.resultTvLegalPhone = resultTvLegalPhone;
    this.resultTvLegalPhone2 = resultTvLegalPhone2;
    this.resultTvLegalValidDate = resultTvLegalValidDate;
    this.resultTvLicenseRegisterDate = resultTvLicenseRegisterDate;
    this.resultTvLicenseValidDate = resultTvLicenseValidDate;
    this.resultTvSocialCode = resultTvSocialCode;
    this.resultUploadLegalBehind = resultUploadLegalBehind;
    this.resultUploadLegalCardHand = resultUploadLegalCardHand;
    this.resultUploadLegalFront = resultUploadLegalFront;
    this.resultUploadLicense = resultUploadLicense;
    this.resultUploadLicenseHand = resultUploadLicenseHand;
    this.tipIdCard = tipIdCard;
    this.tvAddress = tvAddress;
    this.tvAuthResult = tvAuthResult;
    this.tvCompany = tvCompany;
    this.tvPhone = tvPhone;
    this.tvUser = tvUser;
    this.uploadBehind = uploadBehind;
    this.uploadFront = uploadFront;
    this.uploadHandCard = uploadHandCard;
    this.uploadLicense = uploadLicense;
    this.uploadLicenseHand = uploadLicenseHand;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
