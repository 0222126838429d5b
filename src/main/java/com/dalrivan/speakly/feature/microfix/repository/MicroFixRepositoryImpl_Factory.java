/*
 * Dagger factory producing MicroFixRepositoryImpl from a MicroFixRemoteDataSource and a
 * DispatcherProvider. create captures the two providers; get resolves them on every call and
 * forwards to newInstance, which invokes the constructor. Whether the repository is reused is
 * therefore decided by whatever component wraps this factory, not here.
 */
package com.dalrivan.speakly.feature.microfix.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.microfix.remote.MicroFixRemoteDataSource;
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
public final class MicroFixRepositoryImpl_Factory implements Factory<MicroFixRepositoryImpl> {
  // Typed on the MicroFixRemoteDataSource interface, so whichever implementation the graph binds
  // is what gets injected.
  private final Provider<MicroFixRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private MicroFixRepositoryImpl_Factory(Provider<MicroFixRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public MicroFixRepositoryImpl get() {
    // The remote data source goes first and the dispatcher provider second, matching newInstance's
    // parameter order.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static MicroFixRepositoryImpl_Factory create(Provider<MicroFixRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new MicroFixRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  public static MicroFixRepositoryImpl newInstance(MicroFixRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new MicroFixRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
