package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;

/**
 * Implements UncompletedExerciseListViewModel.Factory with the same navigator-and-flag signature
 * as the explore factory.
 */
@DaggerGenerated
public final class UncompletedExerciseListViewModel_Factory_Impl implements UncompletedExerciseListViewModel.Factory {
  @Override
  public final UncompletedExerciseListViewModel create(ExploreNavigator navigator, boolean flag) {
    throw null;
  }
}
