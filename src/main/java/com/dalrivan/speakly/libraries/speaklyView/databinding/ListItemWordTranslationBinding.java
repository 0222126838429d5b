/*
 * Implements ViewBinding for a layout rooted in a LinearLayout, returned as held by getRoot.
 */
package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemWordTranslationBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
