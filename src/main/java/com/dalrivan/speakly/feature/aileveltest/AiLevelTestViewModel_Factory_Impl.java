/*
 * Adapts AiLevelTestViewModel_Factory to the AiLevelTestViewModel.Factory interface. create
 * forwards navigator, levelId and unitId to the delegate's get, which adds the injected
 * dependencies. The static methods wrap one new adapter in InstanceFactory and return it as either
 * provider type.
 */
package com.dalrivan.speakly.feature.aileveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiLevelTestViewModel_Factory_Impl implements AiLevelTestViewModel.Factory {
  private final AiLevelTestViewModel_Factory delegateFactory;

  AiLevelTestViewModel_Factory_Impl(AiLevelTestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AiLevelTestViewModel create(AiLevelTestNavigator navigator, int levelId, int unitId) {
    return delegateFactory.get(navigator, levelId, unitId);
  }

  public static javax.inject.Provider<AiLevelTestViewModel.Factory> create(AiLevelTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLevelTestViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AiLevelTestViewModel.Factory> createFactoryProvider(
      AiLevelTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AiLevelTestViewModel_Factory_Impl(delegateFactory));
  }
}
