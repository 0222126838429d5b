/*
 * Creates TimezonesViewModel objects from a SettingsNavigator and three singleton-component
 * dependencies: the settings repository, the user repository and a dispatcher.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure47 implements TimezonesViewModel.Factory {
  /**
   * Kept only to reach singletonCImpl at create time; it is set once in the constructor and is
   * final.
   */
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure47(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final TimezonesViewModel create(SettingsNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    // The settings repository is passed before the user repository, which reverses the user-first
    // order that most sibling factories here use.
    return new TimezonesViewModel(navigator, singletonCImpl.settingsRepositoryProvider.get(), singletonCImpl.userRepository.get(), singletonCImpl.providesDispatcherProvider.get());
  }
}
