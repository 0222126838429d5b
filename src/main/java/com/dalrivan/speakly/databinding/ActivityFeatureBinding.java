/*
 * View binding for a layout whose root is a FrameLayout, built only through the static bind
 * method.
 */
package com.dalrivan.speakly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityFeatureBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityFeatureBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * The cast is unchecked, so a root that is not a FrameLayout throws ClassCastException.
   */
  public static ActivityFeatureBinding bind(View rootView) {
    return new ActivityFeatureBinding((FrameLayout) rootView);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
