/*
 * Produces LogInViewModel objects for the onboarding flow, pairing the caller's navigator, return
 * target and sign-up flag with dispatcher, auth, user, analytics and screen-tracking dependencies
 * from the stored SwitchingProvider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure32 implements LogInViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure32(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * The auth value is the one dependency taken from provider.viewModelCImpl, through
   * authDependency(), and it is called anew on each create. Every other dependency is read from
   * provider.singletonCImpl providers, while returnTo and signUp pass through unchanged.
   */
  @Override
  public final LogInViewModel create(OnboardingNavigator navigator, String returnTo, boolean signUp) {
    return new LogInViewModel(navigator, returnTo, signUp, (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get(), provider.viewModelCImpl.authDependency(), (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) provider.singletonCImpl.screenViewTrackerProvider.get());
  }
}
