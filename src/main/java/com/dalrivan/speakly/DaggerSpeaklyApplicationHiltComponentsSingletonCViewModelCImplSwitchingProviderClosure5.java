/*
 * Creates AiTutorChatViewModel instances from a navigator and a backFlow flag plus four
 * singleton-component dependencies: the user repository, the AI tutor chat repository, a session
 * abandoner and a dispatcher.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure5 implements AiTutorChatViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure5(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AiTutorChatViewModel create(AiTutorChatNavigator navigator, boolean backFlow) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // Takes the same navigator and backFlow parameters as the topic-list factory, but here the
    // user repository comes before the chat repository, and a practice-session abandoner and a
    // dispatcher are added.
    return new AiTutorChatViewModel(navigator, backFlow, singletonCImpl.userRepository.get(), singletonCImpl.aiTutorChatRepositoryProvider.get(), singletonCImpl.practiceSessionAbandonerProvider.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
