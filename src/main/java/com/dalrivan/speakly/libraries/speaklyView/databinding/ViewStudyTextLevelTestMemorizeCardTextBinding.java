package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_study_text_level_test_memorize_card_text}.
 */
public final class ViewStudyTextLevelTestMemorizeCardTextBinding implements ViewBinding {
  /**
   * ConstraintLayout root; getRoot returns this field with no lookup or cast.
   */
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
