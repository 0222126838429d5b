package com.synevik.library.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root row of a checkbox layout together with its image view and text view, all set once
 * by the constructor.
 */
public final class LayoutHcPreChatCheckboxBinding implements ViewBinding {
  public final LinearLayout root;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public LayoutHcPreChatCheckboxBinding(LinearLayout root, AppCompatImageView imageView,
      AppCompatTextView textView) {
    this.root = root;
    this.imageView = imageView;
    this.textView = textView;
  }
}
