/*
 * Collects the views of the public bank account screen: the entry form with type choice, bank,
 * area, branch, account number, account name, phone and licence upload, plus a result area with
 * status text, licence label and image, and a record component. This class has no bind method; the
 * caller finds all sixteen views and passes them to the constructor. The binding itself never
 * shows, hides or fills anything.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.NumberInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.SingleUploadImageView;

/**
 * Built by hand in AccountPublicFragment from its content view (layout fragment_account_publish).
 */
public final class FragmentAccountPublishBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnComplete;

  /**
   * A single-choice widget, unlike the text and list rows that follow.
   */
  @NonNull
  public final FormSingleChooseView formType;

  @NonNull
  public final FormInputView inputAccount;

  @NonNull
  public final FormListView inputBank;

  @NonNull
  public final FormListView inputBankArea;

  @NonNull
  public final FormListView inputBankBranch;

  /**
   * Uses NumberInputView instead of FormInputView, so reading the account number goes through that
   * widget's own API.
   */
  @NonNull
  public final NumberInputView inputBankId;

  @NonNull
  public final FormInputView inputPhone;

  /**
   * Two separate containers for the form and for the result; nothing in this class switches
   * between them, so the caller sets their visibility.
   */
  @NonNull
  public final LinearLayoutCompat layoutAuth;

  @NonNull
  public final LinearLayoutCompat layoutResult;

  @NonNull
  public final AccountPublicRecordComponentView publicRecordView;

  @NonNull
  public final TextView resultLabelBankLicence;

  @NonNull
  public final SingleUploadImageView resultUploadBankLicence;

  @NonNull
  public final TextView status;

  @NonNull
  public final SingleImageNewView uploadLicense;

  /**
   * Stores the arguments as given with no null checks. inputBank, inputBankArea and
   * inputBankBranch are consecutive FormListView parameters, so swapping them compiles but binds
   * the wrong rows.
   */
  public FragmentAccountPublishBinding(@NonNull NestedScrollView rootView, @NonNull Button btnComplete, @NonNull FormSingleChooseView formType, @NonNull FormInputView inputAccount, @NonNull FormListView inputBank, @NonNull FormListView inputBankArea, @NonNull FormListView inputBankBranch, @NonNull NumberInputView inputBankId, @NonNull FormInputView inputPhone, @NonNull LinearLayoutCompat layoutAuth, @NonNull LinearLayoutCompat layoutResult, @NonNull AccountPublicRecordComponentView publicRecordView, @NonNull TextView resultLabelBankLicence, @NonNull SingleUploadImageView resultUploadBankLicence, @NonNull TextView status, @NonNull SingleImageNewView uploadLicense) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.formType = formType;
    this.inputAccount = inputAccount;
    this.inputBank = inputBank;
    this.inputBankArea = inputBankArea;
    this.inputBankBranch = inputBankBranch;
    this.inputBankId = inputBankId;
    this.inputPhone = inputPhone;
    this.layoutAuth = layoutAuth;
    this.layoutResult = layoutResult;
    this.publicRecordView = publicRecordView;
    this.resultLabelBankLicence = resultLabelBankLicence;
    this.resultUploadBankLicence = resultUploadBankLicence;
    this.status = status;
    this.uploadLicense = uploadLicense;
  }

  /**
   * Returns the NestedScrollView root typed only as View, so callers must cast to use scroll
   * methods.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
