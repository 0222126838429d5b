/*
 * Minimal ViewBinding that holds one ConstraintLayout root field and returns it from getRoot; no
 * child views are bound.
 */
package com.dalrivan.speakly.features.classroom.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLsChatBotBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
