/*
 * Binds a terms bottom sheet whose root is a CardView holding a WebView, a ProgressBar, an
 * ImageView, a Space, a divider and a nested loading-error layout. bind casts the root and looks
 * up each child by id. It wraps the loading-error child in its own binding and only then calls the
 * private constructor. Four public fields are second names set in the constructor, so two
 * references point at each of those views.
 */
package com.dalrivan.speakly.features.onboarding.view.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivan.speakly.features.onboarding.view.R;
import com.dalrivan.speakly.libraries.speaklyView.databinding.ViewLoadingErrorBinding;

@SuppressWarnings("unused")
public final class ViewBottomsheetTermsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ViewLoadingErrorBinding loadingError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final WebView webView;

  /**
   * termsWebView, captionText, errorLayout and closeButton hold the same objects as webView,
   * progressBar, loadingError and imageView in turn, so setting up a view through either name
   * affects the one view.
   */
  public final WebView termsWebView;

  public final ProgressBar captionText;

  public final ViewLoadingErrorBinding errorLayout;

  public final ImageView closeButton;

  private ViewBottomsheetTermsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull View divider, @NonNull ImageView imageView,
      @NonNull ViewLoadingErrorBinding loadingError, @NonNull ProgressBar progressBar,
      @NonNull Space space, @NonNull WebView webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.divider = divider;
    this.imageView = imageView;
    this.loadingError = loadingError;
    this.progressBar = progressBar;
    this.space = space;
    this.webView = webView;
    this.termsWebView = webView;
    this.captionText = progressBar;
    this.errorLayout = loadingError;
    this.closeButton = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomsheetTermsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.Z0;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.a1;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.b1;
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      // The child found under b1 is handed to ViewLoadingErrorBinding.bind, so the field holds
      // that nested binding rather than the raw view. The lookups for c1, d1 and q1 run only after
      // that call returns.
      ViewLoadingErrorBinding loadingErrorBinding = ViewLoadingErrorBinding.bind(loadingError);

      id = R.id.c1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.d1;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.q1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewBottomsheetTermsBinding((CardView) rootView, cardView, divider, imageView,
          loadingErrorBinding, progressBar, space, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
