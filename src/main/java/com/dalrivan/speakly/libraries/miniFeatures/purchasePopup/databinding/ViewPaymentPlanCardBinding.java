/*
 * Gives access to a layout's root ConstraintLayout via getRoot, satisfying ViewBinding; the class
 * keeps no references to child views.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewPaymentPlanCardBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
