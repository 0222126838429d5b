/*
 * Implements LeaguesViewModel.Factory: create takes a navigator and two strings placed around a
 * numeric id, then builds a LeaguesViewModel with a leagues API, a user repository, analytics,
 * dispatchers and a screen view tracker from switchingProvider's singletonCImpl.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.leagues.LeaguesNavigator;
import com.dalrivan.speakly.feature.leagues.LeaguesViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure25 implements LeaguesViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure25(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final LeaguesViewModel create(LeaguesNavigator navigator, String text, long id, String otherText) {
    // text and otherText are both Strings and positional, so their order must match the
    // constructor's, because a swap would still compile. The API and the other services are
    // fetched on each call in the listed order, and each is cast to its parameter type.
    return new LeaguesViewModel(navigator, text, id, otherText, (LeaguesApi) switchingProvider.singletonCImpl.leaguesApiProvider.get(), (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get(), (ScreenViewTracker) switchingProvider.singletonCImpl.provideScreenViewTrackerProvider.get());}
}
