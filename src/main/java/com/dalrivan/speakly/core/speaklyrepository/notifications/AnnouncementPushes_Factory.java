/*
 * Assembles AnnouncementPushes from eight collaborators: the notifications and feature
 * announcements repositories, the screen view tracker, two campaign objects, the user local data
 * source, analytics and a DispatcherProvider. The providers are stored at create() time and
 * resolved in constructor order inside get(), which hands the values to newInstance. The factory
 * caches nothing, so each get() call builds a new object.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AnnouncementPushes.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementPushes_Factory implements Factory<AnnouncementPushes> {
  // Declared as NotificationsRepository rather than the NotificationsRepositoryImpl built by
  // NotificationsRepositoryImpl_Factory, so the component's binding for that type decides which
  // instance arrives.
  private final Provider<NotificationsRepository> notificationsProvider;

  private final Provider<FeatureAnnouncementsRepository> featureAnnouncementsProvider;

  // ScreenViewTracker reaches this object directly and also through both campaigns, whose
  // factories take the same type. With an unscoped binding, those could be three different
  // trackers.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // BlackFridayCampaign_Factory builds this type without caching, so each AnnouncementPushes gets
  // a new campaign unless the component scopes it.
  private final Provider<BlackFridayCampaign> blackFridayCampaignProvider;

  // Same pattern as the Black Friday campaign, built by LifetimeOfferCampaign_Factory.
  private final Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private AnnouncementPushes_Factory(Provider<NotificationsRepository> notificationsProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.notificationsProvider = notificationsProvider;
    this.featureAnnouncementsProvider = featureAnnouncementsProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.blackFridayCampaignProvider = blackFridayCampaignProvider;
    this.lifetimeOfferCampaignProvider = lifetimeOfferCampaignProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public AnnouncementPushes get() {
    // If any of the eight providers throws, the later ones in this list are never called and
    // nothing is constructed.
    return newInstance(notificationsProvider.get(), featureAnnouncementsProvider.get(), screenViewTrackerProvider.get(), blackFridayCampaignProvider.get(), lifetimeOfferCampaignProvider.get(), userLocalDataSourceProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get());
  }

  // Keeps the providers uncalled until get().
  public static AnnouncementPushes_Factory create(Provider<NotificationsRepository> notificationsProvider, Provider<FeatureAnnouncementsRepository> featureAnnouncementsProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new AnnouncementPushes_Factory(notificationsProvider, featureAnnouncementsProvider, screenViewTrackerProvider, blackFridayCampaignProvider, lifetimeOfferCampaignProvider, userLocalDataSourceProvider, analyticsProvider, dispatcherProviderProvider);
  }

  // The eight parameter types are all distinct, so a reordered constructor is caught at compile
  // time instead of swapping dependencies.
  public static AnnouncementPushes newInstance(NotificationsRepository notifications, FeatureAnnouncementsRepository featureAnnouncements, ScreenViewTracker screenViewTracker, BlackFridayCampaign blackFridayCampaign, LifetimeOfferCampaign lifetimeOfferCampaign, UserLocalDataSource userLocalDataSource, SpeaklyAnalytics analytics, DispatcherProvider dispatcherProvider) {
    return new AnnouncementPushes(notifications, featureAnnouncements, screenViewTracker, blackFridayCampaign, lifetimeOfferCampaign, userLocalDataSource, analytics, dispatcherProvider);
  }
}
