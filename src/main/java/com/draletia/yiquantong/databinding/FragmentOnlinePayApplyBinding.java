/*
 * Keeps a ConstraintLayout root, one AccountPublicRecordComponentView and two text views, assigned
 * once in the constructor and exposed as public final fields.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.AccountPublicRecordComponentView;

/**
 * Built by hand in OnlinePayApplyFragment from its content view (layout fragment_online_pay_apply).
 */
public final class FragmentOnlinePayApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AccountPublicRecordComponentView memberInfoView;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvAuditStatus;

  /**
   * tvFailReason and tvAuditStatus are both TextView and come third and fourth. Passing them
   * swapped still compiles and shows each text in the other view.
   */
  public FragmentOnlinePayApplyBinding(@NonNull ConstraintLayout rootView, @NonNull AccountPublicRecordComponentView memberInfoView, @NonNull TextView tvFailReason, @NonNull TextView tvAuditStatus) {
    this.rootView = rootView;
    this.memberInfoView = memberInfoView;
    this.tvFailReason = tvFailReason;
    this.tvAuditStatus = tvAuditStatus;
  }

  /**
   * Typed as View; read rootView directly to keep the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
