/*
 * Inflates a layout rooted at a CardView into a given HcWaitingView and binds an HcTextView and an
 * AVLoadingIndicatorView from it. inflate adds the view to parent before looking up the two
 * children in order. If one is missing, it throws a NullPointerException that names it; otherwise
 * the cast root is stored and returned by getRoot.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synevik.library.R;
import com.synevik.library.utils.views.HcTextView;
import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;
import com.synevik.library.utils.views.waiting_view.HcWaitingView;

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
  public CardView getRoot() {
    return cardView;
  }

  // Inflates the layout, attaches it to the parent and binds the required child views.
  public static LayoutHcWelcomeViewBinding inflate(LayoutInflater inflater, HcWaitingView parent) {
    View rootView = inflater.inflate(R.layout.layout_hc_welcome_view, parent, false);
    // The view is already in parent when a lookup fails, so the exception leaves it attached.
    parent.addView(rootView);
    int id = R.id.textView;
    HcTextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
    if (textView != null) {
      id = R.id.loadingIndicator;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, R.id.loadingIndicator);
      if (loadingIndicator != null) {
        // The cast runs only after both lookups succeed and throws ClassCastException if the root
        // is not a CardView.
        CardView cardView = (CardView) rootView;
        return new LayoutHcWelcomeViewBinding(textView, loadingIndicator, cardView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
