/*
 * Implements ViewBinding over a ConstraintLayout root, and getRoot returns the stored rootView
 * field typed as ConstraintLayout.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsItemSwitchBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
