package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CommunityBlockReportViewModel_Factory_Impl implements CommunityBlockReportViewModel.Factory {
  /**
   * Implements the assisted factory. The id is a primitive long, so it cannot be null.
   */
  @Override
  public CommunityBlockReportViewModel create(long id) {
    throw null;
  }
}
