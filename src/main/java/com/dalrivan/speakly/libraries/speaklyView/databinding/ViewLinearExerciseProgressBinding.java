package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_linear_exercise_progress}.
 */
public final class ViewLinearExerciseProgressBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; the LinearLayout type is fixed by the field.
   */
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
