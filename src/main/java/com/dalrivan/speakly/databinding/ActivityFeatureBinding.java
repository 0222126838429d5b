package com.dalrivan.speakly.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the feature activity, with a FrameLayout root.
 */
public final class ActivityFeatureBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
