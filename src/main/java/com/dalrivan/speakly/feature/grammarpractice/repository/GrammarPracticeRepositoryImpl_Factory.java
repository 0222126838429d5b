/*
 * Builds GrammarPracticeRepositoryImpl objects for Dagger from a remote data source and a
 * DispatcherProvider. create captures the two providers, and get resolves them in field order and
 * hands the results to newInstance, which calls the repository constructor. The remote source is
 * typed by its interface, so whatever the graph binds to GrammarPracticeRemoteDataSource is what
 * the repository receives.
 */
package com.dalrivan.speakly.feature.grammarpractice.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.grammarpractice.remote.GrammarPracticeRemoteDataSource;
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
public final class GrammarPracticeRepositoryImpl_Factory implements Factory<GrammarPracticeRepositoryImpl> {
  private final Provider<GrammarPracticeRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private GrammarPracticeRepositoryImpl_Factory(Provider<GrammarPracticeRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GrammarPracticeRepositoryImpl get() {
    // A new repository is made on every get. Sharing one repository would have to come from a
    // scoped binding around this factory.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static GrammarPracticeRepositoryImpl_Factory create(Provider<GrammarPracticeRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new GrammarPracticeRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Callers holding a data source and a dispatcher provider can build the repository here without
  // going through the providers.
  public static GrammarPracticeRepositoryImpl newInstance(GrammarPracticeRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new GrammarPracticeRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
