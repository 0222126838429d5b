/*
 * Implements LearningJourneyViewModel.Factory by forwarding each create(navigator) call to a
 * shared LearningJourneyViewModel_Factory. createFactoryProvider wraps one new Impl in an
 * InstanceFactory, so every get() on that provider returns the same Impl.
 */
package com.dalrivan.speakly.feature.learningjourney;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LearningJourneyViewModel_Factory_Impl implements LearningJourneyViewModel.Factory {
  private final LearningJourneyViewModel_Factory delegateFactory;

  // The constructor is package-private, so outside code obtains an Impl through
  // createFactoryProvider.
  LearningJourneyViewModel_Factory_Impl(LearningJourneyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LearningJourneyViewModel create(LearningJourneyNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<LearningJourneyViewModel.Factory> createFactoryProvider(LearningJourneyViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LearningJourneyViewModel_Factory_Impl(delegateFactory));
  }
}
