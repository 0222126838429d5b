/*
 * Implements LiveSituationViewModel.Factory by forwarding create, with the same navigator and id,
 * to LiveSituationViewModel_Factory.get. Each of the two static methods wraps a new instance in
 * InstanceFactory; they differ only in the Provider type they return.
 */
package com.dalrivan.speakly.feature.livesituation;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LiveSituationViewModel_Factory_Impl implements LiveSituationViewModel.Factory {
  private final LiveSituationViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside code reaches it only through the static
  // methods.
  LiveSituationViewModel_Factory_Impl(LiveSituationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LiveSituationViewModel create(LiveSituationNavigator navigator, long liveSituationId) {
    return delegateFactory.get(navigator, liveSituationId);
  }

  public static javax.inject.Provider<LiveSituationViewModel.Factory> create(LiveSituationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveSituationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LiveSituationViewModel.Factory> createFactoryProvider(
      LiveSituationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LiveSituationViewModel_Factory_Impl(delegateFactory));
  }
}
