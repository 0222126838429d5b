/*
 * Holds the feature-flags debug screen's single list. inflate creates the layout and bind wraps
 * its LinearLayout root and finds the RecyclerView by id, so callers reach the list through one
 * field.
 */
package com.dalrivan.speakly.features.debug.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.dalrivan.speakly.features.debug.view.R;

/**
 * The views DebugFeatureFlagsFragment reads from
 * R.layout.fragment_debug_feature_flags.
 */
public final class FragmentDebugFeatureFlagsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView list;

  /**
   * findViewById leaves list null if the layout has no such id. The cast fails if the root is not
   * a LinearLayout.
   */
  private FragmentDebugFeatureFlagsBinding(View root) {
    rootView = (LinearLayout) root;
    list = root.findViewById(R.id.list);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDebugFeatureFlagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_debug_feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDebugFeatureFlagsBinding bind(View root) {
    return new FragmentDebugFeatureFlagsBinding(root);
  }
}
