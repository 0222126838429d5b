/*
 * Assisted factory for SettingsMenuViewModel: get combines a caller-supplied SettingsNavigator
 * with one read from each of four providers and passes the five values to newInstance, which calls
 * the view model's constructor. SettingsMenuViewModel_Factory_Impl wraps this class to serve the
 * SettingsMenuViewModel.Factory interface.
 */
package com.dalrivan.speakly.feature.settings.viewmodel;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.androidutils.support.Support;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.settings.SettingsNavigator;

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
public final class SettingsMenuViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<Support> supportProvider;

  // ScreenViewTracker is the last constructor argument, fifth counting the navigator.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private, so instances come through create, which takes the providers in this same order.
  private SettingsMenuViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.supportProvider = supportProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  // Providers are read left to right in field order on every call, and each call builds a new view
  // model.
  public SettingsMenuViewModel get(SettingsNavigator navigator) {
    return newInstance(navigator, userRepositoryProvider.get(), dispatcherProviderProvider.get(), supportProvider.get(), screenViewTrackerProvider.get());
  }

  public static SettingsMenuViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<Support> supportProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new SettingsMenuViewModel_Factory(userRepositoryProvider, dispatcherProviderProvider, supportProvider, screenViewTrackerProvider);
  }

  // Static path for callers holding all five values; the order must match the
  // SettingsMenuViewModel constructor.
  public static SettingsMenuViewModel newInstance(SettingsNavigator navigator, UserRepository userRepository, DispatcherProvider dispatcherProvider, Support support, ScreenViewTracker screenViewTracker) {
    return new SettingsMenuViewModel(navigator, userRepository, dispatcherProvider, support, screenViewTracker);
  }
}
