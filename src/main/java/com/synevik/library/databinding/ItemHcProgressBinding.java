/*
 * Holds a FrameLayout root and its AVLoadingIndicatorView as given to the constructor. There is no
 * inflate or bind, so callers find both views themselves.
 */
package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.indicator.AVLoadingIndicatorView;

public final class ItemHcProgressBinding implements ViewBinding {
  public final FrameLayout root;

  public final AVLoadingIndicatorView indicator;

  public ItemHcProgressBinding(FrameLayout root,
      AVLoadingIndicatorView indicator) {
    this.root = root;
    this.indicator = indicator;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
