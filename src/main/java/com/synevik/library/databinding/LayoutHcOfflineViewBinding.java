package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.HcTextView;
import com.synevik.library.utils.views.optroundcardview.HcOptRoundCardView;

/**
 * Holds two image views, a text view and a rounded card view; all four are stored exactly as
 * passed to the constructor.
 */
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
}
