/*
 * Provides UserRemoteDataSourceImpl objects composed of a UserApi and a RemoteResponseProcessor.
 * create() records the two providers. Each get() resolves them, API then processor, before
 * newInstance() runs the constructor. No result is cached, so every get() call returns a new data
 * source.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  private final Provider<UserApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private UserRemoteDataSourceImpl_Factory(Provider<UserApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    // An exception from either provider escapes get() directly. When apiProvider fails, the
    // processor provider is never called.
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider<UserApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new UserRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Static shortcut for building the data source from instances already in hand.
  public static UserRemoteDataSourceImpl newInstance(UserApi api, RemoteResponseProcessor responseProcessor) {
    return new UserRemoteDataSourceImpl(api, responseProcessor);
  }
}
