/*
 * Exposes a ConstraintLayout as the root of a ViewBinding; getRoot hands back whatever rootView
 * currently holds.
 */
package com.dalrivan.speakly.features.results.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMyResultsProgressItemBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
