/*
 * Exposes a TextView as the root of a view binding through getRoot.
 */
package com.dalrivan.speakly.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DefaultSpinnerItemBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
