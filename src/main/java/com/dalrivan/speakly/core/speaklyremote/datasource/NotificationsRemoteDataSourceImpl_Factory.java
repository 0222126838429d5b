/*
 * Builds NotificationsRemoteDataSourceImpl from a NotificationsApi and a RemoteResponseProcessor
 * supplied through providers. create() captures both providers. Each get() resolves them, API
 * first, then hands the pair to newInstance(), which calls the constructor. Nothing is cached, so
 * repeated get() calls return distinct data sources.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource;

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor;
import com.dalrivan.speakly.core.speaklyremote.api.NotificationsApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NotificationsRemoteDataSourceImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRemoteDataSourceImpl_Factory implements Factory<NotificationsRemoteDataSourceImpl> {
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<RemoteResponseProcessor> responseProcessorProvider;

  private NotificationsRemoteDataSourceImpl_Factory(Provider<NotificationsApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    this.apiProvider = apiProvider;
    this.responseProcessorProvider = responseProcessorProvider;
  }

  @Override
  public NotificationsRemoteDataSourceImpl get() {
    return newInstance(apiProvider.get(), responseProcessorProvider.get());
  }

  // Accepts providers so the API and processor are obtained lazily at get() time, not when the
  // factory is built.
  public static NotificationsRemoteDataSourceImpl_Factory create(Provider<NotificationsApi> apiProvider, Provider<RemoteResponseProcessor> responseProcessorProvider) {
    return new NotificationsRemoteDataSourceImpl_Factory(apiProvider, responseProcessorProvider);
  }

  // Static, so wiring code can build the data source from ready instances without a factory
  // object.
  public static NotificationsRemoteDataSourceImpl newInstance(NotificationsApi api, RemoteResponseProcessor responseProcessor) {
    return new NotificationsRemoteDataSourceImpl(api, responseProcessor);
  }
}
