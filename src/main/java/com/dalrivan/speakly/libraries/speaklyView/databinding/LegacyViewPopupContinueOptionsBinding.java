/*
 * Implements ViewBinding for a layout rooted in a CardView, which getRoot returns from its field.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class LegacyViewPopupContinueOptionsBinding implements ViewBinding {
  private CardView root;

  @Override
  public CardView getRoot() {
    return root;
  }
}
