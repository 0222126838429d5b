package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_popup_text_description}.
 */
public final class ViewPopupTextDescriptionBinding implements ViewBinding {
  /**
   * FrameLayout root; getRoot returns this field with no lookup.
   */
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
