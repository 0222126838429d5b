package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_speakly_youtube_player_ui}.
 */
public final class ViewSpeaklyYoutubePlayerUiBinding implements ViewBinding {
  /**
   * ConstraintLayout root; getRoot returns this field with no lookup or cast.
   */
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
