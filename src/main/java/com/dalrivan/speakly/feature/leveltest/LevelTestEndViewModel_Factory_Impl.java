/*
 * Implements LevelTestEndViewModel.Factory by forwarding create(navigator, levelCount, testResult,
 * courseId) unchanged to a wrapped LevelTestEndViewModel_Factory.
 */
package com.dalrivan.speakly.feature.leveltest;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LevelTestEndViewModel_Factory_Impl implements LevelTestEndViewModel.Factory {
  private final LevelTestEndViewModel_Factory delegateFactory;

  LevelTestEndViewModel_Factory_Impl(LevelTestEndViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LevelTestEndViewModel create(LevelTestNavigator navigator, int levelCount, int testResult, long courseId) {
    return delegateFactory.get(navigator, levelCount, testResult, courseId);
  }

  // Both static builders wrap a new Impl in an InstanceFactory, whose get() returns that same Impl
  // every time. They differ only in returning a javax.inject Provider or a dagger.internal
  // Provider.
  public static javax.inject.Provider<LevelTestEndViewModel.Factory> create(LevelTestEndViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LevelTestEndViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LevelTestEndViewModel.Factory> createFactoryProvider(
      LevelTestEndViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LevelTestEndViewModel_Factory_Impl(delegateFactory));
  }
}
