/*
 * Adapts TodayDiscoveryViewModel_Factory to the view model's Factory interface by forwarding the
 * navigator from create to the delegate's get.
 */
package com.dalrivan.speakly.feature.todaydiscovery;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayDiscoveryViewModel_Factory_Impl implements TodayDiscoveryViewModel.Factory {
  private final TodayDiscoveryViewModel_Factory delegateFactory;

  TodayDiscoveryViewModel_Factory_Impl(TodayDiscoveryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TodayDiscoveryViewModel create(TodayDiscoveryNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  // Returns the same kind of wrapper as createFactoryProvider but typed as javax.inject.Provider;
  // each call builds a new adapter, and the InstanceFactory hands back that one adapter from every
  // get.
  public static javax.inject.Provider<TodayDiscoveryViewModel.Factory> create(TodayDiscoveryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TodayDiscoveryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TodayDiscoveryViewModel.Factory> createFactoryProvider(
      TodayDiscoveryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TodayDiscoveryViewModel_Factory_Impl(delegateFactory));
  }
}
