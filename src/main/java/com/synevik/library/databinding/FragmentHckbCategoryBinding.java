/*
 * Binds a category page's FrameLayout root, its RecyclerView and its placeholder. inflate creates
 * the layout, optionally attaches it, then calls bind, which looks both children up and throws
 * NullPointerException if either is missing. The private constructor keeps creation to these two
 * paths.
 */
package com.synevik.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.synevik.library.R;
import com.synevik.library.utils.views.placeholder.HcPlaceholderView;

/**
 * A category page: its list over a placeholder; the root is the container.
 */
public final class FragmentHckbCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public final FrameLayout container;
  public final RecyclerView list;
  public final HcPlaceholderView placeholder;

  private FragmentHckbCategoryBinding(@NonNull FrameLayout rootView, RecyclerView list, HcPlaceholderView placeholder) {
    this.rootView = rootView;
    // container aliases the root rather than pointing to a child view.
    this.container = rootView;
    this.list = list;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHckbCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hckb_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHckbCategoryBinding bind(@NonNull View rootView) {
    RecyclerView list = rootView.findViewById(R.id.list);
    HcPlaceholderView placeholder = rootView.findViewById(R.id.placeholder);
    // Both lookups run before this single check, and the message does not say which id was
    // missing.
    if (list == null || placeholder == null) {
      throw new NullPointerException("Missing required view in fragment_hckb_category");
    }
    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentHckbCategoryBinding((FrameLayout) rootView, list, placeholder);
  }
}
