/*
 * Presents a ConstraintLayout as the ViewBinding root; getRoot returns the rootView field as it
 * currently stands.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertRequestBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
