/*
 * Implements ViewBinding with only a root View field, which getRoot returns as it is. No child
 * views and no inflate or bind methods are provided.
 */
package com.dalrivan.speakly.features.levelTest.view.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentLevelTestKeyboardSuggestionBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
