/*
 * Holds the views of the staff cooperation detail screen, so a fragment can reach them through
 * typed final fields instead of repeated id lookups. The fragment finds each child itself and
 * passes it to the constructor. The constructor only stores the references and does no lookup or
 * null check. getRoot hands back the scroll container that was passed first, which the fragment
 * uses as its content view.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.SingleImageView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in StaffCooperationDetailFragment from its content view (layout fragment_staff_cooperation_detail).
 */
public final class FragmentStaffCooperationDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; the caller reads every other field from inside it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final SingleImageView imgGroup;

  @NonNull
  public final MultiUploadImageView imgRelationship;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final TextView labelStatementDepartment;

  @NonNull
  public final TextView labelStatementIdNo;

  @NonNull
  public final TextView labelStatementPhone;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvCooperationType;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatementDate;

  @NonNull
  public final TextView tvStatementDepartment;

  @NonNull
  public final TextView tvStatementIdNo;

  @NonNull
  public final TextView tvStatementPerson;

  @NonNull
  public final TextView tvStatementPhone;

  /**
   * Arguments arrive in field order, root first. Most of them are TextView, so swapping two still
   * compiles and puts text in the wrong view; callers must keep this order themselves.
   */
  public FragmentStaffCooperationDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button btnEdit, @NonNull SingleImageView imgGroup, @NonNull MultiUploadImageView imgRelationship, @NonNull ImageView ivSign, @NonNull TextView labelStatementDepartment, @NonNull TextView labelStatementIdNo, @NonNull TextView labelStatementPhone, @NonNull TextView tvCooperation, @NonNull TextView tvCooperationType, @NonNull TextView tvStatement, @NonNull TextView tvStatementDate, @NonNull TextView tvStatementDepartment, @NonNull TextView tvStatementIdNo, @NonNull TextView tvStatementPerson, @NonNull TextView tvStatementPhone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgGroup = imgGroup;
    this.imgRelationship = imgRelationship;
    this.ivSign = ivSign;
    this.labelStatementDepartment = labelStatementDepartment;
    this.labelStatementIdNo = labelStatementIdNo;
    this.labelStatementPhone = labelStatementPhone;
    this.tvCooperation = tvCooperation;
    this.tvCooperationType = tvCooperationType;
    this.tvStatement = tvStatement;
    this.tvStatementDate = tvStatementDate;
    this.tvStatementDepartment = tvStatementDepartment;
    this.tvStatementIdNo = tvStatementIdNo;
    this.tvStatementPerson = tvStatementPerson;
    this.tvStatementPhone = tvStatementPhone;
  }

  /**
   * Returns the stored field unchanged, typed as View per the ViewBinding contract, so a caller
   * that needs the NestedScrollView reads rootView directly.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
