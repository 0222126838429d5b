/*
 * Builds SentenceChallengeRemoteDataSourceImpl for the dependency graph: get reads the API and the
 * response processor from their providers and hands both to newInstance, which calls the
 * constructor with the API first.
 */
package com.dalrivan.speakly.feature.sentencechallenge.remote;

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
public final class SentenceChallengeRemoteDataSourceImpl_Factory implements Factory<SentenceChallengeRemoteDataSourceImpl> {
  // Read only inside get, so no API is obtained until a data source is requested.
  private final Provider<SentenceChallengeApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private SentenceChallengeRemoteDataSourceImpl_Factory(Provider<SentenceChallengeApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public SentenceChallengeRemoteDataSourceImpl get() {
    // Both providers are read on every call; whether the same objects come back depends on how
    // those bindings are scoped.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static SentenceChallengeRemoteDataSourceImpl_Factory create(Provider<SentenceChallengeApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new SentenceChallengeRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Lets code that already holds both dependencies build the data source without going through
  // providers.
  public static SentenceChallengeRemoteDataSourceImpl newInstance(SentenceChallengeApi api, RemoteResponseProcessor responseProcessor) {
    return new SentenceChallengeRemoteDataSourceImpl(api, responseProcessor);
  }
}
