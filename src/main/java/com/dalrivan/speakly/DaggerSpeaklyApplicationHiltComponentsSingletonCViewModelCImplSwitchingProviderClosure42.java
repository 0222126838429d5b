/*
 * Supplies SettingsMenuViewModel instances: create combines the navigator passed by the caller
 * with four dependencies taken from the singleton component that the held switching provider
 * points to.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure42 implements SettingsMenuViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure42(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final SettingsMenuViewModel create(SettingsNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new SettingsMenuViewModel(navigator, singletonCImpl.userRepository.get(), singletonCImpl.providesDispatcherProvider.get(), singletonCImpl.provideSupportProvider.get(), singletonCImpl.screenViewTrackerProvider.get());
  }
}
