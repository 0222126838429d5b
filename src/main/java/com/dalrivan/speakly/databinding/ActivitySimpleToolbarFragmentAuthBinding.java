/*
 * Exposes a LinearLayout as the root of a view binding through getRoot.
 */
package com.dalrivan.speakly.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivitySimpleToolbarFragmentAuthBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
