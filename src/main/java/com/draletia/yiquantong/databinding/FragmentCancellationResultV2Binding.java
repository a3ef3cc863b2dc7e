/*
 * Holds the four views of a result screen: a NestedScrollView root, a TimeLineView and two
 * TextViews. No lookup happens here. The caller finds each view and passes it to the constructor,
 * and getRoot hands back the root.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.draletia.yiquantong.business.profile.cancellation.view.TimeLineView;

/**
 * Built by hand in CancellationResultV2Fragment from its content view (layout fragment_cancellation_result_v2).
 */
public final class FragmentCancellationResultV2Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TimeLineView timeLine;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  /**
   * Each argument is stored exactly as given, and nothing checks that the three children sit under
   * this root.
   */
  public FragmentCancellationResultV2Binding(@NonNull NestedScrollView rootView, @NonNull TimeLineView timeLine, @NonNull TextView tvStatus, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.timeLine = timeLine;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
