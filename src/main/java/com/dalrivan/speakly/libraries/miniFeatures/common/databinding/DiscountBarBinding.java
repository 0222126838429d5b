/*
 * A view binding that only holds its ConstraintLayout root and returns it from getRoot. No
 * children are bound.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DiscountBarBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
