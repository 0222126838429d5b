/*
 * Each get asks the remote data source provider and then the dispatcher provider once each, and
 * passes both to newInstance, so every call yields a new repository and the factory keeps none.
 * create only stores the providers, so building this factory builds nothing beneath it.
 */
package com.dalrivan.speakly.myaitutor.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.myaitutor.remote.AiRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AiRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiRepositoryImpl_Factory implements Factory<AiRepositoryImpl> {
  // Typed as the AiRemoteDataSource interface, not as AiRemoteDataSourceImpl.
  private final Provider<AiRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AiRepositoryImpl_Factory(Provider<AiRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AiRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static AiRepositoryImpl_Factory create(Provider<AiRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Static path for callers that already hold both dependencies. It bypasses the providers and
  // calls the constructor directly.
  public static AiRepositoryImpl newInstance(AiRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new AiRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
