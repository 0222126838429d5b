/*
 * Returns a layout's root LinearLayout from getRoot to meet the ViewBinding contract; it holds no
 * child view references.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPaymentPlanCardLifetimeBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
