/*
 * Builds AnnouncementsViewModel objects from nine Dagger providers plus an AnnouncementNavigator
 * that the caller passes in for each view model. create stores the providers in a new factory
 * object. get asks each provider for its value and forwards those values, with the navigator, to
 * newInstance, which calls the view model constructor directly. The navigator never comes from a
 * provider. AnnouncementsViewModel_Factory_Impl exposes get through the
 * AnnouncementsViewModel.Factory interface.
 */
package com.dalrivan.speakly.feature.announcements;

import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.BlackFridayCampaign;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;
import com.dalrivan.speakly.core.speaklyrepository.billing.GooglePlayBillingService;
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign;
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature;
import com.dalrivan.speakly.feature.paywall.purchase.PurchaseFlow;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds only providers and never a built object, so nothing is cached between calls and each get
 * yields a newly constructed AnnouncementsViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnnouncementsViewModel_Factory {
  // The nine provider fields are set once in the constructor and read only in get. Their order
  // matches the parameter order of create, the constructor and newInstance, so a new dependency
  // must be added at the same position in all four places.
  private final Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<GooglePlayBillingService> billingServiceProvider;

  private final Provider<BlackFridayCampaign> blackFridayCampaignProvider;

  private final Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider;

  private final Provider<PurchaseFlow> purchaseFlowProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  private final Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  // Private, so instances come only from create. It stores the providers without calling get on
  // any of them, so no dependency is built until get runs.
  private AnnouncementsViewModel_Factory(Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<GooglePlayBillingService> billingServiceProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider, Provider<PurchaseFlow> purchaseFlowProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    this.announcementsRepositoryProvider = announcementsRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.blackFridayCampaignProvider = blackFridayCampaignProvider;
    this.lifetimeOfferCampaignProvider = lifetimeOfferCampaignProvider;
    this.purchaseFlowProvider = purchaseFlowProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
    this.onboardingFlowFeatureProvider = onboardingFlowFeatureProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Java evaluates arguments left to right, so the providers are asked in field order, from
  // announcementsRepositoryProvider to analyticsProvider. If one throws, the later ones are not
  // asked and no view model is built. The navigator is passed through unchanged as the first
  // argument.
  public AnnouncementsViewModel get(AnnouncementNavigator navigator) {
    return newInstance(navigator, announcementsRepositoryProvider.get(), billingRepositoryProvider.get(), billingServiceProvider.get(), blackFridayCampaignProvider.get(), lifetimeOfferCampaignProvider.get(), purchaseFlowProvider.get(), screenViewTrackerProvider.get(), onboardingFlowFeatureProvider.get(), analyticsProvider.get());
  }

  public static AnnouncementsViewModel_Factory create(Provider<FeatureAnnouncementsRepository> announcementsRepositoryProvider, Provider<BillingRepository> billingRepositoryProvider, Provider<GooglePlayBillingService> billingServiceProvider, Provider<BlackFridayCampaign> blackFridayCampaignProvider, Provider<LifetimeOfferCampaign> lifetimeOfferCampaignProvider, Provider<PurchaseFlow> purchaseFlowProvider, Provider<ScreenViewTracker> screenViewTrackerProvider, Provider<OnboardingFlowFeature> onboardingFlowFeatureProvider, Provider<SpeaklyAnalytics> analyticsProvider) {
    return new AnnouncementsViewModel_Factory(announcementsRepositoryProvider, billingRepositoryProvider, billingServiceProvider, blackFridayCampaignProvider, lifetimeOfferCampaignProvider, purchaseFlowProvider, screenViewTrackerProvider, onboardingFlowFeatureProvider, analyticsProvider);
  }

  // Static and free of providers, so a view model can be built from ready objects. Its parameter
  // order must match the AnnouncementsViewModel constructor, and it adds nothing beyond that call.
  public static AnnouncementsViewModel newInstance(AnnouncementNavigator navigator, FeatureAnnouncementsRepository announcementsRepository, BillingRepository billingRepository, GooglePlayBillingService billingService, BlackFridayCampaign blackFridayCampaign, LifetimeOfferCampaign lifetimeOfferCampaign, PurchaseFlow purchaseFlow, ScreenViewTracker screenViewTracker, OnboardingFlowFeature onboardingFlowFeature, SpeaklyAnalytics analytics) {
    return new AnnouncementsViewModel(navigator, announcementsRepository, billingRepository, billingService, blackFridayCampaign, lifetimeOfferCampaign, purchaseFlow, screenViewTracker, onboardingFlowFeature, analytics);
  }
}
