package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;

/**
 * Implements ExploreViewModel.Factory, whose create takes a navigator and a flag.
 */
@DaggerGenerated
public final class ExploreViewModel_Factory_Impl implements ExploreViewModel.Factory {
  @Override
  public final ExploreViewModel create(ExploreNavigator navigator, boolean flag) {
    throw null;
  }
}
