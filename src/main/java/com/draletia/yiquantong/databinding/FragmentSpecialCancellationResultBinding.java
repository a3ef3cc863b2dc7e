/*
 * Holds the views of a special-cancellation result screen under a NestedScrollView root: statement
 * texts, signature images and panels for the A and B sides, bill and contract lists, two image
 * upload areas, a reason field and a submit button. The constructor receives thirty-three child
 * views plus the root and stores them without checks. There is no inflate or bind, so the caller
 * must locate each view. getRoot returns the root typed only as View.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormSingleChooseView;
import com.draletia.yiquantong.component.MultiUploadImageView;

/**
 * Built by hand in SpecialCancellationResultFragment from its content view (layout fragment_special_cancellation_result).
 */
public final class FragmentSpecialCancellationResultBinding implements ViewBinding {
  /**
   * Public so callers that need the NestedScrollView type can read it directly instead of casting
   * getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FormSingleChooseView cbChoose;

  @NonNull
  public final LinearLayoutCompat demanderStatement;

  /**
   * The A and B fields come in pairs of one type each (ivSign, layoutSignPart, tvApply,
   * tvEnterprise, tvPart, tvTime), so swapping an A and a B argument compiles and shows one side's
   * data in the other's place.
   */
  @NonNull
  public final ImageView ivSignA;

  @NonNull
  public final ImageView ivSignB;

  @NonNull
  public final TextView labelBill;

  @NonNull
  public final TextView labelConfirmStatement;

  @NonNull
  public final TextView labelContract;

  /**
   * All three ConstraintLayout sections share one type, so type checks cannot catch a misplaced
   * argument among them.
   */
  @NonNull
  public final ConstraintLayout layoutSignPartA;

  @NonNull
  public final ConstraintLayout layoutSignPartB;

  @NonNull
  public final ConstraintLayout layoutWaitPayStatement;

  /**
   * recyclerBill and recyclerContract are both RecyclerView, and the binding sets no adapter or
   * layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerBill;

  @NonNull
  public final RecyclerView recyclerContract;

  @NonNull
  public final TextView tvAbortStatementDemander;

  @NonNull
  public final TextView tvApplyA;

  @NonNull
  public final TextView tvApplyB;

  @NonNull
  public final TextView tvDemanderResult;

  @NonNull
  public final TextView tvEnterpriseA;

  @NonNull
  public final TextView tvEnterpriseB;

  @NonNull
  public final TextView tvIdCardB;

  @NonNull
  public final TextView tvPartA;

  @NonNull
  public final TextView tvPartB;

  @NonNull
  public final TextView tvServerOp;

  @NonNull
  public final TextView tvStatementApply;

  @NonNull
  public final TextView tvStatementConsult;

  @NonNull
  public final TextView tvStatementConsultA;

  @NonNull
  public final TextView tvSystemOp;

  @NonNull
  public final TextView tvTimeA;

  @NonNull
  public final TextView tvTimeB;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MultiUploadImageView uploadImg;

  /**
   * uploadImgDelay shares the MultiUploadImageView type with uploadImg and follows it directly in
   * the constructor, so the two can be swapped without a compile error.
   */
  @NonNull
  public final MultiUploadImageView uploadImgDelay;

  @NonNull
  public final FormInputView waitReason;

  public FragmentSpecialCancellationResultBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FormSingleChooseView cbChoose, @NonNull LinearLayoutCompat demanderStatement, @NonNull ImageView ivSignA, @NonNull ImageView ivSignB, @NonNull TextView labelBill, @NonNull TextView labelConfirmStatement, @NonNull TextView labelContract, @NonNull ConstraintLayout layoutSignPartA, @NonNull ConstraintLayout layoutSignPartB, @NonNull ConstraintLayout layoutWaitPayStatement, @NonNull RecyclerView recyclerBill, @NonNull RecyclerView recyclerContract, @NonNull TextView tvAbortStatementDemander, @NonNull TextView tvApplyA, @NonNull TextView tvApplyB, @NonNull TextView tvDemanderResult, @NonNull TextView tvEnterpriseA, @NonNull TextView tvEnterpriseB, @NonNull TextView tvIdCardB, @NonNull TextView tvPartA, @NonNull TextView tvPartB, @NonNull TextView tvServerOp, @NonNull TextView tvStatementApply, @NonNull TextView tvStatementConsult, @NonNull TextView tvStatementConsultA, @NonNull TextView tvSystemOp, @NonNull TextView tvTimeA, @NonNull TextView tvTimeB, @NonNull TextView tvTitle, @NonNull MultiUploadImageView uploadImg, @NonNull MultiUploadImageView uploadImgDelay, @NonNull FormInputView waitReason) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbChoose = cbChoose;
    this.demanderStatement = demanderStatement;
    this.ivSignA = ivSignA;
    this.ivSignB = ivSignB;
    this.labelBill = labelBill;
    this.labelConfirmStatement = labelConfirmStatement;
    this.labelContract = labelContract;
    this.layoutSignPartA = layoutSignPartA;
    this.layoutSignPartB = layoutSignPartB;
    this.layoutWaitPayStatement = layoutWaitPayStatement;
    this.recyclerBill = recyclerBill;
    this.recyclerContract = recyclerContract;
    this.tvAbortStatementDemander = tvAbortStatementDemander;
    this.tvApplyA = tvApplyA;
    this.tvApplyB = tvApplyB;
    this.tvDemanderResult = tvDemanderResult;
    this.tvEnterpriseA = tvEnterpriseA;
    this.tvEnterpriseB = tvEnterpriseB;
    this.tvIdCardB = tvIdCardB;
    this.tvPartA = tvPartA;
    this.tvPartB = tvPartB;
    this.tvServerOp = tvServerOp;
    this.tvStatementApply = tvStatementApply;
    this.tvStatementConsult = tvStatementConsult;
    this.tvStatementConsultA = tvStatementConsultA;
    this.tvSystemOp = tvSystemOp;
    this.tvTimeA = tvTimeA;
    this.tvTimeB = tvTimeB;
    this.tvTitle = tvTitle;
    this.uploadImg = uploadImg;
    this.uploadImgDelay = uploadImgDelay;
    this.waitReason = waitReason;
  }

  /**
   * Declared as View even though the root is a NestedScrollView; use the rootView field for scroll
   * calls.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
