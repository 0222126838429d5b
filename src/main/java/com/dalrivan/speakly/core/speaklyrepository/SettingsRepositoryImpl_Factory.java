/*
 * Creates SettingsRepositoryImpl from a UserRepository and a DispatcherProvider, each taken from
 * its provider only when get() runs. No repository is stored, so every get() call constructs a new
 * one.
 */
package com.dalrivan.speakly.core.speaklyrepository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SettingsRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private SettingsRepositoryImpl_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // UserRepository is resolved before DispatcherProvider, matching the constructor's parameter
    // order.
    return newInstance(userRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // The constructor is private, so outside this class this is how the factory is obtained. It
  // stores the providers without calling them.
  public static SettingsRepositoryImpl_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SettingsRepositoryImpl_Factory(userRepositoryProvider, dispatcherProviderProvider);
  }

  // Builds the repository from values the caller already holds, bypassing the providers.
  public static SettingsRepositoryImpl newInstance(UserRepository userRepository, DispatcherProvider dispatcherProvider) {
    return new SettingsRepositoryImpl(userRepository, dispatcherProvider);
  }
}
