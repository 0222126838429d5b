/*
 * Assisted factory for ChangeBlangViewModel: the caller supplies the navigator when creating, and
 * the repositories and dispatcher provider come from injected providers. create wraps the four
 * providers. get reads each provider once per call, in field order, and passes the values with the
 * navigator to newInstance, which calls the constructor. Every get call therefore builds a new
 * view model.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeBlangViewModel_Factory {
  // Providers are stored instead of instances, so each get call asks for a value; whether values
  // are shared between view models depends on each binding's scope.
  private final Provider<GlobalRepository> globalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Private, so instances come only from create.
  private ChangeBlangViewModel_Factory(Provider<GlobalRepository> globalRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // The navigator is passed straight through; the other four arguments are read from their
  // providers at this moment.
  public ChangeBlangViewModel get(LanguagesAndSubscriptionsNavigator navigator) {
    return newInstance(navigator, globalRepositoryProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static ChangeBlangViewModel_Factory create(Provider<GlobalRepository> globalRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SettingsRepository> settingsRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ChangeBlangViewModel_Factory(globalRepositoryProvider, userRepositoryProvider, settingsRepositoryProvider, dispatcherProviderProvider);
  }

  // Builds the view model from ready instances without touching any provider; the argument order
  // must match the ChangeBlangViewModel constructor.
  public static ChangeBlangViewModel newInstance(LanguagesAndSubscriptionsNavigator navigator, GlobalRepository globalRepository, UserRepository userRepository, SettingsRepository settingsRepository, DispatcherProvider dispatcherProvider) {
    return new ChangeBlangViewModel(navigator, globalRepository, userRepository, settingsRepository, dispatcherProvider);
  }
}
