/*
 * Exposes its ConstraintLayout root through getRoot, narrowing ViewBinding's View return type to
 * spare callers a cast.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPointBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
