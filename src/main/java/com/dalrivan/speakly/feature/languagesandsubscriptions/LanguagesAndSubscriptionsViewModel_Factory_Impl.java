/*
 * Adapts LanguagesAndSubscriptionsViewModel_Factory to the
 * LanguagesAndSubscriptionsViewModel.Factory interface, with create forwarding the navigator to
 * the delegate's get. createFactoryProvider wraps one adapter in an InstanceFactory, so every
 * lookup through that provider returns the same adapter, while each create call still builds a new
 * view model.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LanguagesAndSubscriptionsViewModel_Factory_Impl implements LanguagesAndSubscriptionsViewModel.Factory {
  private final LanguagesAndSubscriptionsViewModel_Factory delegateFactory;

  LanguagesAndSubscriptionsViewModel_Factory_Impl(LanguagesAndSubscriptionsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LanguagesAndSubscriptionsViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<LanguagesAndSubscriptionsViewModel.Factory> createFactoryProvider(LanguagesAndSubscriptionsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LanguagesAndSubscriptionsViewModel_Factory_Impl(delegateFactory));
  }
}
