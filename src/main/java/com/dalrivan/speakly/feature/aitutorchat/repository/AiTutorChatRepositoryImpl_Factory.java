/*
 * Builds AiTutorChatRepositoryImpl from a remote data source and a DispatcherProvider. create
 * keeps the two providers, and get resolves both on each call and passes them to newInstance,
 * which runs the constructor. The remote data source is requested by its interface type, so
 * whichever implementation the graph binds to AiTutorChatRemoteDataSource is used.
 */
package com.dalrivan.speakly.feature.aitutorchat.repository;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.aitutorchat.remote.AiTutorChatRemoteDataSource;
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
public final class AiTutorChatRepositoryImpl_Factory implements Factory<AiTutorChatRepositoryImpl> {
  private final Provider<AiTutorChatRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AiTutorChatRepositoryImpl_Factory(Provider<AiTutorChatRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AiTutorChatRepositoryImpl get() {
    // Both providers are read on every call, data source first and dispatcher second. This factory
    // caches nothing.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static AiTutorChatRepositoryImpl_Factory create(Provider<AiTutorChatRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AiTutorChatRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Constructor order is remote data source, then dispatcher provider.
  public static AiTutorChatRepositoryImpl newInstance(AiTutorChatRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new AiTutorChatRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
