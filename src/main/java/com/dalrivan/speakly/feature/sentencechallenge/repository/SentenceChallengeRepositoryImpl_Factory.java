/*
 * Builds SentenceChallengeRepositoryImpl for the dependency graph: get reads the remote data
 * source and the dispatcher provider from their providers and passes them to newInstance, which
 * calls the constructor with the data source first.
 */
package com.dalrivan.speakly.feature.sentencechallenge.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.sentencechallenge.remote.SentenceChallengeRemoteDataSource;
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
public final class SentenceChallengeRepositoryImpl_Factory implements Factory<SentenceChallengeRepositoryImpl> {
  // Typed to the SentenceChallengeRemoteDataSource interface, so whichever implementation is bound
  // to it is what the repository receives.
  private final Provider<SentenceChallengeRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private SentenceChallengeRepositoryImpl_Factory(Provider<SentenceChallengeRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public SentenceChallengeRepositoryImpl get() {
    // Each call builds a new repository; any reuse has to come from a scoped wrapper around this
    // factory.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static SentenceChallengeRepositoryImpl_Factory create(Provider<SentenceChallengeRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new SentenceChallengeRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Argument order matches the repository constructor: data source, then dispatcher provider.
  public static SentenceChallengeRepositoryImpl newInstance(SentenceChallengeRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new SentenceChallengeRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
