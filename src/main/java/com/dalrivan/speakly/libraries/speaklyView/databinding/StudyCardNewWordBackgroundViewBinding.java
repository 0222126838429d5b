/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout; getRoot returns the root
 * field unchanged.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StudyCardNewWordBackgroundViewBinding implements ViewBinding {
  private ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
