/*
 * Creates a CommunityBlockReportViewModel for one target user. The caller supplies the user id,
 * and the community repository, UI signals and analytics are taken from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.community.ui.main.CommunityBlockReportViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure12
    implements CommunityBlockReportViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure12(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider
      ) {
    this.provider = provider;
  }

  @Override
  public final CommunityBlockReportViewModel create(long targetUserId) {
    // targetUserId is a primitive long, so unlike the appeal factory's Long it can never be null.
    return new CommunityBlockReportViewModel(targetUserId, provider.singletonCImpl.communityRepositoryProvider.get(), provider.singletonCImpl.communityUiSignalsProvider.get(), provider.singletonCImpl.speaklyAnalyticsProvider.get());
  }
}
