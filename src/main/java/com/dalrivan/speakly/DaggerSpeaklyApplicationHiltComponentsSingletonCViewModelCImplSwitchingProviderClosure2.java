/*
 * Supplies AiLeChatViewModel.Factory: create joins a navigator and a numeric id from the caller
 * with user, chat repository, analytics and dispatcher dependencies looked up through
 * switchingProvider's singletonCImpl, and returns a new view model on every call.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics;
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.ailechat.AiLeChatNavigator;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.repository.AiLeChatRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure2 implements AiLeChatViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure2(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final AiLeChatViewModel create(AiLeChatNavigator navigator, long id) {
    // Any long id, including zero or a negative value, is passed straight through. The four
    // provider get calls run left to right when create is invoked, and a wrong runtime type from
    // any provider shows up as a ClassCastException here.
    return new AiLeChatViewModel(navigator, id, (UserRepository) switchingProvider.singletonCImpl.userRepositoryProvider.get(), (AiLeChatRepository) switchingProvider.singletonCImpl.aiLeChatRepositoryProvider.get(), (SpeaklyAnalytics) switchingProvider.singletonCImpl.speaklyAnalyticsProvider.get(), (DispatcherProvider) switchingProvider.singletonCImpl.dispatcherProviderProvider.get());}
}
