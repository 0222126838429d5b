/*
 * Implements UncompletedExerciseListViewModel.Factory by forwarding create to the delegate's get
 * with the same navigator and flag. Callers get an interface that still injects the remaining
 * dependencies.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UncompletedExerciseListViewModel_Factory_Impl implements UncompletedExerciseListViewModel.Factory {
  private final UncompletedExerciseListViewModel_Factory delegateFactory;

  UncompletedExerciseListViewModel_Factory_Impl(UncompletedExerciseListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UncompletedExerciseListViewModel create(ExploreNavigator navigator, boolean isListeningExercise) {
    return delegateFactory.get(navigator, isListeningExercise);
  }

  // Both static methods wrap a single new implementation in InstanceFactory, so every lookup
  // through the returned provider yields that same object. Only the declared Provider type
  // differs.
  public static javax.inject.Provider<UncompletedExerciseListViewModel.Factory> create(UncompletedExerciseListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UncompletedExerciseListViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UncompletedExerciseListViewModel.Factory> createFactoryProvider(
      UncompletedExerciseListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UncompletedExerciseListViewModel_Factory_Impl(delegateFactory));
  }
}
