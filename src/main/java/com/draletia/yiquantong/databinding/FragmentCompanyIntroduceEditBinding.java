/*
 * Binds a company introduction edit form. The private constructor casts the root to
 * NestedScrollView and fills each field with findViewById, and the static bind only forwards to
 * it. Several field names differ from their ids, so the id list in the constructor, not the names,
 * shows which view each field holds.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.FormTextFieldView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;

/**
 * Company introduction form: logo, scale, label, the four descriptions and the submit button.
 */
public final class FragmentCompanyIntroduceEditBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final SingleImageNewView uploadLogo;
  @NonNull
  public final FormListView flScale;
  @NonNull
  public final FormListView flLabel;
  @NonNull
  public final FormTextFieldView etCompanyDesc;
  @NonNull
  public final FormTextFieldView etGoodsDesc;
  @NonNull
  public final FormTextFieldView etResourceDesc;
  @NonNull
  public final FormTextFieldView etCompetitionDesc;
  @NonNull
  public final Button btnSubmit;

  private FragmentCompanyIntroduceEditBinding(@NonNull View view) {
    // The cast comes first, so a root of another type fails with ClassCastException before any
    // lookup.
    this.rootView = (NestedScrollView) view;
    this.uploadLogo = view.findViewById(R.id.upload_logo);
    this.flScale = view.findViewById(R.id.form_scale);
    // flLabel is read from form_type. The four description fields below come from form_describe,
    // form_main_business, form_professional_resources and form_competitive_advantage. Renaming one
    // of these ids in the layout means changing it here as well.
    this.flLabel = view.findViewById(R.id.form_type);
    this.etCompanyDesc = view.findViewById(R.id.form_describe);
    this.etGoodsDesc = view.findViewById(R.id.form_main_business);
    this.etResourceDesc = view.findViewById(R.id.form_professional_resources);
    this.etCompetitionDesc = view.findViewById(R.id.form_competitive_advantage);
    this.btnSubmit = view.findViewById(R.id.btn_submit);
  }

  @NonNull
  public static FragmentCompanyIntroduceEditBinding bind(@NonNull View view) {
    return new FragmentCompanyIntroduceEditBinding(view);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
