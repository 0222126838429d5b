/*
 * Builds TodayDiscoveryRepositoryImpl from a remote data source and a DispatcherProvider. create
 * only captures the two providers. get() resolves both on every call and passes them to
 * newInstance, which runs the constructor, so each call returns a separate repository.
 */
package com.dalrivan.speakly.feature.todaydiscovery.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.todaydiscovery.remote.TodayDiscoveryRemoteDataSource;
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
public final class TodayDiscoveryRepositoryImpl_Factory implements Factory<TodayDiscoveryRepositoryImpl> {
  // Typed on the TodayDiscoveryRemoteDataSource interface, so whichever implementation the graph
  // binds to it is what the repository receives.
  private final Provider<TodayDiscoveryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private TodayDiscoveryRepositoryImpl_Factory(Provider<TodayDiscoveryRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public TodayDiscoveryRepositoryImpl get() {
    // The remote data source is resolved before the dispatcher provider, and both are passed to
    // the constructor in that order.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static TodayDiscoveryRepositoryImpl_Factory create(Provider<TodayDiscoveryRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new TodayDiscoveryRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  public static TodayDiscoveryRepositoryImpl newInstance(TodayDiscoveryRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new TodayDiscoveryRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
