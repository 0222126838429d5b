package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the offline form fragment; it nests the offline view's own binding.
 */
public final class FragmentHcOfflineFormBinding implements ViewBinding {
  public final FrameLayout root;

  public final LayoutHcOfflineViewBinding offlineView;

  /**
   * Unlike several sibling bindings, this one keeps the root FrameLayout.
   */
  public FragmentHcOfflineFormBinding(FrameLayout root, LayoutHcOfflineViewBinding offlineView) {
    this.root = root;
    this.offlineView = offlineView;
  }
}
