/*
 * Implements LandingViewModel.Factory, which takes only a navigator from the caller and supplies
 * seven services from switchingProvider's singletonCImpl: global and user repositories, a consent
 * manager, a user remote data source, dispatchers, analytics and a screen view tracker. The
 * constructor stores just the switchingProvider, so every service is looked up when create is
 * invoked, not when the factory is built.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.consent.ConsentManager;
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure23 implements LandingViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure23(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LandingViewModel create(OnboardingNavigator navigator) {
    // The seven get calls run left to right in this order on every create. Adding or reordering a
    // LandingViewModel constructor parameter means the cast and position here must be changed to
    // match.
    return new LandingViewModel(navigator, (GlobalRepository) switchingProvider.singletonCImpl.globalRepositoryProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (ConsentManager) switchingProvider.singletonCImpl.consentManagerProvider.get(), (UserRemoteDataSource) switchingProvider.singletonCImpl.userRemoteDataSourceProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) switchingProvider.singletonCImpl.provideScreenViewTrackerProvider.get());}
}
