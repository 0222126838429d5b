/*
 * Implements GuestSignUpViewModel.Factory: create passes on a navigator, a string and two flags
 * from the caller and adds seven dependencies. Six come from switchingProvider's singletonCImpl
 * and one comes from a store() call on its viewModelCImpl, so each new view model draws on both
 * objects the switchingProvider links to.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklylocal.billing.TrialStartFeature;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure22 implements GuestSignUpViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure22(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final GuestSignUpViewModel create(GuestSignUpNavigator navigator, String value, boolean firstFlag,
      boolean secondFlag) {
    // Argument order matters: value, firstFlag and secondFlag are positional, so the two booleans
    // could be swapped without a compile error. store() is called once per create, between the
    // dispatcher and user lookups, since Java evaluates arguments left to right.
    return new GuestSignUpViewModel(navigator, value, firstFlag, secondFlag, (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get(), switchingProvider.viewModelCImpl.store(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (GlobalRepository) switchingProvider.singletonCImpl.globalRepositoryProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (ScreenViewTracker) switchingProvider.singletonCImpl.provideScreenViewTrackerProvider.get(), (TrialStartFeature) switchingProvider.singletonCImpl.trialStartFeatureProvider.get());}
}
