/*
 * Creates MyAiTutorViewModel objects from a navigator and study area id, plus an AI repository and
 * a dispatcher provider taken from the component behind the stored provider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.myaitutor.MyAiTutorNavigator;
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel;
import com.dalrivan.speakly.myaitutor.repository.AiRepository;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure34 implements MyAiTutorViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure34(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * The repository comes from provider.viewModelCImpl while the dispatcher comes from
   * provider.singletonCImpl, so the two dependencies are looked up in different components.
   */
  @Override
  public final MyAiTutorViewModel create(MyAiTutorNavigator navigator, long studyAreaId) {
    return new MyAiTutorViewModel(navigator, studyAreaId, (AiRepository) provider.viewModelCImpl.aiRepositoryProvider.get(), (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get());
  }
}
