/*
 * Implements ViewBinding for a layout with a plain View root, which getRoot returns unchanged.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewContinueOptionsDividerBinding implements ViewBinding {
  private View root;

  @Override
  public View getRoot() {
    return root;
  }
}
