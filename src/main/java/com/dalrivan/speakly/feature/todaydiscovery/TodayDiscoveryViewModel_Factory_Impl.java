package com.dalrivan.speakly.feature.todaydiscovery;

import dagger.internal.DaggerGenerated;

/**
 * Assisted factory: the navigator is supplied by the caller when the view model is created.
 */
@DaggerGenerated
public final class TodayDiscoveryViewModel_Factory_Impl implements TodayDiscoveryViewModel.Factory {
  @Override
  public TodayDiscoveryViewModel create(TodayDiscoveryNavigator navigator) {
    throw null;
  }
}
