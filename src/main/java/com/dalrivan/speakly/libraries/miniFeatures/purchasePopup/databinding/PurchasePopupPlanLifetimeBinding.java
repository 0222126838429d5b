/*
 * Holds a CardView in a private field and hands that same field back from getRoot as the binding's
 * root.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class PurchasePopupPlanLifetimeBinding implements ViewBinding {
  private CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
