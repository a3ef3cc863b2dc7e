package com.draletia.yiquantong.business.profile.other.fragments;

import android.view.View;

import com.draletia.yiquantong.business.dialogs.SingleChooseDialog;

/**
 * One listener serves two buttons, chosen by type. Type 0 submits the form. Any other value opens
 * a single-choice dialog over the fragment's cooperationTypes list, starting at index 0.
 */
public final class StaffCooperationClickListener2 implements View.OnClickListener {
   public final StaffCooperationEditFragment fragment;
   public final int type;

   public StaffCooperationClickListener2(StaffCooperationEditFragment fragment, int type) {
      super();
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
         case 0:
            StaffCooperationEditFragment.submit(this.fragment);
            return;
         default:
            SingleChooseDialog.newInstance(this.fragment.cooperationTypes, 0, false, false, false)
                    .showWithListener(this.fragment.getChildFragmentManager(), new androidx.constraintlayout.core.state.a_2(this.fragment, 19));
            return;
      }

   }
}
