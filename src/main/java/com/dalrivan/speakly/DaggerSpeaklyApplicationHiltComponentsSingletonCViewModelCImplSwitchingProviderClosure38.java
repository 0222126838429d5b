/*
 * Builds PaywallViewModel objects, the widest factory in this set. The caller supplies the
 * navigator, where the paywall was opened from and a preselected package, and twelve further
 * constructor arguments are gathered through the stored SwitchingProvider. Eleven of those come
 * from provider.singletonCImpl providers, and one, paywallDependency(), comes from
 * provider.viewModelCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.featureflags.FeatureFlags;
import com.dalrivan.speakly.core.featureflags.OnboardingFlowFeature;
import com.dalrivan.speakly.core.speaklymodel.billing.PackageType;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.FeatureAnnouncementsRepository;
import com.dalrivan.speakly.core.speaklyrepository.notifications.LifetimeOfferCampaign;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.paywall.PaywallFeature;
import com.dalrivan.speakly.feature.paywall.PaywallNavigator;
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure38 implements PaywallViewModel.Factory {
  /**
   * Stored once by the constructor. create uses it both for the singleton-level providers and for
   * the view-model-level paywallDependency() call.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure38(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * Arguments are evaluated left to right, so the eleven provider reads and the
   * paywallDependency() call happen in that order on every create. openedFrom and
   * preselectedPackage pass through unchanged, with no null check here.
   */
  @Override
  public final PaywallViewModel create(PaywallNavigator navigator, PaywallOpenedFrom openedFrom,
      PackageType preselectedPackage) {
    return new PaywallViewModel(navigator, openedFrom, preselectedPackage, (GlobalRepository) provider.singletonCImpl.globalRepositoryProvider.get(), (BillingRepository) provider.singletonCImpl.billingRepositoryProvider.get(), (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (PaywallFeature) provider.singletonCImpl.paywallFeatureProvider.get(), (PaywallTracker) provider.singletonCImpl.paywallTrackerProvider.get(), (ScreenViewTracker) provider.singletonCImpl.screenViewTrackerProvider.get(), (LifetimeOfferCampaign) provider.singletonCImpl.lifetimeOfferCampaignProvider.get(), provider.viewModelCImpl.paywallDependency(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get(), (OnboardingFlowFeature) provider.singletonCImpl.onboardingFlowFeatureProvider.get(), (FeatureAnnouncementsRepository) provider.singletonCImpl.featureAnnouncementsRepositoryProvider.get(), (FeatureFlags) provider.singletonCImpl.featureFlagsProvider.get());
  }
}
