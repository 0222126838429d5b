/*
 * Holds a FrameLayout as the root view and returns it from getRoot for the ViewBinding contract.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCellColorBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
