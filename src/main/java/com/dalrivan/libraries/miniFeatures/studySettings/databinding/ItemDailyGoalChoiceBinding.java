/*
 * View binding whose getRoot narrows the return type to ConstraintLayout, so callers get the
 * layout's root without a cast.
 */
package com.dalrivan.libraries.miniFeatures.studySettings.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDailyGoalChoiceBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
