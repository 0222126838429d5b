package com.dalrivan.speakly.libraries.speaklyView.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_loading_error_fullscreen}.
 */
public final class ViewLoadingErrorFullscreenBinding implements ViewBinding {
  /**
   * FrameLayout root; getRoot hands back this field with no lookup.
   */
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }
}
