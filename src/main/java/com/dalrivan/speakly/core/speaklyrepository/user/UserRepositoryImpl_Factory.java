/*
 * Dagger factory that assembles a UserRepositoryImpl from nine dependencies: dispatchers, user and
 * global local data sources, a user remote data source, a user cache, analytics and three
 * community feature objects. create captures the nine providers, get resolves each one and passes
 * the results to newInstance, and only newInstance calls the constructor. The dispatcher provider
 * comes first in this factory but last in the study repository factory, so check argument order
 * against each constructor rather than assume it.
 */
package com.dalrivan.speakly.core.speaklyrepository.user;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature;
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource;
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  // Leads every parameter list in this factory, matching the first constructor argument of
  // UserRepositoryImpl.
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<UserLocalDataSource> localDataSourceProvider;

  private final Provider<GlobalLocalDataSource> globalLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  // Typed as the UserRepositoryCache interface, so which implementation arrives depends on the
  // Dagger binding, not on this factory.
  private final Provider<UserRepositoryCache> cacheProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // The three community feature providers sit at the end of each argument list, in welcome,
  // profile, profile-deleted order.
  private final Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider;

  private final Provider<CommunityProfileFeature> communityProfileFeatureProvider;

  private final Provider<CommunityProfileDeletedFeature> communityProfileDeletedFeatureProvider;

  // Private, so instances come only through create, which passes the nine providers in this same
  // order.
  private UserRepositoryImpl_Factory(Provider<DispatcherProvider> dispatchersProvider, Provider<UserLocalDataSource> localDataSourceProvider, Provider<GlobalLocalDataSource> globalLocalDataSourceProvider, Provider<UserRemoteDataSource> remoteDataSourceProvider, Provider<UserRepositoryCache> cacheProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityProfileFeature> communityProfileFeatureProvider, Provider<CommunityProfileDeletedFeature> communityProfileDeletedFeatureProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.globalLocalDataSourceProvider = globalLocalDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.cacheProvider = cacheProvider;
    this.analyticsProvider = analyticsProvider;
    this.communityWelcomeFeatureProvider = communityWelcomeFeatureProvider;
    this.communityProfileFeatureProvider = communityProfileFeatureProvider;
    this.communityProfileDeletedFeatureProvider = communityProfileDeletedFeatureProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // All nine providers are resolved on each call and a fresh repository is constructed; any
    // sharing comes from how the providers are scoped.
    return newInstance(dispatchersProvider.get(), localDataSourceProvider.get(), globalLocalDataSourceProvider.get(), remoteDataSourceProvider.get(), cacheProvider.get(), analyticsProvider.get(), communityWelcomeFeatureProvider.get(), communityProfileFeatureProvider.get(), communityProfileDeletedFeatureProvider.get());
  }

  // Takes providers rather than values, so resolution is deferred until get runs.
  public static UserRepositoryImpl_Factory create(Provider<DispatcherProvider> dispatchersProvider, Provider<UserLocalDataSource> localDataSourceProvider, Provider<GlobalLocalDataSource> globalLocalDataSourceProvider, Provider<UserRemoteDataSource> remoteDataSourceProvider, Provider<UserRepositoryCache> cacheProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<CommunityWelcomeFeature> communityWelcomeFeatureProvider, Provider<CommunityProfileFeature> communityProfileFeatureProvider, Provider<CommunityProfileDeletedFeature> communityProfileDeletedFeatureProvider) {
    return new UserRepositoryImpl_Factory(dispatchersProvider, localDataSourceProvider, globalLocalDataSourceProvider, remoteDataSourceProvider, cacheProvider, analyticsProvider, communityWelcomeFeatureProvider, communityProfileFeatureProvider, communityProfileDeletedFeatureProvider);
  }

  // Usable without Dagger; when a dependency is added to UserRepositoryImpl, this signature, the
  // field list, the constructor and get must all change together.
  public static UserRepositoryImpl newInstance(DispatcherProvider dispatchers, UserLocalDataSource localDataSource, GlobalLocalDataSource globalLocalDataSource, UserRemoteDataSource remoteDataSource, UserRepositoryCache cache, SpeaklyAnalytics analytics, CommunityWelcomeFeature communityWelcomeFeature, CommunityProfileFeature communityProfileFeature, CommunityProfileDeletedFeature communityProfileDeletedFeature) {
    return new UserRepositoryImpl(dispatchers, localDataSource, globalLocalDataSource, remoteDataSource, cache, analytics, communityWelcomeFeature, communityProfileFeature, communityProfileDeletedFeature);
  }
}
