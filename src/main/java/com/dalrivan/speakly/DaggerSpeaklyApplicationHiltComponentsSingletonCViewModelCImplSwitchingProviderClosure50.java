/*
 * Supplies UncompletedExerciseListViewModel objects. It forwards the explore navigator and the
 * flowMoreAiTutor flag and adds the study and user repositories, feature flags and a dispatcher
 * from the singleton component.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.explore.ExploreNavigator;
import com.dalrivan.speakly.feature.explore.UncompletedExerciseListViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure50 implements UncompletedExerciseListViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure50(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final UncompletedExerciseListViewModel create(ExploreNavigator navigator,
      boolean flowMoreAiTutor) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new UncompletedExerciseListViewModel(navigator, flowMoreAiTutor, singletonCImpl.provideStudyRepositoryProvider.get(), singletonCImpl.userRepository.get(), singletonCImpl.provideFeatureFlagsProvider.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
