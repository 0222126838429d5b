package com.synevik.library.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.HcTextView;

/**
 * Holds two card views and a text view, stored as passed in.
 */
public final class LayoutHcPreChatWelcomeMessageBinding implements ViewBinding {
  public final CardView cardView;

  public final CardView secondCardView;

  public final HcTextView textView;

  public LayoutHcPreChatWelcomeMessageBinding(CardView cardView, CardView secondCardView,
      HcTextView textView) {
    this.cardView = cardView;
    this.secondCardView = secondCardView;
    this.textView = textView;
  }
}
