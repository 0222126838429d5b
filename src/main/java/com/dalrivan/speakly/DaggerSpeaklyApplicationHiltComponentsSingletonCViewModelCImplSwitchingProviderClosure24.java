/*
 * Implements LanguagesAndSubscriptionsViewModel.Factory. create accepts a navigator and builds the
 * view model with nine more dependencies from switchingProvider's singletonCImpl: user, global,
 * settings and billing repositories, a first-day goal feature, dispatchers, analytics, a paywall
 * tracker and a screen view tracker. The navigator is the only value from the caller, so instances
 * differ only by navigator and by whatever the providers return at call time.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.SettingsRepository;
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository;
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.paywall.PaywallTracker;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure24 implements LanguagesAndSubscriptionsViewModel.Factory {
  /**
   * Set once in the constructor and final, so it is never reassigned; create reads it nine times
   * per call.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure24(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LanguagesAndSubscriptionsViewModel create(LanguagesAndSubscriptionsNavigator navigator) {
    // Settings come from provideSettingsRepositoryProvider and billing from
    // billingRepositoryProvider. The positions follow the constructor's parameter order, and a
    // type mismatch from any provider fails at its cast.
    return new LanguagesAndSubscriptionsViewModel(navigator, (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (GlobalRepository) switchingProvider.singletonCImpl.globalRepositoryProvider.get(), (SettingsRepository) switchingProvider.singletonCImpl.provideSettingsRepositoryProvider.get(), (FirstDayGoalFeature) switchingProvider.singletonCImpl.firstDayGoalFeatureProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (PaywallTracker) switchingProvider.singletonCImpl.paywallTrackerProvider.get(), (BillingRepository) switchingProvider.singletonCImpl.billingRepositoryProvider.get(), (ScreenViewTracker) switchingProvider.singletonCImpl.provideScreenViewTrackerProvider.get());}
}
