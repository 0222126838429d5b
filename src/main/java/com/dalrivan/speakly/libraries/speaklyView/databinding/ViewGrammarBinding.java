package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_grammar}.
 */
public final class ViewGrammarBinding implements ViewBinding {
  /**
   * CardView root, matching the narrowed return type of getRoot.
   */
  private CardView rootView;

  /**
   * The covariant return type lets callers use CardView methods without casting.
   */
  @Override
  public CardView getRoot() {
    return this.rootView;
  }
}
