/*
 * Exposes a ConstraintLayout as the root of a ViewBinding; getRoot returns whatever the rootView
 * field currently holds.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStartTrialBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
