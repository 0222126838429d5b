/*
 * Implements LevelTestViewModel.Factory by passing each create(navigator) call straight to a
 * wrapped LevelTestViewModel_Factory.
 */
package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelTestViewModel_Factory_Impl implements LevelTestViewModel.Factory {
  private final LevelTestViewModel_Factory delegateFactory;

  // The constructor is package-private, so instances come from the static builders or from other
  // code in this package.
  LevelTestViewModel_Factory_Impl(LevelTestViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LevelTestViewModel create(LevelTestNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  // Both static builders put a fresh Impl inside an InstanceFactory, which hands back that one
  // Impl on every get(); only the returned Provider type differs.
  public static javax.inject.Provider<LevelTestViewModel.Factory> create(LevelTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LevelTestViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LevelTestViewModel.Factory> createFactoryProvider(
      LevelTestViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LevelTestViewModel_Factory_Impl(delegateFactory));
  }
}
