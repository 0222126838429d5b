package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_study_text_new_words}.
 */
public final class ViewStudyTextNewWordsBinding implements ViewBinding {
  /**
   * The root is an AppCompatTextView, returned directly by getRoot.
   */
  private AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return this.rootView;
  }
}
