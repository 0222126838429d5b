/*
 * Implements ViewBinding for a layout whose root is an AppCompatTextView, and getRoot returns that
 * field with the narrower type.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsGroupBinding implements ViewBinding {
  @NonNull
  private AppCompatTextView rootView;

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
