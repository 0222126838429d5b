/*
 * Exposes a layout's root LinearLayout through getRoot, the one method ViewBinding declares; it
 * holds no child references.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPaymentPlanCardAnnualBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
