/*
 * Exposes a CardView as the root of this view binding through its getRoot method.
 */
package com.dalrivan.speakly.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class FirstWriteTourWordTranslateBinding implements ViewBinding {
  private CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
