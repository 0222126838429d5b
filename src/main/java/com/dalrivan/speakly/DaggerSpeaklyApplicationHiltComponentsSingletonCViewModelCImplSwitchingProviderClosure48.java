/*
 * Supplies TodayDiscoveryViewModel instances by combining the caller's navigator with the user,
 * study and today-discovery repositories taken from the singleton component behind the stored
 * switching provider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryNavigator;
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure48 implements TodayDiscoveryViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure48(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TodayDiscoveryViewModel create(TodayDiscoveryNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new TodayDiscoveryViewModel(navigator, singletonCImpl.userRepository.get(), singletonCImpl.provideStudyRepositoryProvider.get(), singletonCImpl.todayDiscoveryRepositoryProvider.get());
  }
}
