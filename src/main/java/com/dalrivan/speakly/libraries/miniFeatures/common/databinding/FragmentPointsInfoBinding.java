/*
 * Exposes its stored root, typed as a plain View, through getRoot. The class has no children or
 * factory methods.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentPointsInfoBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
