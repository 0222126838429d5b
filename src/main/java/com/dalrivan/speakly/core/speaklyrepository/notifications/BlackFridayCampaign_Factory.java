/*
 * Creates BlackFridayCampaign from the screen view tracker, the app session feature, the local
 * Black Friday feature and a DispatcherProvider. The four providers are resolved only when get()
 * runs and passed to newInstance in constructor order. No campaign is stored, so each call yields
 * a new one. LifetimeOfferCampaign_Factory has the same shape, with its own offer feature in the
 * third slot.
 */
package com.dalrivan.speakly.core.speaklyrepository.notifications;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature;
import com.dalrivan.speakly.core.speaklylocal.billing.BlackFridayFeature;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BlackFridayCampaign.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlackFridayCampaign_Factory implements Factory<BlackFridayCampaign> {
  // This is the same ScreenViewTracker type that AnnouncementPushes_Factory and
  // LifetimeOfferCampaign_Factory take, so sharing one tracker depends on the component's binding.
  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // AppSessionFeature is also the second dependency of LifetimeOfferCampaign_Factory.
  private final Provider<AppSessionFeature> appSessionFeatureProvider;

  private final Provider<BlackFridayFeature> blackFridayFeatureProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private BlackFridayCampaign_Factory(Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<BlackFridayFeature> blackFridayFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.appSessionFeatureProvider = appSessionFeatureProvider;
    this.blackFridayFeatureProvider = blackFridayFeatureProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  @Override
  public BlackFridayCampaign get() {
    // An exception from any provider stops the call before the later providers run and before the
    // campaign is constructed.
    return newInstance(screenViewTrackerProvider.get(), appSessionFeatureProvider.get(), blackFridayFeatureProvider.get(), dispatcherProviderProvider.get());
  }

  public static BlackFridayCampaign_Factory create(Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<AppSessionFeature> appSessionFeatureProvider, Provider<BlackFridayFeature> blackFridayFeatureProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new BlackFridayCampaign_Factory(screenViewTrackerProvider, appSessionFeatureProvider, blackFridayFeatureProvider, dispatcherProviderProvider);
  }

  // Direct construction from resolved values. The four parameter types differ, so constructor
  // changes surface here as compile errors.
  public static BlackFridayCampaign newInstance(ScreenViewTracker screenViewTracker, AppSessionFeature appSessionFeature, BlackFridayFeature blackFridayFeature, DispatcherProvider dispatcherProvider) {
    return new BlackFridayCampaign(screenViewTracker, appSessionFeature, blackFridayFeature, dispatcherProvider);
  }
}
