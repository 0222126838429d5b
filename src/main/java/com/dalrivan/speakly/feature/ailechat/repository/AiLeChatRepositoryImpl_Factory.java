/*
 * Builds AiLeChatRepositoryImpl from an AiLeChatRemoteDataSource and a DispatcherProvider, each
 * read from its provider on every get. The repository depends on the remote data source interface
 * rather than the Impl, so whichever binding supplies that interface is what gets wrapped. get
 * never caches, so each call returns a new repository.
 */
package com.dalrivan.speakly.feature.ailechat.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.ailechat.remote.AiLeChatRemoteDataSource;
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
public final class AiLeChatRepositoryImpl_Factory implements Factory<AiLeChatRepositoryImpl> {
  private final Provider<AiLeChatRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AiLeChatRepositoryImpl_Factory(Provider<AiLeChatRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AiLeChatRepositoryImpl get() {
    // Remote data source first, then the dispatcher provider, matching newInstance's parameters.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static AiLeChatRepositoryImpl_Factory create(Provider<AiLeChatRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiLeChatRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Only constructor call for the repository. Keep it in step with AiLeChatRepositoryImpl's
  // constructor arguments.
  public static AiLeChatRepositoryImpl newInstance(AiLeChatRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new AiLeChatRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
