/*
 * Satisfies ViewBinding by returning its one ConstraintLayout field from getRoot; it holds no
 * other views and has no inflate or bind method.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemUserMessageBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
