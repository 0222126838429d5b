/*
 * Holds a LinearLayout root and a FrameLayout container passed to the constructor. No lookup
 * happens here, and getRoot returns the root.
 */
package com.synevik.library.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutHcChatToolsBinding implements ViewBinding {
  public final LinearLayout root;

  public final FrameLayout container;

  public LayoutHcChatToolsBinding(LinearLayout root, FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
