/*
 * Implements ExploreViewModel.Factory by forwarding create to ExploreViewModel_Factory.get.
 * Callers holding the interface thus get view models with every other dependency injected.
 */
package com.dalrivan.speakly.feature.explore;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class ExploreViewModel_Factory_Impl implements ExploreViewModel.Factory {
  private final ExploreViewModel_Factory delegateFactory;

  ExploreViewModel_Factory_Impl(ExploreViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ExploreViewModel create(ExploreNavigator navigator, boolean flag) {
    return delegateFactory.get(navigator, flag);
  }

  /**
   * Both static methods wrap one new implementation in an InstanceFactory, so each lookup returns
   * that same object. They differ only in the Provider type returned.
   */
  public static javax.inject.Provider<ExploreViewModel.Factory> create(ExploreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExploreViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ExploreViewModel.Factory> createFactoryProvider(
      ExploreViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ExploreViewModel_Factory_Impl(delegateFactory));
  }
}
