package com.dalrivan.speakly.libraries.speaklyView.databinding;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * A view binding class for the layout resource {@code
 * R.layout.view_speakly_youtube_player}.
 */
public final class ViewSpeaklyYoutubePlayerBinding implements ViewBinding {
  /**
   * The root is the library's YouTubePlayerView, so callers can use its player methods without
   * casting.
   */
  private YouTubePlayerView rootView;

  @Override
  public YouTubePlayerView getRoot() {
    return this.rootView;
  }
}
