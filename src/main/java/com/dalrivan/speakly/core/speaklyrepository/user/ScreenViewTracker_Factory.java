/*
 * Dagger factory that builds a ScreenViewTracker from a user remote data source, a user local data
 * source, an app-session feature object and a dispatcher provider. create captures the four
 * providers once in final fields. get resolves them in that same order and forwards the values to
 * newInstance, the single place that calls the constructor.
 */
package com.dalrivan.speakly.core.speaklyrepository.user;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature;
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ScreenViewTracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenViewTracker_Factory implements Factory<ScreenViewTracker> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<AppSessionFeature> appSessionFeatureProvider;

  // Provider of the DispatcherProvider, not the dispatcher provider itself.
  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Private constructor whose assignment order mirrors the parameters and the later get call.
  private ScreenViewTracker_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider, Provider<UserLocalDataSource> localDataSourceProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public ScreenViewTracker get() {
    // Nothing is cached here, so every call yields a new ScreenViewTracker.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), appSessionFeatureProvider.get(), dispatcherProviderProvider.get());
  }

  public static ScreenViewTracker_Factory create(Provider<UserRemoteDataSource> remoteDataSourceProvider, Provider<UserLocalDataSource> localDataSourceProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new ScreenViewTracker_Factory(remoteDataSourceProvider, localDataSourceProvider, appSessionFeatureProvider, dispatcherProviderProvider);
  }

  // Public and static, so a tracker can be built without Dagger, and the parameter order must
  // match the ScreenViewTracker constructor exactly.
  public static ScreenViewTracker newInstance(UserRemoteDataSource remoteDataSource, UserLocalDataSource localDataSource, AppSessionFeature appSessionFeature, DispatcherProvider dispatcherProvider) {
    return new ScreenViewTracker(remoteDataSource, localDataSource, appSessionFeature, dispatcherProvider);
  }
}
