/*
 * Assisted-injection factory for MyResultsViewModel. create captures providers for four
 * dependencies, while the caller of get supplies the MyResultsNavigator. Each get resolves all
 * four providers again and passes them, with the navigator, to newInstance, which calls the
 * constructor. It does not implement Dagger's Factory; MyResultsViewModel_Factory_Impl adapts it
 * to the view model's Factory interface.
 */
package com.dalrivan.speakly.feature.myresults;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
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
public final class MyResultsViewModel_Factory {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<SpeaklyAnalytics> analyticsProvider;

  private final Provider<LeaguesApi> leaguesApiProvider;

  private MyResultsViewModel_Factory(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<LeaguesApi> leaguesApiProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.leaguesApiProvider = leaguesApiProvider;
  }

  // The navigator is the assisted argument and must be passed on every call; it goes first,
  // followed by the provider values in constructor order.
  public MyResultsViewModel get(MyResultsNavigator navigator) {
    return newInstance(navigator, userRepositoryProvider.get(), dispatcherProviderProvider.get(), analyticsProvider.get(), leaguesApiProvider.get());
  }

  public static MyResultsViewModel_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<SpeaklyAnalytics> analyticsProvider, Provider<LeaguesApi> leaguesApiProvider) {
    return new MyResultsViewModel_Factory(userRepositoryProvider, dispatcherProviderProvider, analyticsProvider, leaguesApiProvider);
  }

  // Parameters follow the constructor's order; create, get and this method must keep the same
  // sequence.
  public static MyResultsViewModel newInstance(MyResultsNavigator navigator, UserRepository userRepository, DispatcherProvider dispatcherProvider, SpeaklyAnalytics analytics, LeaguesApi leaguesApi) {
    return new MyResultsViewModel(navigator, userRepository, dispatcherProvider, analytics, leaguesApi);
  }
}
