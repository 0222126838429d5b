/*
 * Creates NotificationsRepositoryImpl from the notifications remote data source and a
 * DispatcherProvider, resolving both only when get() runs. No repository is kept, so every get()
 * call builds a new one.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NotificationsRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsRepositoryImpl_Factory implements Factory<NotificationsRepositoryImpl> {
  // AnnouncementPushes_Factory asks for the NotificationsRepository type, not this implementation
  // directly, so the link between the two comes from the component's binding.
  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private NotificationsRepositoryImpl_Factory(Provider<NotificationsRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public NotificationsRepositoryImpl get() {
    // The data source is resolved before the dispatcher provider, matching the constructor.
    return newInstance(remoteDataSourceProvider.get(), dispatcherProviderProvider.get());
  }

  public static NotificationsRepositoryImpl_Factory create(Provider<NotificationsRemoteDataSource> remoteDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new NotificationsRepositoryImpl_Factory(remoteDataSourceProvider, dispatcherProviderProvider);
  }

  // Builds the repository from values the caller already holds, bypassing the providers and adding
  // no checks.
  public static NotificationsRepositoryImpl newInstance(NotificationsRemoteDataSource remoteDataSource, DispatcherProvider dispatcherProvider) {
    return new NotificationsRepositoryImpl(remoteDataSource, dispatcherProvider);
  }
}
