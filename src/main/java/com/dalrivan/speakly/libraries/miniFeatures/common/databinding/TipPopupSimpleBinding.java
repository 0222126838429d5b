/*
 * Exposes its CardView root through getRoot, narrowing ViewBinding's View return type so callers
 * need no cast.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class TipPopupSimpleBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
