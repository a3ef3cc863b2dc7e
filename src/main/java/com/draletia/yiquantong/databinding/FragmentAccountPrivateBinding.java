package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.SingleUploadImageView;

/**
 * Bank account form and its read-only card. Form: b submit, c bank, d province/city, e branch,
 * f account number, g account name, h reserved mobile, s opening permit, i the form layout.
 * Card: j the card layout, k/q the permit label and image, l bank, m account number, n account
 * name, o signed name, p mobile, tvStatus; layoutNoBankCard with tvBindMobile when there is none.
 */
public final class FragmentAccountPrivateBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  @NonNull public final Button b;
  @NonNull public final FormListView c;
  @NonNull public final FormListView d;
  @NonNull public final FormListView e;
  @NonNull public final FormInputView f;
  @NonNull public final FormInputView g;
  @NonNull public final FormInputView h;
  @NonNull public final LinearLayoutCompat i;
  @NonNull public final LinearLayoutCompat j;
  @NonNull public final TextView k;
  @NonNull public final TextView l;
  @NonNull public final TextView m;
  @NonNull public final TextView n;
  @NonNull public final TextView o;
  @NonNull public final TextView p;
  @NonNull public final SingleUploadImageView q;
  @NonNull public final SingleImageNewView s;
  @NonNull public final LinearLayoutCompat layoutBankCard;
  @NonNull public final LinearLayoutCompat layoutNoBankCard;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvBindMobile;

  private FragmentAccountPrivateBinding(@NonNull View view) {
    rootView = (NestedScrollView) view;
    b = view.findViewById(R.id.btn_complete);
    c = view.findViewById(R.id.input_bank);
    d = view.findViewById(R.id.input_bank_area);
    e = view.findViewById(R.id.input_bank_branch);
    f = view.findViewById(R.id.input_bank_id);
    g = view.findViewById(R.id.input_account);
    h = view.findViewById(R.id.input_phone);
    i = view.findViewById(R.id.layout_auth);
    j = view.findViewById(R.id.layout_result);
    k = view.findViewById(R.id.result_label_bank_licence);
    l = view.findViewById(R.id.result_tv_bank_name);
    m = view.findViewById(R.id.result_tv_bank_id);
    n = view.findViewById(R.id.result_tv_bank_person);
    o = view.findViewById(R.id.result_tv_bank_branch);
    p = view.findViewById(R.id.result_tv_bank_phone);
    q = view.findViewById(R.id.result_upload_bank_licence);
    s = view.findViewById(R.id.upload_license);
    layoutBankCard = j;
    layoutNoBankCard = view.findViewById(R.id.layout_not_business);
    tvStatus = view.findViewById(R.id.tv_status);
    tvBindMobile = view.findViewById(R.id.tv_mobile);
  }

  @NonNull
  public static FragmentAccountPrivateBinding bind(@NonNull View view) {
    return new FragmentAccountPrivateBinding(view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
