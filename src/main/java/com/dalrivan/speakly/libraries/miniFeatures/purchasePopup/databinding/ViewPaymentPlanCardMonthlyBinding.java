/*
 * Holds a layout's root LinearLayout for getRoot, the only ViewBinding method; it binds none of
 * the layout's children.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewPaymentPlanCardMonthlyBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
