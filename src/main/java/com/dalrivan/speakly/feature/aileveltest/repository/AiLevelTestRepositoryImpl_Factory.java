/*
 * Builds AiLevelTestRepositoryImpl objects from an AiLevelTestRemoteDataSource and a
 * DispatcherProvider. The remote source is requested by its interface type, so the implementation
 * that arrives depends on whatever binding feeds remoteDataSourceProvider. get reads both
 * providers on each call and passes the results to newInstance, which runs the constructor. Any
 * sharing of instances comes from provider scoping, not from this class.
 */
package com.dalrivan.speakly.feature.aileveltest.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.aileveltest.remote.AiLevelTestRemoteDataSource;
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
public final class AiLevelTestRepositoryImpl_Factory implements Factory<AiLevelTestRepositoryImpl> {
  // Typed to the interface, so any bound AiLevelTestRemoteDataSource implementation is accepted.
  private final Provider<AiLevelTestRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AiLevelTestRepositoryImpl_Factory(Provider<AiLevelTestRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AiLevelTestRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static AiLevelTestRepositoryImpl_Factory create(Provider<AiLevelTestRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiLevelTestRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  public static AiLevelTestRepositoryImpl newInstance(AiLevelTestRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new AiLevelTestRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
