/*
 * Builds MicroFixDismissals from three injected dependencies. create wraps the providers, and each
 * get call resolves every provider again and constructs a new MicroFixDismissals. Nothing is
 * cached here, so any sharing depends on what the providers themselves return.
 */
package com.dalrivan.speakly.feature.microfix;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class MicroFixDismissals_Factory implements Factory<MicroFixDismissals> {
  private final Provider<MicroFixRepository> microFixRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private MicroFixDismissals_Factory(Provider<MicroFixRepository> microFixRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.microFixRepositoryProvider = microFixRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public MicroFixDismissals get() {
    // Providers are read in constructor order: repository, user repository, then dispatcher
    // provider.
    return newInstance(microFixRepositoryProvider.get(), userRepositoryProvider.get(), dispatcherProviderProvider.get());
  }

  // The only way to obtain this factory, since its constructor is private.
  public static MicroFixDismissals_Factory create(Provider<MicroFixRepository> microFixRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new MicroFixDismissals_Factory(microFixRepositoryProvider, userRepositoryProvider, dispatcherProviderProvider);
  }

  // Constructs directly from already-resolved dependencies without touching any provider.
  public static MicroFixDismissals newInstance(MicroFixRepository microFixRepository, UserRepository userRepository, DispatcherProvider dispatcherProvider) {
    return new MicroFixDismissals(microFixRepository, userRepository, dispatcherProvider);
  }
}
