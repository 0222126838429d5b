/*
 * Implements ViewBinding for a layout whose root is an AppCompatTextView; getRoot returns that
 * root field unchanged.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewContinueOptionsSwipeUpBinding implements ViewBinding {
  private AppCompatTextView root;

  @Override
  public AppCompatTextView getRoot() {
    return root;
  }
}
