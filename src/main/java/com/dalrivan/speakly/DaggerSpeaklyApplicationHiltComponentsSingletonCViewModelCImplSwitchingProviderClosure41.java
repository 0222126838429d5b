/*
 * Implements SentenceChallengeViewModel.Factory by building each view model from a navigator
 * supplied by the caller, plus five dependencies fetched from the singleton component that the
 * stored switching provider points to.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeNavigator;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure41 implements SentenceChallengeViewModel.Factory {
  /**
   * This is the only route to the singleton component, and singletonCImpl is read from it again on
   * every create call rather than kept here.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure41(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SentenceChallengeViewModel create(SentenceChallengeNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Java evaluates arguments left to right, so each provider's get() runs once per call, in this
    // order, before the constructor executes.
    return new SentenceChallengeViewModel(navigator, singletonCImpl.userRepository.get(), singletonCImpl.sentenceChallengeRepositoryProvider.get(), singletonCImpl.practiceSessionAbandonerProvider.get(), singletonCImpl.screenViewTrackerProvider.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
