package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommunityAppealViewModel_Factory_Impl implements CommunityAppealViewModel.Factory {
  /**
   * Implements the assisted factory. The id is a boxed Long, so callers may pass null.
   */
  @Override
  public CommunityAppealViewModel create(Long id) {
    throw null;
  }
}
