/*
 * Supplies LiveSituationViewModel instances: create takes the navigator and study area id from the
 * caller and fills the remaining five constructor slots from the component reached through the
 * stored provider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklyrepository.study.StudyRepository;
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository;
import com.dalrivan.speakly.feature.livesituation.LiveSituationNavigator;
import com.dalrivan.speakly.feature.livesituation.LiveSituationViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure31 implements LiveSituationViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure31(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * Unlike the provider fields read here, liveSituationDependency() is a method call on
   * provider.singletonCImpl, so it runs once per create. The other four values come from get() on
   * their providers, in argument order.
   */
  @Override
  public final LiveSituationViewModel create(LiveSituationNavigator navigator, long studyAreaId) {
    return new LiveSituationViewModel(navigator, studyAreaId, (StudyRepository) provider.singletonCImpl.studyRepositoryProvider.get(), (UserRepository) provider.singletonCImpl.userRepositoryProvider.get(), provider.singletonCImpl.liveSituationDependency(), (DispatcherProvider) provider.singletonCImpl.dispatcherProviderProvider.get(), (SoundPlayer) provider.singletonCImpl.soundPlayerProvider.get());
  }
}
