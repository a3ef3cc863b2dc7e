/*
 * Holds the views of a special-cancellation application form under a NestedScrollView root: an
 * agreement checkbox, a chooser, bill and contract lists, an image upload area, a reason field and
 * a submit button. There is no inflate or bind, so whoever builds it must find each view itself,
 * and the constructor stores them without checks.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in SpecialCancellationApplyFragment from its content view (layout fragment_special_cancellation_apply).
 */
public final class FragmentSpecialCancellationApplyBinding implements ViewBinding {
  /**
   * Public so callers can reach the NestedScrollView type, since getRoot declares only View.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormSingleChooseView cbChoose;

  /**
   * A plain CheckBox, separate from the FormSingleChooseView cbChoose; the binding keeps no link
   * between the two.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView labelAbortStatement;

  @NonNull
  public final TextView labelBill;

  @NonNull
  public final TextView labelContract;

  @NonNull
  public final ConstraintLayout layoutWaitPayStatement;

  /**
   * recyclerBill and recyclerContract share a type and sit next to each other in the constructor,
   * so swapping them compiles but fills each list in the other's place.
   */
  @NonNull
  public final RecyclerView recyclerBill;

  @NonNull
  public final RecyclerView recyclerContract;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvPartA;

  @NonNull
  public final TextView tvPartB;

  @NonNull
  public final TextView tvStatementInfo;

  @NonNull
  public final MultiUploadImageView uploadImg;

  @NonNull
  public final FormInputView waitReason;

  /**
   * Sixteen parameters in field order, seven of them TextView, so only argument order keeps
   * labelBill, tip, tvPartA and the rest on their intended views.
   */
  public FragmentSpecialCancellationApplyBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormSingleChooseView cbChoose, @NonNull CheckBox checkbox, @NonNull TextView labelAbortStatement, @NonNull TextView labelBill, @NonNull TextView labelContract, @NonNull ConstraintLayout layoutWaitPayStatement, @NonNull RecyclerView recyclerBill, @NonNull RecyclerView recyclerContract, @NonNull TextView tip, @NonNull TextView tvPartA, @NonNull TextView tvPartB, @NonNull TextView tvStatementInfo, @NonNull MultiUploadImageView uploadImg, @NonNull FormInputView waitReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbChoose = cbChoose;
    this.checkbox = checkbox;
    this.labelAbortStatement = labelAbortStatement;
    this.labelBill = labelBill;
    this.labelContract = labelContract;
    this.layoutWaitPayStatement = layoutWaitPayStatement;
    this.recyclerBill = recyclerBill;
    this.recyclerContract = recyclerContract;
    this.tip = tip;
    this.tvPartA = tvPartA;
    this.tvPartB = tvPartB;
    this.tvStatementInfo = tvStatementInfo;
    this.uploadImg = uploadImg;
    this.waitReason = waitReason;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
