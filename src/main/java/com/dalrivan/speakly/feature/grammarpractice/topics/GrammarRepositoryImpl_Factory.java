/*
 * Builds GrammarRepositoryImpl objects for Dagger from a GrammarRemoteDataSource and a
 * DispatcherProvider. create stores the providers, and get resolves both and forwards them to
 * newInstance, which runs the constructor. The data source argument is the interface type, so the
 * GrammarRemoteDataSourceImpl built by its own factory reaches here only through whatever the
 * graph binds to that interface.
 */
package com.dalrivan.speakly.feature.grammarpractice.topics;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.grammarpractice.topics.remote.GrammarRemoteDataSource;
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
public final class GrammarRepositoryImpl_Factory implements Factory<GrammarRepositoryImpl> {
  private final Provider<GrammarRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private GrammarRepositoryImpl_Factory(Provider<GrammarRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public GrammarRepositoryImpl get() {
    // Both dependencies are fetched again on each call, and each call yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static GrammarRepositoryImpl_Factory create(Provider<GrammarRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new GrammarRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Usable directly with ready instances, bypassing the providers.
  public static GrammarRepositoryImpl newInstance(GrammarRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new GrammarRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
