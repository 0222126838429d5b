/*
 * Each get asks the API provider and then the response-processor provider once each, and passes
 * both results to newInstance, so every call yields a new data source. create only stores the
 * providers and never calls them.
 */
package com.dalrivan.speakly.myaitutor.remote;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AiRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AiRemoteDataSourceImpl_Factory implements Factory<AiRemoteDataSourceImpl> {
  // Resolved on each get rather than at construction, so an API is obtained only when a data
  // source is requested.
  private final Provider<MyAiTutorApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private AiRemoteDataSourceImpl_Factory(Provider<MyAiTutorApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public AiRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static AiRemoteDataSourceImpl_Factory create(Provider<MyAiTutorApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new AiRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Static path that builds the data source from dependencies the caller already holds, without
  // any provider. Its argument order must match the constructor.
  public static AiRemoteDataSourceImpl newInstance(MyAiTutorApi api, RemoteResponseProcessor responseProcessor) {
    return new AiRemoteDataSourceImpl(api, responseProcessor);
  }
}
