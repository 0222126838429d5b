/*
 * Exposes a CardView as the root of a view binding through getRoot.
 */
package com.dalrivan.speakly.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogLifetimePromoBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
