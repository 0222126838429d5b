/*
 * Builds OnboardingFeatureTourViewModel objects, pairing the caller's onboarding navigator with
 * analytics, screen-view tracking and billing dependencies obtained through the stored
 * SwitchingProvider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure36 implements OnboardingFeatureTourViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure36(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * All three dependencies come from provider.singletonCImpl providers, fetched left to right as
   * analytics, screen tracker, then billing. Adding a constructor parameter means adding a
   * matching cast and provider read here, in the same position.
   */
  @Override
  public final OnboardingFeatureTourViewModel create(OnboardingNavigator navigator) {
    return new OnboardingFeatureTourViewModel(navigator, (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) provider.singletonCImpl.screenViewTrackerProvider.get(), (BillingRepository) provider.singletonCImpl.billingRepositoryProvider.get());
  }
}
