package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Only the container and the text view are kept; the rootView argument is dropped by the
 * constructor.
 */
public final class LayoutHcToastBinding implements ViewBinding {
  public final FrameLayout container;

  public final AppCompatTextView textView;

  public LayoutHcToastBinding(FrameLayout rootView, FrameLayout container,
      AppCompatTextView textView) {
    this.container = container;
    this.textView = textView;
  }
}
