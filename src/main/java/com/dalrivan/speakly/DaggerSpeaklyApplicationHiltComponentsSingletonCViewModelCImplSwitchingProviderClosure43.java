/*
 * Builds SplashScreenViewModel objects for its factory interface. It pairs the given navigator
 * with ten dependencies from the singleton component, covering feature flags, onboarding, user,
 * global and study data, paywall, leagues, analytics and a dispatcher.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.splashscreen.SplashScreenNavigator;
import com.dalrivan.speakly.feature.splashscreen.SplashScreenViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure43 implements SplashScreenViewModel.Factory {
  /**
   * Holds the switching provider so that create can reach singletonCImpl at call time; the
   * constructor stores it without any check.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure43(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SplashScreenViewModel create(SplashScreenNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Both provideLeaguesApiProvider and leaguesRepositoryProvider are read here, so the view
    // model receives the leagues API and the leagues repository as separate arguments.
    return new SplashScreenViewModel(navigator, singletonCImpl.provideFeatureFlagsProvider.get(), singletonCImpl.onboardingFlowFeatureProvider.get(), singletonCImpl.userRepository.get(), singletonCImpl.provideGlobalRepositoryProvider.get(), singletonCImpl.provideStudyRepositoryProvider.get(), singletonCImpl.providesPaywallFeatureProvider.get(), singletonCImpl.provideLeaguesApiProvider.get(), singletonCImpl.leaguesRepositoryProvider.get(), singletonCImpl.provideSpeaklyAnalyticsProvider.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
