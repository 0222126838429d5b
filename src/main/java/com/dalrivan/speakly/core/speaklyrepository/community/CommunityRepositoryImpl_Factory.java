/*
 * Assembles CommunityRepositoryImpl from eleven collaborators: the community remote data source,
 * the local community features (phone token, profile, profile deleted, filters, setup step and
 * welcome), the feature announcements repository, the user local data source, a DispatcherProvider
 * and analytics. The providers are stored at create() time and resolved only inside get(), which
 * passes the values to newInstance and from there to the constructor. No repository is cached, so
 * each get() call builds a new one; whether the collaborators are shared depends on the
 * component's bindings.
 */
package com.dalrivan.speakly.core.speaklyrepository.community;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityFiltersFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityPhoneTokenFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileDeletedFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityProfileSetupStepFeature;
import com.dalrivan.speakly.core.speaklylocal.community.CommunityWelcomeFeature;
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;
import com.dalrivan.speakly.core.speaklyremote.datasource.CommunityRemoteDataSource;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;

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
public final class CommunityRepositoryImpl_Factory implements Factory<CommunityRepositoryImpl> {
  // The remote data source is the first argument in every list here. It is the same
  // CommunityRemoteDataSource type that CommunityChatRepositoryImpl_Factory takes.
  private final Provider<CommunityRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CommunityPhoneTokenFeature> phoneTokenFeatureProvider;

  private final Provider<CommunityProfileFeature> profileFeatureProvider;

  private final Provider<CommunityProfileDeletedFeature> profileDeletedFeatureProvider;

  private final Provider<CommunityFiltersFeature> filtersFeatureProvider;

  // This is the same FeatureAnnouncementsRepository type that CommunityChatRepositoryImpl_Factory
  // and AnnouncementPushes_Factory take, under a different field name here.
  private final Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider;

  // UserLocalDataSource is also consumed by AnnouncementPushes_Factory and
  // FeatureAnnouncementsRepositoryImpl_Factory, so a scoped binding for it would be shared across
  // those objects.
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  // The setup-step and welcome features come after the user local data source in the constructor,
  // not beside the other community features, and every argument list here follows that order.
  private final Provider<CommunityProfileSetupStepFeature> setupStepFeatureProvider;

  private final Provider<CommunityWelcomeFeature> welcomeFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Analytics comes last, after the DispatcherProvider, so code passing arguments positionally
  // must put it at the end.
  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // Only stores the eleven providers; no provider is called until get().
  private CommunityRepositoryImpl_Factory(Provider<CommunityRemoteDataSource> remoteDataSourceProvider, Provider<CommunityPhoneTokenFeature> phoneTokenFeatureProvider, Provider<CommunityProfileFeature> profileFeatureProvider, Provider<CommunityProfileDeletedFeature> profileDeletedFeatureProvider, Provider<CommunityFiltersFeature> filtersFeatureProvider, Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<CommunityProfileSetupStepFeature> setupStepFeatureProvider, Provider<CommunityWelcomeFeature> welcomeFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.phoneTokenFeatureProvider = phoneTokenFeatureProvider;
    this.profileFeatureProvider = profileFeatureProvider;
    this.profileDeletedFeatureProvider = profileDeletedFeatureProvider;
    this.filtersFeatureProvider = filtersFeatureProvider;
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.setupStepFeatureProvider = setupStepFeatureProvider;
    this.welcomeFeatureProvider = welcomeFeatureProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommunityRepositoryImpl get() {
    // Resolution order is the constructor order above. An exception from one provider leaves the
    // later ones unrequested, and no repository is built.
    return newInstance(remoteDataSourceProvider.get(), phoneTokenFeatureProvider.get(), profileFeatureProvider.get(), profileDeletedFeatureProvider.get(), filtersFeatureProvider.get(), announcementsRepositoryProvider.get(), userLocalDataSourceProvider.get(), setupStepFeatureProvider.get(), welcomeFeatureProvider.get(), dispatcherProviderProvider.get(), analyticsProvider.get());
  }

  // Outside this class this is how the factory is obtained, since the constructor is private.
  public static CommunityRepositoryImpl_Factory create(Provider<CommunityRemoteDataSource> remoteDataSourceProvider, Provider<CommunityPhoneTokenFeature> phoneTokenFeatureProvider, Provider<CommunityProfileFeature> profileFeatureProvider, Provider<CommunityProfileDeletedFeature> profileDeletedFeatureProvider, Provider<CommunityFiltersFeature> filtersFeatureProvider, Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<CommunityProfileSetupStepFeature> setupStepFeatureProvider, Provider<CommunityWelcomeFeature> welcomeFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new CommunityRepositoryImpl_Factory(remoteDataSourceProvider, phoneTokenFeatureProvider, profileFeatureProvider, profileDeletedFeatureProvider, filtersFeatureProvider, announcementsRepositoryProvider, userLocalDataSourceProvider, setupStepFeatureProvider, welcomeFeatureProvider, dispatcherProviderProvider, analyticsProvider);
  }

  // Direct construction from resolved values. The eleven parameter types are all distinct, so a
  // reordering in the repository's constructor shows up here as a compile error rather than as
  // swapped dependencies.
  public static CommunityRepositoryImpl newInstance(CommunityRemoteDataSource remoteDataSource, CommunityPhoneTokenFeature phoneTokenFeature, CommunityProfileFeature profileFeature, CommunityProfileDeletedFeature profileDeletedFeature, CommunityFiltersFeature filtersFeature, FeatureAnnouncementsRepository announcementsRepository, UserLocalDataSource userLocalDataSource, CommunityProfileSetupStepFeature setupStepFeature, CommunityWelcomeFeature welcomeFeature, DispatcherProvider dispatcherProvider, SpeaklyAnalytics analytics) {
    return new CommunityRepositoryImpl(remoteDataSource, phoneTokenFeature, profileFeature, profileDeletedFeature, filtersFeature, announcementsRepository, userLocalDataSource, setupStepFeature, welcomeFeature, dispatcherProvider, analytics);
  }
}
