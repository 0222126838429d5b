/*
 * Holds views that the caller has already found, with the ConstraintLayout returned by getRoot.
 * There is no inflate or bind method here, so callers pass the views to the constructor in its own
 * order: image view, text view, root, progress.
 */
package com.synevik.library.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.icon_progress.HcIconProgress;

public final class LayoutHcLocationBinding implements ViewBinding {
  public final HcIconProgress progress;

  public final AppCompatTextView textView;

  public final ConstraintLayout root;

  public final AppCompatImageView imageView;

  public LayoutHcLocationBinding(AppCompatImageView imageView, AppCompatTextView textView,
      ConstraintLayout root, HcIconProgress progress) {
    this.progress = progress;
    this.textView = textView;
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
