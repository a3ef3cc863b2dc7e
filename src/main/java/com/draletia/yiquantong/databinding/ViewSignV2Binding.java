/*
 * Collects fifteen child views of a ConstraintLayout sign area: the same set as ViewSignBinding
 * plus a phone text for side A. bind is the only static factory. It needs an inflated root, looks
 * up each child in a fixed order and throws naming the first absent id. Because it also requires
 * tv_sign_a_phone, a root that satisfies ViewSignBinding can still fail here.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.draletia.yiquantong.R;

/**
 * Views of view_sign_v2.xml.
 */
public final class ViewSignV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSignA;

  @NonNull
  public final ImageView ivSignB;

  @NonNull
  public final TextView labelSignBIdCard;

  @NonNull
  public final TextView labelSignBLegal;

  @NonNull
  public final TextView labelSignBName;

  @NonNull
  public final TextView labelSignBPhone;

  @NonNull
  public final TextView tvSignADate;

  @NonNull
  public final TextView tvSignALegal;

  @NonNull
  public final TextView tvSignAName;

  /**
   * tvSignAPhone is the one field this class has beyond ViewSignBinding. Unlike the four B texts
   * that have labels, it has no matching label field.
   */
  @NonNull
  public final TextView tvSignAPhone;

  @NonNull
  public final TextView tvSignBDate;

  @NonNull
  public final TextView tvSignBIdCard;

  @NonNull
  public final TextView tvSignBLegal;

  @NonNull
  public final TextView tvSignBName;

  @NonNull
  public final TextView tvSignBPhone;

  /**
   * Sixteen arguments, fifteen of them children. The order must follow the field list, because
   * same-typed parameters can be swapped without a compile error.
   */
  public ViewSignV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSignA, @NonNull ImageView ivSignB, @NonNull TextView labelSignBIdCard, @NonNull TextView labelSignBLegal, @NonNull TextView labelSignBName, @NonNull TextView labelSignBPhone, @NonNull TextView tvSignADate, @NonNull TextView tvSignALegal, @NonNull TextView tvSignAName, @NonNull TextView tvSignAPhone, @NonNull TextView tvSignBDate, @NonNull TextView tvSignBIdCard, @NonNull TextView tvSignBLegal, @NonNull TextView tvSignBName, @NonNull TextView tvSignBPhone) {
    this.rootView = rootView;
    this.ivSignA = ivSignA;
    this.ivSignB = ivSignB;
    this.labelSignBIdCard = labelSignBIdCard;
    this.labelSignBLegal = labelSignBLegal;
    this.labelSignBName = labelSignBName;
    this.labelSignBPhone = labelSignBPhone;
    this.tvSignADate = tvSignADate;
    this.tvSignALegal = tvSignALegal;
    this.tvSignAName = tvSignAName;
    this.tvSignAPhone = tvSignAPhone;
    this.tvSignBDate = tvSignBDate;
    this.tvSignBIdCard = tvSignBIdCard;
    this.tvSignBLegal = tvSignBLegal;
    this.tvSignBName = tvSignBName;
    this.tvSignBPhone = tvSignBPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignV2Binding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the exception after the block names the child that was null
    // rather than reporting a generic failure.
    int id;
    missingId: {
      // Images come first, then the B labels, then A's texts, then B's texts, in alphabetical id
      // order.
      id = R.id.iv_sign_a;
      ImageView ivSignA = ViewBindings.findChildViewById(rootView, id);
      if (ivSignA == null) {
        break missingId;
      }

      id = R.id.iv_sign_b;
      ImageView ivSignB = ViewBindings.findChildViewById(rootView, id);
      if (ivSignB == null) {
        break missingId;
      }

      id = R.id.label_sign_b_id_card;
      TextView labelSignBIdCard = ViewBindings.findChildViewById(rootView, id);
      if (labelSignBIdCard == null) {
        break missingId;
      }

      id = R.id.label_sign_b_legal;
      TextView labelSignBLegal = ViewBindings.findChildViewById(rootView, id);
      if (labelSignBLegal == null) {
        break missingId;
      }

      id = R.id.label_sign_b_name;
      TextView labelSignBName = ViewBindings.findChildViewById(rootView, id);
      if (labelSignBName == null) {
        break missingId;
      }

      id = R.id.label_sign_b_phone;
      TextView labelSignBPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelSignBPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_a_date;
      TextView tvSignADate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignADate == null) {
        break missingId;
      }

      id = R.id.tv_sign_a_legal;
      TextView tvSignALegal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignALegal == null) {
        break missingId;
      }

      id = R.id.tv_sign_a_name;
      TextView tvSignAName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAName == null) {
        break missingId;
      }

      // Checked between tv_sign_a_name and tv_sign_b_date, so for a root missing both
      // tv_sign_a_phone and tv_sign_b_date the message names tv_sign_a_phone. A root holding only
      // ViewSignBinding's fourteen children fails at this step.
      id = R.id.tv_sign_a_phone;
      TextView tvSignAPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_b_date;
      TextView tvSignBDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBDate == null) {
        break missingId;
      }

      id = R.id.tv_sign_b_id_card;
      TextView tvSignBIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBIdCard == null) {
        break missingId;
      }

      id = R.id.tv_sign_b_legal;
      TextView tvSignBLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBLegal == null) {
        break missingId;
      }

      id = R.id.tv_sign_b_name;
      TextView tvSignBName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBName == null) {
        break missingId;
      }

      id = R.id.tv_sign_b_phone;
      TextView tvSignBPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBPhone == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups. Casting the root throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new ViewSignV2Binding((ConstraintLayout) rootView, ivSignA, ivSignB, labelSignBIdCard, labelSignBLegal, labelSignBName, labelSignBPhone, tvSignADate, tvSignALegal, tvSignAName, tvSignAPhone, tvSignBDate, tvSignBIdCard, tvSignBLegal, tvSignBName, tvSignBPhone);
    }
    // A missing child ends in NullPointerException rather than a null result, so callers of bind
    // never see a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
