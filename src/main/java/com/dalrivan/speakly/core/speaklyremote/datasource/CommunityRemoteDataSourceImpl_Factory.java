/*
 * Supplies CommunityRemoteDataSourceImpl objects wired with a CommunityApi and a
 * RemoteResponseProcessor. create() keeps the two providers, and get() resolves them in that order
 * before newInstance() invokes the constructor. No result is cached, so each get() call returns a
 * new data source.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CommunityRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityRemoteDataSourceImpl_Factory implements Factory<CommunityRemoteDataSourceImpl> {
  private final Provider<CommunityApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private CommunityRemoteDataSourceImpl_Factory(Provider<CommunityApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public CommunityRemoteDataSourceImpl get() {
    // If apiProvider.get() throws, responseProcessorProvider is never consulted and the exception
    // leaves get() as is.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static CommunityRemoteDataSourceImpl_Factory create(Provider<CommunityApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new CommunityRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Direct path for callers already holding both dependencies, skipping provider lookups.
  public static CommunityRemoteDataSourceImpl newInstance(CommunityApi api, RemoteResponseProcessor responseProcessor) {
    return new CommunityRemoteDataSourceImpl(api, responseProcessor);
  }
}
