/*
 * Exposes a ConstraintLayout through the ViewBinding interface: getRoot returns the private,
 * non-final rootView field exactly as it is held when called.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBlangChangeBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
