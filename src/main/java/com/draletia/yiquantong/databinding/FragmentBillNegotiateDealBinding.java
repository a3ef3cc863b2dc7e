/*
 * Holds the views of a screen for answering a negotiation under a scroll root: a FrameLayout
 * header, title and content labels, a single-choice type field, an agree check box, two statement
 * labels and a submit button. getRoot returns the NestedScrollView type itself, so callers need no
 * cast.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.business.widget.FormSingleChooseView;

/**
 * Holds the views of the fragment_bill_negotiate_deal layout: the settlement header, the negotiation to answer, the pledge and the submit button.
 */
public final class FragmentBillNegotiateDealBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FrameLayout contentHeader;

  @NonNull
  public final AppCompatCheckBox ctvAgree;

  @NonNull
  public final FormSingleChooseView formType;

  /**
   * tvContent, tvStatement, tvStatementInfo and tvTitle are all TextView, so any swap among them
   * in the constructor call compiles. Only the parameter order wires each field.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatement;

  @NonNull
  public final TextView tvStatementInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so a binding stays tied to the single view tree it was built from.
   */
  public FragmentBillNegotiateDealBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull FrameLayout contentHeader, @NonNull AppCompatCheckBox ctvAgree, @NonNull FormSingleChooseView formType, @NonNull TextView tvContent, @NonNull TextView tvStatement, @NonNull TextView tvStatementInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentHeader = contentHeader;
    this.ctvAgree = ctvAgree;
    this.formType = formType;
    this.tvContent = tvContent;
    this.tvStatement = tvStatement;
    this.tvStatementInfo = tvStatementInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
