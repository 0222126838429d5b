/*
 * Creates SentenceChallengeEligibilityRepositoryImpl from a remote data source and a
 * DispatcherProvider. The remote data source is requested by its
 * SentenceChallengeEligibilityRemoteDataSource interface, so the repository gets whatever
 * implementation the graph binds there. create only captures the providers. get() resolves both on
 * every call and passes them to newInstance, which invokes the constructor, so no repository
 * instance is reused by this class.
 */
package com.dalrivan.speakly.feature.wordbank.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.wordbank.remote.SentenceChallengeEligibilityRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SentenceChallengeEligibilityRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SentenceChallengeEligibilityRepositoryImpl_Factory implements Factory<SentenceChallengeEligibilityRepositoryImpl> {
  private final Provider<SentenceChallengeEligibilityRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private SentenceChallengeEligibilityRepositoryImpl_Factory(Provider<SentenceChallengeEligibilityRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SentenceChallengeEligibilityRepositoryImpl get() {
    // The data source is resolved first and the dispatcher provider second, matching the
    // constructor's parameter order.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static SentenceChallengeEligibilityRepositoryImpl_Factory create(Provider<SentenceChallengeEligibilityRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SentenceChallengeEligibilityRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  public static SentenceChallengeEligibilityRepositoryImpl newInstance(SentenceChallengeEligibilityRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new SentenceChallengeEligibilityRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
