/*
 * Creates FeatureAnnouncementsRepositoryImpl from the notifications remote data source, the user
 * local data source, a DispatcherProvider and analytics. get() resolves the four providers in that
 * order and hands the values to newInstance. The factory keeps no repository, so each call builds
 * a new one. Three other factories here take the FeatureAnnouncementsRepository type, but which
 * object they receive is set by the component's binding, not by this class.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.NotificationsRemoteDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FeatureAnnouncementsRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureAnnouncementsRepositoryImpl_Factory implements Factory<FeatureAnnouncementsRepositoryImpl> {
  // This is the same NotificationsRemoteDataSource type that NotificationsRepositoryImpl_Factory
  // takes, so the two repositories can share one data source if the component scopes it.
  private final Provider<NotificationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // Only stores the providers; none is called before get().
  private FeatureAnnouncementsRepositoryImpl_Factory(Provider<NotificationsRemoteDataSource> remoteDataSourceProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeatureAnnouncementsRepositoryImpl get() {
    // If a provider throws, those after it are not asked and no repository is created.
    return newInstance(remoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), dispatcherProviderProvider.get(), analyticsProvider.get());
  }

  public static FeatureAnnouncementsRepositoryImpl_Factory create(Provider<NotificationsRemoteDataSource> remoteDataSourceProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new FeatureAnnouncementsRepositoryImpl_Factory(remoteDataSourceProvider, userLocalDataSourceProvider, dispatcherProviderProvider, analyticsProvider);
  }

  // The parameter types are all distinct, so a reordered constructor fails to compile here rather
  // than swapping values.
  public static FeatureAnnouncementsRepositoryImpl newInstance(NotificationsRemoteDataSource remoteDataSource, UserLocalDataSource userLocalDataSource, DispatcherProvider dispatcherProvider, SpeaklyAnalytics analytics) {
    return new FeatureAnnouncementsRepositoryImpl(remoteDataSource, userLocalDataSource, dispatcherProvider, analytics);
  }
}
