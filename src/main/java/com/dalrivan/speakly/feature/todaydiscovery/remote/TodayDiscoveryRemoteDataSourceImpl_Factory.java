/*
 * Builds TodayDiscoveryRemoteDataSourceImpl from a TodayDiscoveryApi and a
 * RemoteResponseProcessor. create only stores the two providers, so nothing is resolved until
 * get() runs. get() reads the API provider, then the processor provider, and hands both to
 * newInstance, which calls the constructor. Nothing is cached here, so each get() yields a new
 * data source.
 */
package com.dalrivan.speakly.feature.todaydiscovery.remote;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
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
public final class TodayDiscoveryRemoteDataSourceImpl_Factory implements Factory<TodayDiscoveryRemoteDataSourceImpl> {
  private final Provider<TodayDiscoveryApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private TodayDiscoveryRemoteDataSourceImpl_Factory(Provider<TodayDiscoveryApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public TodayDiscoveryRemoteDataSourceImpl get() {
    // Argument order must match the constructor: the API first, then the response processor.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static TodayDiscoveryRemoteDataSourceImpl_Factory create(Provider<TodayDiscoveryApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new TodayDiscoveryRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding them can reach the
  // constructor without any providers.
  public static TodayDiscoveryRemoteDataSourceImpl newInstance(TodayDiscoveryApi api, RemoteResponseProcessor responseProcessor) {
    return new TodayDiscoveryRemoteDataSourceImpl(api, responseProcessor);
  }
}
