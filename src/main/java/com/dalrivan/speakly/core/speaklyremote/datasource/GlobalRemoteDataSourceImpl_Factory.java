/*
 * Creates GlobalRemoteDataSourceImpl objects from a GlobalApi and a RemoteResponseProcessor.
 * create() saves the two providers, and they are read only when get() runs. get() passes the
 * resolved values through newInstance() to the constructor. No instance is kept, so each get()
 * produces a new data source.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GlobalRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GlobalRemoteDataSourceImpl_Factory implements Factory<GlobalRemoteDataSourceImpl> {
  private final Provider<GlobalApi> apiProvider;

  // Queried second in get(), after apiProvider. Its value becomes the constructor's second
  // argument.
  private final Provider<RemoteResponseProcessor> remoteResponseProcessorProvider;

  private GlobalRemoteDataSourceImpl_Factory(Provider<GlobalApi> apiProvider, Provider<RemoteResponseProcessor> remoteResponseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.remoteResponseProcessorProvider = remoteResponseProcessorProvider;
  }

  @Override
  public GlobalRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), remoteResponseProcessorProvider.get());
  }

  // Only stores the providers; neither is called until get().
  public static GlobalRemoteDataSourceImpl_Factory create(Provider<GlobalApi> apiProvider, Provider<RemoteResponseProcessor> remoteResponseProcessorProvider) {
    return new GlobalRemoteDataSourceImpl_Factory(apiProvider, remoteResponseProcessorProvider);
  }

  public static GlobalRemoteDataSourceImpl newInstance(GlobalApi api, RemoteResponseProcessor remoteResponseProcessor) {
    return new GlobalRemoteDataSourceImpl(api, remoteResponseProcessor);
  }
}
