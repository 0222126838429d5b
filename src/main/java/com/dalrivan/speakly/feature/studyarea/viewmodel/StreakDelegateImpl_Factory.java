/*
 * Produces StreakDelegateImpl objects from a UserRepository provider and a DispatcherProvider
 * provider. get resolves both and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for StreakDelegateImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StreakDelegateImpl_Factory implements Factory<StreakDelegateImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  // This is a provider of the DispatcherProvider type, hence the doubled name. get resolves it to
  // the DispatcherProvider handed to the delegate.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private StreakDelegateImpl_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public StreakDelegateImpl get() {
    // On each call, resolves the user repository before the dispatcher provider and returns a new
    // delegate.
    return newInstance(userRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  public static StreakDelegateImpl_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    // This is the only way to get a factory, since the constructor is private.
    return new StreakDelegateImpl_Factory(userRepositoryProvider, dispatcherProviderProvider);
  }

  public static StreakDelegateImpl newInstance(UserRepository userRepository, DispatcherProvider dispatcherProvider) {
    return new StreakDelegateImpl(userRepository, dispatcherProvider);
  }
}
