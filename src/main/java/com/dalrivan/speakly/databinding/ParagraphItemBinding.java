/*
 * Satisfies the ViewBinding contract by returning the stored ConstraintLayout as the root of a
 * paragraph item.
 */
package com.dalrivan.speakly.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ParagraphItemBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
