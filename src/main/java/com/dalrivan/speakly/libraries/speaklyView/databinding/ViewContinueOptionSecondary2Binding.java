/*
 * Implements ViewBinding for a layout rooted in a FrameLayout, which getRoot returns from its
 * field.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewContinueOptionSecondary2Binding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }
}
