/*
 * Stores the views of a yearly service fee payment form under a NestedScrollView: a pay button, an
 * ID input, an ID validity field, a name input, a pay type choice, a tip label, a list and an
 * amount label. The constructor copies each argument into a final field with no lookups, so the
 * caller must resolve every child first. getRoot then returns the scroll view typed as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.business.widget.IDInputView;

/**
 * Built by hand in XZYearServiceFeePayFragment from its content view (layout fragment_xz_year_service_fee_pay).
 */
public final class FragmentXzYearServiceFeePayBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnPay;

  /**
   * This field is typed IDInputView, a different widget from the FormInputView used for formName,
   * so the two accept different calls.
   */
  @NonNull
  public final IDInputView formIdCard;

  /**
   * This field is a FormListView rather than an input view, even though its neighbours formIdCard
   * and formName are input types.
   */
  @NonNull
  public final FormListView formIdValidDate;

  @NonNull
  public final FormInputView formName;

  @NonNull
  public final FormSingleChooseView formPayType;

  @NonNull
  public final TextView labelTip3;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvAmount;

  /**
   * The nine arguments map one-to-one and in order onto the fields. The two TextViews, labelTip3
   * and tvAmount, share a type, so their order must be kept by hand.
   */
  public FragmentXzYearServiceFeePayBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPay, @NonNull IDInputView formIdCard, @NonNull FormListView formIdValidDate, @NonNull FormInputView formName, @NonNull FormSingleChooseView formPayType, @NonNull TextView labelTip3, @NonNull RecyclerView recyclerList, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.formIdCard = formIdCard;
    this.formIdValidDate = formIdValidDate;
    this.formName = formName;
    this.formPayType = formPayType;
    this.labelTip3 = labelTip3;
    this.recyclerList = recyclerList;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
