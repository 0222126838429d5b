/*
 * Creates a CommunityProfileDeletedViewModel from a CommunityNavigator supplied by the caller,
 * adding the community and user repositories fetched from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.community.CommunityNavigator;
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure14
    implements CommunityProfileDeletedViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure14(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final CommunityProfileDeletedViewModel create(CommunityNavigator navigator) {
    // Only the navigator varies between calls. The positional order is navigator, then community
    // repository, then user repository, and it must match the constructor.
    return new CommunityProfileDeletedViewModel(navigator,
        provider.singletonCImpl.communityRepositoryProvider.get(),
        provider.singletonCImpl.userRepositoryProvider.get()
        );
  }
}
