package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;

/**
 * Holds the root frame, a text view, an image view and a loading indicator, each stored once by
 * the constructor.
 */
public final class LayoutHcPreChatPickerBinding implements ViewBinding {
  public final FrameLayout root;

  public final AppCompatTextView textView;

  public final AppCompatImageView imageView;

  public final AVLoadingIndicatorView loadingIndicator;

  public LayoutHcPreChatPickerBinding(FrameLayout root, AppCompatTextView textView,
      AppCompatImageView imageView, AVLoadingIndicatorView loadingIndicator) {
    this.root = root;
    this.textView = textView;
    this.imageView = imageView;
    this.loadingIndicator = loadingIndicator;
  }
}
