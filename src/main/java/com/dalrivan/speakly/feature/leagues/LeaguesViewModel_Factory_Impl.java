/*
 * Adapts LeaguesViewModel_Factory to the LeaguesViewModel.Factory interface, forwarding the four
 * caller arguments unchanged. createFactoryProvider wraps one Impl in an InstanceFactory, so that
 * provider always hands back the same adapter, while each create call builds a new view model.
 */
package com.dalrivan.speakly.feature.leagues;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaguesViewModel_Factory_Impl implements LeaguesViewModel.Factory {
  private final LeaguesViewModel_Factory delegateFactory;

  // Package-private; obtained through createFactoryProvider.
  LeaguesViewModel_Factory_Impl(LeaguesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LeaguesViewModel create(LeaguesNavigator navigator, String leagueId, long subleagueId, String resetTime) {
    return delegateFactory.get(navigator, leagueId, subleagueId, resetTime);
  }

  public static Provider<LeaguesViewModel.Factory> createFactoryProvider(LeaguesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LeaguesViewModel_Factory_Impl(delegateFactory));
  }
}
