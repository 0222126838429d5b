/*
 * Assisted factory for LeaguesViewModel. The caller supplies the navigator, league id, subleague
 * id and reset time at creation. The league API, user repository, analytics, dispatcher provider
 * and screen-view tracker come from injected providers. get reads each of the five providers once
 * per call, in field order, and newInstance passes everything to the constructor in one fixed
 * order. Every get call builds a new view model.
 */
package com.dalrivan.speakly.feature.leagues;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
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
public final class LeaguesViewModel_Factory {
  // Each provider is read on every get call; whether two view models share a value depends on that
  // binding's scope.
  private final Provider<LeaguesApi> leaguesApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<ScreenViewTracker> screenViewTrackerProvider;

  // Private; instances come only from create.
  private LeaguesViewModel_Factory(Provider<LeaguesApi> leaguesApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    this.leaguesApiProvider = leaguesApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.screenViewTrackerProvider = screenViewTrackerProvider;
  }

  // The four caller arguments come first and are passed through unchanged; subleagueId is a
  // primitive long, so it cannot be null.
  public LeaguesViewModel get(LeaguesNavigator navigator, String leagueId, long subleagueId, String resetTime) {
    return newInstance(navigator, leagueId, subleagueId, resetTime, leaguesApiProvider.get(), userRepositoryProvider.get(), analyticsProvider.get(), dispatcherProviderProvider.get(), screenViewTrackerProvider.get());
  }

  public static LeaguesViewModel_Factory create(Provider<LeaguesApi> leaguesApiProvider, Provider<UserRepository> userRepositoryProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<ScreenViewTracker> screenViewTrackerProvider) {
    return new LeaguesViewModel_Factory(leaguesApiProvider, userRepositoryProvider, analyticsProvider, dispatcherProviderProvider, screenViewTrackerProvider);
  }

  // Callable with ready instances and no providers; the parameter order must match the
  // LeaguesViewModel constructor, because the two String parameters could be swapped without a
  // compile error.
  public static LeaguesViewModel newInstance(LeaguesNavigator navigator, String leagueId, long subleagueId, String resetTime, LeaguesApi leaguesApi, UserRepository userRepository, SpeaklyAnalytics analytics, DispatcherProvider dispatcherProvider, ScreenViewTracker screenViewTracker) {
    return new LeaguesViewModel(navigator, leagueId, subleagueId, resetTime, leaguesApi, userRepository, analytics, dispatcherProvider, screenViewTracker);
  }
}
