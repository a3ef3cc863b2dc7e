/*
 * Holds twenty views of the electronic signature screen. Seventeen arrive through the constructor,
 * and the constructor finds three more by searching the passed root. Callers must therefore
 * inflate the whole layout and pass the root together with every other view. The constructor then
 * reads loading_view, layout_bottom and card_content from that root before storing the rest.
 * getRoot returns the root typed only as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.CircleImageView;

/**
 * Built by hand in ElectronicSignatureFragment from its content view (layout fragment_electronic_signature).
 */
public final class FragmentElectronicSignatureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAuth;

  @NonNull
  public final Button btnElectronicSignature;

  @NonNull
  public final NestedScrollView layoutClaimed;

  @NonNull
  public final CircleImageView ivSeal;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvTransactorName;

  @NonNull
  public final TextView tvTransactorIdentNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvIdentNo;

  @NonNull
  public final TextView tvCommerceEnterprise;

  @NonNull
  public final TextView tvCommerceLegalPerson;

  @NonNull
  public final TextView tvCommerceIdCardNo;

  @NonNull
  public final TextView tvCommercePhone;

  @NonNull
  public final TextView tvCommerceItNo;

  @NonNull
  public final ConstraintLayout layoutUnauthorized;

  @NonNull
  public final ConstraintLayout layoutUnclaimed;

  /**
   * Typed as plain View, so any view carrying card_content fits. Callers that need layout-specific
   * methods must cast.
   */
  @NonNull
  public final View layoutSignature;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ProgressBar layoutLoading;

  /**
   * Seventeen positional parameters, ten of them TextView and three ConstraintLayout. Reordering
   * arguments of the same type compiles but stores the wrong views in those fields.
   */
  public FragmentElectronicSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAuth, @NonNull Button btnElectronicSignature, @NonNull NestedScrollView layoutClaimed, @NonNull CircleImageView ivSeal, @NonNull TextView tvEnterpriseName, @NonNull TextView tvTransactorName, @NonNull TextView tvTransactorIdentNo, @NonNull TextView tvPhone, @NonNull TextView tvIdentNo, @NonNull TextView tvCommerceEnterprise, @NonNull TextView tvCommerceLegalPerson, @NonNull TextView tvCommerceIdCardNo, @NonNull TextView tvCommercePhone, @NonNull TextView tvCommerceItNo, @NonNull ConstraintLayout layoutUnauthorized, @NonNull ConstraintLayout layoutUnclaimed) {
    this.rootView = rootView;
    // findViewById searches rootView and all its descendants and returns null when the id is
    // absent; the result is stored unchecked. Because findViewById is generic, this assignment
    // casts to ProgressBar, so a view of another type with this id throws ClassCastException
    // during construction.
    this.layoutLoading = rootView.findViewById(com.draletia.yiquantong.R.id.loading_view);
    this.layoutBottom = rootView.findViewById(com.draletia.yiquantong.R.id.layout_bottom);
    this.layoutSignature = rootView.findViewById(com.draletia.yiquantong.R.id.card_content);
    this.btnAuth = btnAuth;
    this.btnElectronicSignature = btnElectronicSignature;
    this.layoutClaimed = layoutClaimed;
    this.ivSeal = ivSeal;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvTransactorName = tvTransactorName;
    this.tvTransactorIdentNo = tvTransactorIdentNo;
    this.tvPhone = tvPhone;
    this.tvIdentNo = tvIdentNo;
    this.tvCommerceEnterprise = tvCommerceEnterprise;
    this.tvCommerceLegalPerson = tvCommerceLegalPerson;
    this.tvCommerceIdCardNo = tvCommerceIdCardNo;
    this.tvCommercePhone = tvCommercePhone;
    this.tvCommerceItNo = tvCommerceItNo;
    this.layoutUnauthorized = layoutUnauthorized;
    this.layoutUnclaimed = layoutUnclaimed;
  }

  /**
   * Declared to return View rather than ConstraintLayout, unlike the other bindings here. Callers
   * get no layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
