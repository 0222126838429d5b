package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_special_char_pop}.
 */
public final class ViewSpecialCharPopBinding implements ViewBinding {
  /**
   * The root is itself a TextView, returned directly by getRoot.
   */
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return this.rootView;
  }
}
