/*
 * Bundles a NestedScrollView root with twenty-seven child views: a CircleImageView, two
 * ImageViews, twelve TextViews and twelve LinearLayoutCompat rows. One object thus gives a caller
 * every view it reads or writes. The constructor only stores what it is handed, in parameter
 * order, and every field is final, so the set of views is fixed for the life of the object.
 * getRoot returns the same scroll view as the public rootView field.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.CircleImageView;

/**
 * Built by hand in PersonInfoFragment from its content view (layout fragment_person_info).
 */
public final class FragmentPersonInfoBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Declared as the project's CircleImageView rather than a plain ImageView, so the caller must
   * pass that exact widget type.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvStoreAccount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWithdrawPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvDeadline;

  /**
   * The view* rows are LinearLayoutCompats and carry no text of their own, so text goes to a tv*
   * field where one exists. viewArea, viewLogo, viewLogout, viewProtocol and viewServiceFee have
   * no tv* field with the same suffix. tvSite, tvStoreAccount, tvWithdrawPhone, tvPayStatus and
   * tvDeadline have no matching row.
   */
  @NonNull
  public final LinearLayoutCompat viewAccount;

  @NonNull
  public final LinearLayoutCompat viewAddress;

  @NonNull
  public final LinearLayoutCompat viewAgent;

  @NonNull
  public final LinearLayoutCompat viewArea;

  @NonNull
  public final LinearLayoutCompat viewBirthday;

  @NonNull
  public final LinearLayoutCompat viewLogo;

  @NonNull
  public final LinearLayoutCompat viewLogout;

  @NonNull
  public final LinearLayoutCompat viewNickname;

  @NonNull
  public final LinearLayoutCompat viewPhone;

  @NonNull
  public final LinearLayoutCompat viewProtocol;

  @NonNull
  public final LinearLayoutCompat viewServiceFee;

  @NonNull
  public final LinearLayoutCompat viewSex;

  /**
   * Twenty-eight positional arguments, with twelve TextViews and twelve LinearLayoutCompats each
   * in a run, so a swap within one type compiles silently. Keep the order in step with the field
   * list.
   */
  public FragmentPersonInfoBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivAccount, @NonNull ImageView ivAgent, @NonNull TextView tvAccount, @NonNull TextView tvAddress, @NonNull TextView tvAgent, @NonNull TextView tvSite, @NonNull TextView tvBirthday, @NonNull TextView tvStoreAccount, @NonNull TextView tvNickname, @NonNull TextView tvWithdrawPhone, @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvPayStatus, @NonNull TextView tvDeadline, @NonNull LinearLayoutCompat viewAccount, @NonNull LinearLayoutCompat viewAddress, @NonNull LinearLayoutCompat viewAgent, @NonNull LinearLayoutCompat viewArea, @NonNull LinearLayoutCompat viewBirthday, @NonNull LinearLayoutCompat viewLogo, @NonNull LinearLayoutCompat viewLogout, @NonNull LinearLayoutCompat viewNickname, @NonNull LinearLayoutCompat viewPhone, @NonNull LinearLayoutCompat viewProtocol, @NonNull LinearLayoutCompat viewServiceFee, @NonNull LinearLayoutCompat viewSex) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAccount = ivAccount;
    this.ivAgent = ivAgent;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAgent = tvAgent;
    this.tvSite = tvSite;
    this.tvBirthday = tvBirthday;
    this.tvStoreAccount = tvStoreAccount;
    this.tvNickname = tvNickname;
    this.tvWithdrawPhone = tvWithdrawPhone;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvPayStatus = tvPayStatus;
    this.tvDeadline = tvDeadline;
    this.viewAccount = viewAccount;
    this.viewAddress = viewAddress;
    this.viewAgent = viewAgent;
    this.viewArea = viewArea;
    this.viewBirthday = viewBirthday;
    this.viewLogo = viewLogo;
    this.viewLogout = viewLogout;
    this.viewNickname = viewNickname;
    this.viewPhone = viewPhone;
    this.viewProtocol = viewProtocol;
    this.viewServiceFee = viewServiceFee;
    this.viewSex = viewSex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
