package com.dalrivan.speakly.feature.community.ui.main;

import com.dalrivan.speakly.feature.community.CommunityNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommunityFindViewModel_Factory_Impl implements CommunityFindViewModel.Factory {
  /**
   * Implements the assisted factory, which takes the navigator at creation instead of from the
   * graph.
   */
  @Override
  public CommunityFindViewModel create(CommunityNavigator navigator) {
    throw null;
  }
}
