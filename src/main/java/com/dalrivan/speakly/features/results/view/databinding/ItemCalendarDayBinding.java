/*
 * Presents a FrameLayout as the ViewBinding root; getRoot returns the rootView field as it stands.
 */
package com.dalrivan.speakly.features.results.view.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
