/*
 * Exposes a layout's root ConstraintLayout through getRoot, the sole member ViewBinding requires;
 * no child views are bound.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewAlertValidationBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
