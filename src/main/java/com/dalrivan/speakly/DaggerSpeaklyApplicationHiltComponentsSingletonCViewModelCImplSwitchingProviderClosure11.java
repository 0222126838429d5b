/*
 * Creates a CommunityAppealViewModel for a given appeal id, pairing the caller's id with the
 * community repository from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.community.ui.main.CommunityAppealViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure11
    implements CommunityAppealViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure11(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final CommunityAppealViewModel create(Long appealId) {
    // appealId is a boxed Long that is passed through unchanged, so a null id reaches the view
    // model constructor as it is.
    return new CommunityAppealViewModel(appealId, provider.singletonCImpl.communityRepositoryProvider.get());
  }
}
