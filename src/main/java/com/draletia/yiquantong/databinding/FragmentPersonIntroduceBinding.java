/*
 * Holds a NestedScrollView root with a Button, a CircleImageView, a RecyclerView, an emptyList
 * text view and five further text views. Each is passed in once through the constructor and kept
 * in a final field. getRoot returns the root, and nothing here inflates or searches the tree.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.CircleImageView;

/**
 * Built by hand in PersonIntroduceFragment from its content view (layout fragment_person_introduce).
 */
public final class FragmentPersonIntroduceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * emptyList and recyclerList are separate views, and nothing here switches between showing one
   * or the other; the caller decides their visibility.
   */
  @NonNull
  public final AppCompatTextView emptyList;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView tvPersonDesc;

  @NonNull
  public final AppCompatTextView tvSpecialty;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final AppCompatTextView tvWorkExperience;

  @NonNull
  public final AppCompatTextView tvWorkSkill;

  /**
   * An AppCompatTextView is also a TextView, so any of these text views could fill a TextView slot
   * without a compile error. Keep the argument order matched to the names.
   */
  public FragmentPersonIntroduceBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit, @NonNull AppCompatTextView emptyList, @NonNull CircleImageView ivLogo, @NonNull RecyclerView recyclerList, @NonNull TextView tvPersonDesc, @NonNull AppCompatTextView tvSpecialty, @NonNull TextView tvUser, @NonNull AppCompatTextView tvWorkExperience, @NonNull AppCompatTextView tvWorkSkill) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.emptyList = emptyList;
    this.ivLogo = ivLogo;
    this.recyclerList = recyclerList;
    this.tvPersonDesc = tvPersonDesc;
    this.tvSpecialty = tvSpecialty;
    this.tvUser = tvUser;
    this.tvWorkExperience = tvWorkExperience;
    this.tvWorkSkill = tvWorkSkill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
