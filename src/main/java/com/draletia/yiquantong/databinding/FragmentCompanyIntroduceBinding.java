/*
 * Binds a company introduction screen. bind casts the given root to NestedScrollView, looks up one
 * Button, one ImageView and seven TextViews by id, and hands them to the private constructor,
 * which is the only way to create an instance. No lookup result is checked before it is stored,
 * and nothing else in the class touches the views.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.draletia.yiquantong.R;

/**
 * Company introduction page: b edit button, c logo, d enterprise, e company description,
 * f competitive advantage, g main business (goods), h professional resources, i scale, j label.
 */
public final class FragmentCompanyIntroduceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;
  @NonNull
  public final Button b;
  @NonNull
  public final ImageView c;
  @NonNull
  public final TextView d;
  @NonNull
  public final TextView e;
  @NonNull
  public final TextView f;
  @NonNull
  public final TextView g;
  @NonNull
  public final TextView h;
  @NonNull
  public final TextView i;
  @NonNull
  public final TextView j;

  private FragmentCompanyIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull Button b,
      @NonNull ImageView c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f,
      @NonNull TextView g, @NonNull TextView h, @NonNull TextView i, @NonNull TextView j) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  /**
   * The ids map to the fields in argument order: btn_edit to b and iv_logo to c. Then
   * tv_enterprise, tv_company_desc, tv_competitive_advantage, tv_main_business,
   * tv_professional_resources, tv_scale and tv_label map to d through j.
   */
  @NonNull
  public static FragmentCompanyIntroduceBinding bind(@NonNull View view) {
    // Java evaluates the cast first, so a root of another type fails with ClassCastException
    // before any findViewById call runs.
    return new FragmentCompanyIntroduceBinding((NestedScrollView) view,
        view.findViewById(R.id.btn_edit), view.findViewById(R.id.iv_logo),
        view.findViewById(R.id.tv_enterprise), view.findViewById(R.id.tv_company_desc),
        view.findViewById(R.id.tv_competitive_advantage), view.findViewById(R.id.tv_main_business),
        view.findViewById(R.id.tv_professional_resources), view.findViewById(R.id.tv_scale),
        view.findViewById(R.id.tv_label));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
