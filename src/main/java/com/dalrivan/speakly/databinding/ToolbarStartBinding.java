/*
 * Satisfies ViewBinding by returning the stored FrameLayout as the start toolbar's root.
 */
package com.dalrivan.speakly.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarStartBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
