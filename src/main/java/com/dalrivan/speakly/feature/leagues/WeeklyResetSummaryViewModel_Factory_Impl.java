/*
 * Adapts WeeklyResetSummaryViewModel_Factory to the WeeklyResetSummaryViewModel.Factory interface,
 * forwarding all five caller arguments unchanged. createFactoryProvider wraps one Impl, so that
 * provider returns the same adapter each time, while each create call builds a new view model.
 */
package com.dalrivan.speakly.feature.leagues;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyResetSummaryViewModel_Factory_Impl implements WeeklyResetSummaryViewModel.Factory {
  private final WeeklyResetSummaryViewModel_Factory delegateFactory;

  // Package-private; obtained through createFactoryProvider.
  WeeklyResetSummaryViewModel_Factory_Impl(WeeklyResetSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WeeklyResetSummaryViewModel create(LeaguesNavigator navigator, String leagueId, long subleagueId, String leagueName, String tierName) {
    return delegateFactory.get(navigator, leagueId, subleagueId, leagueName, tierName);
  }

  public static Provider<WeeklyResetSummaryViewModel.Factory> createFactoryProvider(WeeklyResetSummaryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new WeeklyResetSummaryViewModel_Factory_Impl(delegateFactory));
  }
}
