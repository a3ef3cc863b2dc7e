/*
 * A ViewBinding type that holds no view references of its own.
 */
package com.draletia.yiquantong.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentH5Binding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
