/*
 * Builds MicroFixChatViewModel instances, combining the navigator, the study area id and a
 * preferred correction speed string from the caller with three dependencies fetched from
 * provider.singletonCImpl at each call.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.feature.aitutorchat.PracticeSessionAbandoner;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.MicroFixNavigator;
import com.dalrivan.speakly.feature.microfix.repository.MicroFixRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure33 implements MicroFixChatViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure33(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * preferredCorrectionSpeed and studyAreaId are passed on untouched, with no null or range check
   * in this factory. The repository, abandoner and dispatcher are fetched in that order, matching
   * the constructor.
   */
  @Override
  public final MicroFixChatViewModel create(MicroFixNavigator navigator, long studyAreaId,
      String preferredCorrectionSpeed) {
    return new MicroFixChatViewModel(navigator, studyAreaId, preferredCorrectionSpeed, (MicroFixRepository) provider.singletonCImpl.microFixRepositoryProvider.get(), (PracticeSessionAbandoner) provider.singletonCImpl.practiceSessionAbandonerProvider.get(), (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get());
  }
}
