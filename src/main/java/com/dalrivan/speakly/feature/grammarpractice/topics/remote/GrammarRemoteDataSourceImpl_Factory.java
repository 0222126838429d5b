/*
 * Builds GrammarRemoteDataSourceImpl objects for Dagger from a GrammarApi and a
 * RemoteResponseProcessor. create captures both providers, and get resolves them in order and
 * passes them to newInstance, which calls the constructor. The GrammarApi it consumes can come
 * from the module's provideGrammarApi factory.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics.remote;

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
public final class GrammarRemoteDataSourceImpl_Factory implements Factory<GrammarRemoteDataSourceImpl> {
  private final Provider<GrammarApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private GrammarRemoteDataSourceImpl_Factory(Provider<GrammarApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public GrammarRemoteDataSourceImpl get() {
    // Nothing is cached, so every get returns a fresh data source built from freshly resolved
    // providers.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static GrammarRemoteDataSourceImpl_Factory create(Provider<GrammarApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new GrammarRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  public static GrammarRemoteDataSourceImpl newInstance(GrammarApi api, RemoteResponseProcessor responseProcessor) {
    return new GrammarRemoteDataSourceImpl(api, responseProcessor);
  }
}
