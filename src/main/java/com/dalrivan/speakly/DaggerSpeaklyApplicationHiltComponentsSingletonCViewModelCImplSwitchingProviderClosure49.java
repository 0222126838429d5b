/*
 * Builds TopicListViewModel objects. It forwards the caller's navigator and backFlow flag
 * unchanged and adds the AI tutor chat repository and the user repository from the singleton
 * component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatNavigator;
import com.dalrivan.speakly.feature.aitutorchat.TopicListViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure49 implements TopicListViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure49(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TopicListViewModel create(AiTutorChatNavigator navigator, boolean backFlow) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new TopicListViewModel(navigator, backFlow, singletonCImpl.aiTutorChatRepositoryProvider.get(), singletonCImpl.userRepository.get());
  }
}
