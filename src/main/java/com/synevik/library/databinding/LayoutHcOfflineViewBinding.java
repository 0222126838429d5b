/*
 * Binds a layout whose root is an HcOptRoundCardView. The caller inflates the layout and passes
 * its root to bind. bind looks up two image views and an HcTextView by id and throws a
 * NullPointerException naming the layout if any is absent. It then casts the root to the card
 * type, and getRoot returns that card.
 */
package com.synevik.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;
import com.synevik.library.utils.views.HcTextView;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

public final class LayoutHcOfflineViewBinding implements ViewBinding {
  public final AppCompatImageView imageView;

  public final AppCompatImageView secondImageView;

  public final HcTextView textView;

  public final HcOptRoundCardView cardView;

  public LayoutHcOfflineViewBinding(AppCompatImageView imageView,
      AppCompatImageView secondImageView, HcTextView textView, HcOptRoundCardView cardView) {
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.textView = textView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public HcOptRoundCardView getRoot() {
    return cardView;
  }

  @NonNull
  public static LayoutHcOfflineViewBinding bind(@NonNull View rootView) {
    AppCompatImageView imageView = rootView.findViewById(R.id.imageView);
    AppCompatImageView secondImageView = rootView.findViewById(R.id.secondImageView);
    HcTextView textView = rootView.findViewById(R.id.textView);
    if (imageView == null || secondImageView == null || textView == null) {
      throw new NullPointerException("Missing required view in layout_hc_offline_view");
    }
    // The cast throws ClassCastException for any other root type, which the null check above does
    // not catch.
    return new LayoutHcOfflineViewBinding(imageView, secondImageView, textView,
        (HcOptRoundCardView) rootView);
  }
}
