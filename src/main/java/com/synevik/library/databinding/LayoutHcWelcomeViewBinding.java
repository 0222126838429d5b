package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.HcTextView;
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;
import com.synevik.library.utils.views.waiting_view.HcWaitingView;

/**
 * Holds the text view, loading indicator and root card of the welcome layout, all non-null when
 * built by inflate.
 */
public final class LayoutHcWelcomeViewBinding implements ViewBinding {
  public final HcTextView textView;

  public final AVLoadingIndicatorView loadingIndicator;

  public final CardView cardView;

  public LayoutHcWelcomeViewBinding(HcTextView textView, AVLoadingIndicatorView loadingIndicator,
      CardView cardView) {
    this.textView = textView;
    this.loadingIndicator = loadingIndicator;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return cardView;
  }

  /** Inflates the layout, adds it to the waiting view and binds the two child views. */
  @NonNull
  public static LayoutHcWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull HcWaitingView parent) {
    View rootView = inflater.inflate(R.layout.layout_hc_welcome_view, parent, false);
    parent.addView(rootView);
    HcTextView textView = rootView.findViewById(R.id.textView);
    AVLoadingIndicatorView loadingIndicator = rootView.findViewById(R.id.loadingIndicator);
    if (textView == null || loadingIndicator == null) {
      throw new NullPointerException("Missing required view in layout_hc_welcome_view");
    }
    return new LayoutHcWelcomeViewBinding(textView, loadingIndicator, (CardView) rootView);
  }
}
