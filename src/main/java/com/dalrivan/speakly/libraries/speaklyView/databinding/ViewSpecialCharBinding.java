package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_special_char}.
 */
public final class ViewSpecialCharBinding implements ViewBinding {
  /**
   * The root is itself a TextView, so the layout has no separate children to bind.
   */
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return this.rootView;
  }
}
