/*
 * Adapts ChangeBlangViewModel_Factory to the ChangeBlangViewModel.Factory interface, so a holder
 * of the interface can build a view model from a navigator alone. createFactoryProvider wraps one
 * Impl in an InstanceFactory, so that provider always returns the same Impl, while each create
 * call still builds a new view model through the delegate.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeBlangViewModel_Factory_Impl implements ChangeBlangViewModel.Factory {
  private final ChangeBlangViewModel_Factory delegateFactory;

  // Package-private; outside code gets an instance through createFactoryProvider.
  ChangeBlangViewModel_Factory_Impl(ChangeBlangViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangeBlangViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    return delegateFactory.get(navigator);
  }

  public static Provider<ChangeBlangViewModel.Factory> createFactoryProvider(ChangeBlangViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeBlangViewModel_Factory_Impl(delegateFactory));
  }
}
