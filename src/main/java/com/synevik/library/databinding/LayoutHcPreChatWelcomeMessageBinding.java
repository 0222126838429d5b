/*
 * Binds a layout whose root is a CardView holding a second CardView and an HcTextView. The caller
 * inflates the layout and passes the root to bind, which finds both children by id and throws a
 * NullPointerException naming the layout if either is missing.
 */
package com.synevik.library.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.HcTextView;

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

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  @NonNull
  public static LayoutHcPreChatWelcomeMessageBinding bind(@NonNull View rootView) {
    CardView secondCardView = rootView.findViewById(R.id.secondCardView);
    HcTextView textView = rootView.findViewById(R.id.textView);
    if (secondCardView == null || textView == null) {
      throw new NullPointerException("Missing required view in layout_hc_pre_chat_welcome_message");
    }
    // The root cast to CardView is stored as cardView, which getRoot returns, so both refer to the
    // same view; a root of any other type throws ClassCastException.
    return new LayoutHcPreChatWelcomeMessageBinding((CardView) rootView, secondCardView, textView);
  }
}
