/*
 * Wraps a layout whose root is a FrameLayout and binds none of its children. inflate builds the
 * view and passes it to bind, which casts the root and creates the binding.
 */
package com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivan.speakly.libraries.miniFeatures.rateThisApp.R;

public final class FragmentRateThisAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRateThisAppBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateThisAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned view as the layout's own
    // root; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.fragment_rate_this_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateThisAppBinding bind(@NonNull View rootView) {
    // Rejects a null view with a message of rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentRateThisAppBinding((FrameLayout) rootView);
  }
}
