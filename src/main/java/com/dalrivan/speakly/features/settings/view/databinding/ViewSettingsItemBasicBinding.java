/*
 * Implements ViewBinding with a LinearLayout root, and getRoot returns the stored field typed as
 * LinearLayout.
 */
package com.dalrivan.speakly.features.settings.view.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSettingsItemBasicBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
