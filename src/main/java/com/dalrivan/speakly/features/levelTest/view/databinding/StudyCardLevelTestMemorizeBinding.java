/*
 * Implements ViewBinding over a single ConstraintLayout root. getRoot hands back the rootLayout
 * field, and no child fields, inflate or bind are provided.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StudyCardLevelTestMemorizeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
