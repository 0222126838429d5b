package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_freemium_comparison}.
 */
public final class ViewFreemiumComparisonBinding implements ViewBinding {
  /**
   * Only getRoot reads this field, so its value is whatever the instance holds at call time.
   */
  private ConstraintLayout rootView;

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
