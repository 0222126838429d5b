/*
 * Dagger factory that builds FeatureActivations from a user remote data source, an analytics
 * object and a dispatcher provider. create stores the three providers, and get resolves them and
 * hands the values to newInstance, which invokes the constructor.
 */
package com.dalrivan.speakly.core.speaklyrepository.user;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for FeatureActivations.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureActivations_Factory implements Factory<FeatureActivations> {
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // Holds the provider of the DispatcherProvider, hence the doubled name.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Private, so create is the only way to obtain a factory.
  private FeatureActivations_Factory(Provider<UserRemoteDataSource> userRemoteDataSourceProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public FeatureActivations get() {
    // Each call resolves all three providers afresh and constructs a new FeatureActivations; any
    // sharing comes from the providers, not from this factory.
    return newInstance(userRemoteDataSourceProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get());
  }

  public static FeatureActivations_Factory create(Provider<UserRemoteDataSource> userRemoteDataSourceProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new FeatureActivations_Factory(userRemoteDataSourceProvider, analyticsProvider, dispatcherProviderProvider);
  }

  // Lets callers build the object from already-resolved values, and its parameter order must match
  // the FeatureActivations constructor.
  public static FeatureActivations newInstance(UserRemoteDataSource userRemoteDataSource, SpeaklyAnalytics analytics, DispatcherProvider dispatcherProvider) {
    return new FeatureActivations(userRemoteDataSource, analytics, dispatcherProvider);
  }
}
