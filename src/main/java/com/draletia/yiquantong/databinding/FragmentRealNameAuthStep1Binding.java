/*
 * Holds the views of the first real-name authentication step as final fields: the ScrollView root,
 * name, id and validity inputs, address fields, and two sets of image views. The first set, the
 * upload views, is SingleImageNewView; the second, the result views, is SingleUploadImageView. The
 * constructor stores whatever views it receives without lookup or null checks. getRoot returns the
 * stored root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.widget.FormInputView;
import com.draletia.yiquantong.business.widget.FormListToggleView;
import com.draletia.yiquantong.business.widget.FormListView;
import com.draletia.yiquantong.business.widget.IDInputView;
import com.draletia.yiquantong.business.widget.SingleImageNewView;
import com.draletia.yiquantong.component.SingleUploadImageView;

/**
 * Built by hand in RealNameAuthFragmentStep1 from its content view (layout fragment_real_name_auth_step1).
 */
public final class FragmentRealNameAuthStep1Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final FormListView formAddress;

  @NonNull
  public final FormInputView formDetail;

  @NonNull
  public final FormListToggleView formValidTime;

  /**
   * inputId is an IDInputView rather than the FormInputView used for the name, so the two inputs
   * expose different widget APIs.
   */
  @NonNull
  public final IDInputView inputId;

  @NonNull
  public final FormInputView inputName;

  /**
   * layoutAuth and layoutResult are separate containers; the fields give no visibility rule
   * between them, so any switching is done by callers.
   */
  @NonNull
  public final LinearLayoutCompat layoutAuth;

  @NonNull
  public final ConstraintLayout layoutResult;

  /**
   * The four result TextViews and three result image views are distinct from the input and upload
   * views above and below them.
   */
  @NonNull
  public final TextView resultTvAddress;

  @NonNull
  public final TextView resultTvUserId;

  @NonNull
  public final TextView resultTvUserName;

  @NonNull
  public final TextView resultTvUserValidId;

  /**
   * Result image views are SingleUploadImageView from the component package, unlike the
   * SingleImageNewView upload fields at the end.
   */
  @NonNull
  public final SingleUploadImageView resultUploadHandCard;

  @NonNull
  public final SingleUploadImageView resultUploadIdBehind;

  @NonNull
  public final SingleUploadImageView resultUploadIdFront;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipIdCard;

  @NonNull
  public final TextView tvAuthResult;

  @NonNull
  public final SingleImageNewView uploadBehind;

  @NonNull
  public final SingleImageNewView uploadFront;

  @NonNull
  public final SingleImageNewView uploadUser;

  /**
   * Twenty-three views are assigned by position; many share the types TextView, FormInputView and
   * SingleImageNewView, so a misordered argument compiles and binds the wrong view.
   */
  public FragmentRealNameAuthStep1Binding(@NonNull ScrollView rootView, @NonNull Button btnComplete, @NonNull Button buttonUpdate, @NonNull FormListView formAddress, @NonNull FormInputView formDetail, @NonNull FormListToggleView formValidTime, @NonNull IDInputView inputId, @NonNull FormInputView inputName, @NonNull LinearLayoutCompat layoutAuth, @NonNull ConstraintLayout layoutResult, @NonNull TextView resultTvAddress, @NonNull TextView resultTvUserId, @NonNull TextView resultTvUserName, @NonNull TextView resultTvUserValidId, @NonNull SingleUploadImageView resultUploadHandCard, @NonNull SingleUploadImageView resultUploadIdBehind, @NonNull SingleUploadImageView resultUploadIdFront, @NonNull ScrollView scrollView, @NonNull TextView tipIdCard, @NonNull TextView tvAuthResult, @NonNull SingleImageNewView uploadBehind, @NonNull SingleImageNewView uploadFront, @NonNull SingleImageNewView uploadUser) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.buttonUpdate = buttonUpdate;
    this.formAddress = formAddress;
    this.formDetail = formDetail;
    this.formValidTime = formValidTime;
    this.inputId = inputId;
    this.inputName = inputName;
    this.layoutAuth = layoutAuth;
    this.layoutResult = layoutResult;
    this.resultTvAddress = resultTvAddress;
    this.resultTvUserId = resultTvUserId;
    this.resultTvUserName = resultTvUserName;
    this.resultTvUserValidId = resultTvUserValidId;
    this.resultUploadHandCard = resultUploadHandCard;
    this.resultUploadIdBehind = resultUploadIdBehind;
    this.resultUploadIdFront = resultUploadIdFront;
    this.scrollView = scrollView;
    this.tipIdCard = tipIdCard;
    this.tvAuthResult = tvAuthResult;
    this.uploadBehind = uploadBehind;
    this.uploadFront = uploadFront;
    this.uploadUser = uploadUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
