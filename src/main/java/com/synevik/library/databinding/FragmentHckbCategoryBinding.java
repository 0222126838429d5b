package com.synevik.library.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.utils.views.placeholder.HcPlaceholderView;

/**
 * Binding for the category fragment: a list, a container and a placeholder.
 */
public final class FragmentHckbCategoryBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout container;

  public final HcPlaceholderView placeholder;

  /**
   * The root FrameLayout is not stored; the container argument is a separate FrameLayout.
   */
  public FragmentHckbCategoryBinding(FrameLayout layout, RecyclerView recyclerView,
      FrameLayout container, HcPlaceholderView placeholder) {
    this.recyclerView = recyclerView;
    this.container = container;
    this.placeholder = placeholder;
  }
}
