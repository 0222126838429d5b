/*
 * Produces MyResultsViewModel instances whose only caller-supplied input is the navigator. The
 * user repository, dispatcher provider, analytics and leagues API are all fetched from
 * provider.singletonCImpl each time create runs.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.myresults.MyResultsNavigator;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure35 implements MyResultsViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure35(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * Because only the navigator varies per call, two view models built by this factory differ
   * solely in their navigator and in whatever the four providers return at that moment.
   */
  @Override
  public final MyResultsViewModel create(MyResultsNavigator navigator) {
    return new MyResultsViewModel(navigator, (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get(), (SpeaklyAnalytics) provider.singletonCImpl.speaklyAnalyticsProvider.get(), (LeaguesApi) provider.singletonCImpl.leaguesApiProvider.get());
  }
}
