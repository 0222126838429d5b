package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_loading_error_white}.
 */
public final class ViewLoadingErrorWhiteBinding implements ViewBinding {
  /**
   * ConstraintLayout root; getRoot returns this field with no lookup or cast.
   */
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
