package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_study_text_multiple_choice_memorize_card_text}.
 */
public final class ViewStudyTextMultipleChoiceMemorizeCardTextBinding implements ViewBinding {
  /**
   * The root is an AppCompatTextView, so the text view is the whole layout.
   */
  private AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }
}
