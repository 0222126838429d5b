/*
 * Builds WeeklyResetSummaryViewModel objects from five caller values: a navigator, a session id, a
 * result league id, and up and down strings. These are followed by the leagues and user
 * repositories, analytics and a dispatcher from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.leagues.LeaguesNavigator;
import com.dalrivan.speakly.feature.leagues.WeeklyResetSummaryViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure51 implements WeeklyResetSummaryViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure51(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final WeeklyResetSummaryViewModel create(LeaguesNavigator navigator, String sessionId,
      long resultLeagueId, String up, String down) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new WeeklyResetSummaryViewModel(navigator, sessionId, resultLeagueId, up, down, singletonCImpl.leaguesRepositoryProvider.get(), singletonCImpl.userRepository.get(), singletonCImpl.provideSpeaklyAnalyticsProvider.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
