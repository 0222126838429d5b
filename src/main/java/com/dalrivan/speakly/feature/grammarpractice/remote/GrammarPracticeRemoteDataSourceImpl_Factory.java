/*
 * Builds GrammarPracticeRemoteDataSourceImpl objects for Dagger from a GrammarPracticeApi and a
 * RemoteResponseProcessor. create stores both providers, and get resolves them in that order and
 * passes the pair to newInstance, which calls the constructor. newInstance can also be used with
 * ready instances and no providers.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote;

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
public final class GrammarPracticeRemoteDataSourceImpl_Factory implements Factory<GrammarPracticeRemoteDataSourceImpl> {
  private final Provider<GrammarPracticeApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private GrammarPracticeRemoteDataSourceImpl_Factory(Provider<GrammarPracticeApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public GrammarPracticeRemoteDataSourceImpl get() {
    // Each call resolves both providers again and returns a new data source, because nothing here
    // keeps an earlier instance.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static GrammarPracticeRemoteDataSourceImpl_Factory create(Provider<GrammarPracticeApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new GrammarPracticeRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  public static GrammarPracticeRemoteDataSourceImpl newInstance(GrammarPracticeApi api, RemoteResponseProcessor responseProcessor) {
    return new GrammarPracticeRemoteDataSourceImpl(api, responseProcessor);
  }
}
