/*
 * Adapts the generated factory to the ListeningExerciseViewModel.Factory interface.
 * create(navigator, exerciseId) forwards both arguments to the delegate's get, which fills in the
 * remaining dependencies. The static methods wrap one adapter so it can be injected wherever the
 * Factory interface is asked for.
 */
package com.dalrivan.speakly.feature.listeningexercise;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningExerciseViewModel_Factory_Impl implements ListeningExerciseViewModel.Factory {
  private final ListeningExerciseViewModel_Factory delegateFactory;

  ListeningExerciseViewModel_Factory_Impl(ListeningExerciseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListeningExerciseViewModel create(ListeningExerciseNavigator navigator, long exerciseId) {
    return delegateFactory.get(navigator, exerciseId);
  }

  // Both static methods wrap a single new adapter in InstanceFactory, so the returned provider
  // hands out that same adapter on every get. They differ only in the declared provider type.
  public static javax.inject.Provider<ListeningExerciseViewModel.Factory> create(ListeningExerciseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListeningExerciseViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListeningExerciseViewModel.Factory> createFactoryProvider(
      ListeningExerciseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListeningExerciseViewModel_Factory_Impl(delegateFactory));
  }
}
