/*
 * Binds an already inflated offline form root and wraps its offlineView child in a nested
 * LayoutHcOfflineViewBinding. There is no inflate method, so callers inflate the layout
 * themselves.
 */
package com.synevik.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.synevik.library.R;

public final class FragmentHcOfflineFormBinding implements ViewBinding {
  public final FrameLayout root;

  public final LayoutHcOfflineViewBinding offlineView;

  public FragmentHcOfflineFormBinding(FrameLayout root, LayoutHcOfflineViewBinding offlineView) {
    this.root = root;
    this.offlineView = offlineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHcOfflineFormBinding bind(@NonNull View rootView) {
    // A missing offlineView throws before the nested bind is attempted.
    View offlineView = rootView.findViewById(R.id.offlineView);
    if (offlineView == null) {
      throw new NullPointerException("Missing required view in fragment_hc_offline_form");
    }
    return new FragmentHcOfflineFormBinding((FrameLayout) rootView,
        LayoutHcOfflineViewBinding.bind(offlineView));
  }
}
