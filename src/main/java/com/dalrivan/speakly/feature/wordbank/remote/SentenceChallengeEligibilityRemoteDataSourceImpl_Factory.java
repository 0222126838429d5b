/*
 * Creates SentenceChallengeEligibilityRemoteDataSourceImpl from a SentenceChallengeEligibilityApi
 * and a RemoteResponseProcessor. create stores the two providers without resolving them. get()
 * then reads the API provider, then the response processor provider, and passes both to
 * newInstance, which calls the constructor. Nothing is cached here, so separate get() calls return
 * separate data sources.
 */
package com.dalrivan.speakly.feature.wordbank.remote;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SentenceChallengeEligibilityRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentenceChallengeEligibilityRemoteDataSourceImpl_Factory implements Factory<SentenceChallengeEligibilityRemoteDataSourceImpl> {
  private final Provider<SentenceChallengeEligibilityApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private SentenceChallengeEligibilityRemoteDataSourceImpl_Factory(Provider<SentenceChallengeEligibilityApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public SentenceChallengeEligibilityRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static SentenceChallengeEligibilityRemoteDataSourceImpl_Factory create(Provider<SentenceChallengeEligibilityApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new SentenceChallengeEligibilityRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Takes dependencies that are already resolved, so the constructor can be reached without
  // providers; the arguments must stay in constructor order, API first.
  public static SentenceChallengeEligibilityRemoteDataSourceImpl newInstance(SentenceChallengeEligibilityApi api, RemoteResponseProcessor responseProcessor) {
    return new SentenceChallengeEligibilityRemoteDataSourceImpl(api, responseProcessor);
  }
}
