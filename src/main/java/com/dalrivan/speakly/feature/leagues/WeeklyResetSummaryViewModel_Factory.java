/*
 * Assisted factory for WeeklyResetSummaryViewModel. The caller passes the navigator, league id,
 * subleague id, league name and tier name. The leagues repository, user repository, analytics and
 * dispatcher provider are read from injected providers, once each per get call and in field order.
 * newInstance hands all nine values to the constructor, so every get call yields a new view model.
 */
package com.dalrivan.speakly.feature.leagues;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.leagues.LeaguesRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyResetSummaryViewModel_Factory {
  // Each provider is read on every get call; whether values are shared depends on each binding's
  // scope.
  private final Provider<LeaguesRepository> leaguesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  // Private; instances come only from create.
  private WeeklyResetSummaryViewModel_Factory(Provider<LeaguesRepository> leaguesRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    this.leaguesRepositoryProvider = leaguesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
  }

  // The five caller arguments go through unchanged; leagueId, leagueName and tierName are all
  // Strings, so their order is not checked by the compiler.
  public WeeklyResetSummaryViewModel get(LeaguesNavigator navigator, String leagueId, long subleagueId, String leagueName, String tierName) {
    return newInstance(navigator, leagueId, subleagueId, leagueName, tierName, leaguesRepositoryProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get());
  }

  public static WeeklyResetSummaryViewModel_Factory create(Provider<LeaguesRepository> leaguesRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider) {
    return new WeeklyResetSummaryViewModel_Factory(leaguesRepositoryProvider, userRepositoryProvider, analyticsProvider, dispatcherProviderProvider);
  }

  // Builds the view model from ready instances without providers; the order must match the
  // WeeklyResetSummaryViewModel constructor.
  public static WeeklyResetSummaryViewModel newInstance(LeaguesNavigator navigator, String leagueId, long subleagueId, String leagueName, String tierName, LeaguesRepository leaguesRepository, UserRepository userRepository, SpeaklyAnalytics analytics, DispatcherProvider dispatcherProvider) {
    return new WeeklyResetSummaryViewModel(navigator, leagueId, subleagueId, leagueName, tierName, leaguesRepository, userRepository, analytics, dispatcherProvider);
  }
}
