/*
 * Creates a CommunityFindViewModel from a CommunityNavigator given by the caller. The community
 * and user repositories, network connectivity and screen-view tracker are filled in from the
 * singleton component on each create call.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.community.ui.main.CommunityFindViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure13
    implements CommunityFindViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure13(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final CommunityFindViewModel create(CommunityNavigator navigator) {
    // Each get call runs at creation time, so the view model receives the instances the providers
    // return at that moment, not the providers themselves.
    return new CommunityFindViewModel(navigator,
        provider.singletonCImpl.communityRepositoryProvider.get(),
        provider.singletonCImpl.userRepositoryProvider.get(),
        provider.singletonCImpl.networkConnectivityProvider.get(),
        provider.singletonCImpl.screenViewTrackerProvider.get()
        );
  }
}
