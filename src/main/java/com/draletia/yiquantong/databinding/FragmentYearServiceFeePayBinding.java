/*
 * Binds the larger yearly fee payment form under a NestedScrollView: identity and enterprise
 * inputs, a pay type choice, bank fields, a status row, a list and several tip and status labels.
 * Eighteen views arrive through the constructor. The start time label is the one view found by
 * lookup from the root as the constructor runs. Once built, the fields are final and are only
 * read, with getRoot returning the scroll view.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;

/**
 * Built by hand in YearServiceFeePayFragment from its content view (layout fragment_year_service_fee_pay).
 */
public final class FragmentYearServiceFeePayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final FormInputView formEnterprise;

  @NonNull
  public final IDInputView formIdCard;

  @NonNull
  public final FormListView formIdValidDate;

  @NonNull
  public final FormInputView formName;

  @NonNull
  public final FormSingleChooseView formPayType;

  @NonNull
  public final LinearLayoutCompat formStatus;

  @NonNull
  public final FormListView inputBank;

  @NonNull
  public final FormListView inputBankArea;

  @NonNull
  public final FormListView inputBankBranch;

  @NonNull
  public final FormInputView inputBankId;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipIdCard;

  @NonNull
  public final TextView tipRenew;

  @NonNull
  public final TextView tvStatusAmount;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * This field has no constructor parameter. It gets its value from the lookup at the start of the
   * constructor.
   */
  @NonNull
  public final TextView tvStartTime;

  /**
   * Six arguments are TextViews and several are FormListView or FormInputView, so most wrong
   * orderings still compile. Each argument has to line up with its named field.
   */
  public FragmentYearServiceFeePayBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPay, @NonNull FormInputView formEnterprise, @NonNull IDInputView formIdCard, @NonNull FormListView formIdValidDate, @NonNull FormInputView formName, @NonNull FormSingleChooseView formPayType, @NonNull LinearLayoutCompat formStatus, @NonNull FormListView inputBank, @NonNull FormListView inputBankArea, @NonNull FormListView inputBankBranch, @NonNull FormInputView inputBankId, @NonNull RecyclerView recyclerList, @NonNull TextView tip, @NonNull TextView tipIdCard, @NonNull TextView tipRenew, @NonNull TextView tvStatusAmount, @NonNull TextView tvStatusLabel) {
    this.rootView = rootView;
    // The lookup runs against the root given to this constructor, so the start time label must
    // already sit under rootView. If no view has the id tv_start_time, findViewById returns null
    // and the field holds null.
    this.tvStartTime = rootView.findViewById(com.draletia.yiquantong.R.id.tv_start_time);
    this.btnPay = btnPay;
    this.formEnterprise = formEnterprise;
    this.formIdCard = formIdCard;
    this.formIdValidDate = formIdValidDate;
    this.formName = formName;
    this.formPayType = formPayType;
    this.formStatus = formStatus;
    this.inputBank = inputBank;
    this.inputBankArea = inputBankArea;
    this.inputBankBranch = inputBankBranch;
    this.inputBankId = inputBankId;
    this.recyclerList = recyclerList;
    this.tip = tip;
    this.tipIdCard = tipIdCard;
    this.tipRenew = tipRenew;
    this.tvStatusAmount = tvStatusAmount;
    this.tvStatusLabel = tvStatusLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
