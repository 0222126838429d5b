/*
 * Stores an image view and a text view passed to its constructor as public final fields; callers
 * look up both views before building it.
 */
package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutHcPartVideoBinding implements ViewBinding {
  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public LayoutHcPartVideoBinding(AppCompatImageView imageView, AppCompatTextView textView) {
    this.imageView = imageView;
    this.textView = textView;
  }
}
