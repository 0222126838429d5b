/*
 * Creates LifetimeOfferCampaign from the screen view tracker, the app session feature, the local
 * lifetime offer feature and a DispatcherProvider. Providers are stored at create() time and
 * resolved only inside get(), which passes the values to newInstance in constructor order. Nothing
 * is cached, so each get() call gives a new campaign. The layout matches
 * BlackFridayCampaign_Factory except for the third dependency.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature;
import com.dalrivan.speakly.core.speaklylocal.billing.LifetimeOfferFeature;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for LifetimeOfferCampaign.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LifetimeOfferCampaign_Factory implements Factory<LifetimeOfferCampaign> {
  // The Black Friday campaign and AnnouncementPushes factories take this same type; whether they
  // all get the same tracker is up to the component.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<AppSessionFeature> appSessionFeatureProvider;

  // This is the one dependency that separates this campaign's construction from the Black Friday
  // one.
  private final Provider<LifetimeOfferFeature> lifetimeOfferFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private LifetimeOfferCampaign_Factory(Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<LifetimeOfferFeature> lifetimeOfferFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.lifetimeOfferFeatureProvider = lifetimeOfferFeatureProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public LifetimeOfferCampaign get() {
    // Providers are asked in constructor order; a failure in one leaves the rest uncalled and
    // builds nothing.
    return newInstance(screenViewTrackerProvider.get(), appSessionFeatureProvider.get(), lifetimeOfferFeatureProvider.get(), dispatcherProviderProvider.get());
  }

  public static LifetimeOfferCampaign_Factory create(Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<LifetimeOfferFeature> lifetimeOfferFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new LifetimeOfferCampaign_Factory(screenViewTrackerProvider, appSessionFeatureProvider, lifetimeOfferFeatureProvider, dispatcherProviderProvider);
  }

  // Direct construction from ready values. The four distinct parameter types make a reordered
  // constructor a compile error here.
  public static LifetimeOfferCampaign newInstance(ScreenViewTracker screenViewTracker, AppSessionFeature appSessionFeature, LifetimeOfferFeature lifetimeOfferFeature, DispatcherProvider dispatcherProvider) {
    return new LifetimeOfferCampaign(screenViewTracker, appSessionFeature, lifetimeOfferFeature, dispatcherProvider);
  }
}
