/*
 * Implements ViewBinding by returning its stored ConstraintLayout field from getRoot.
 */
package com.dalrivan.speakly.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemParagraphWithTranslationBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
