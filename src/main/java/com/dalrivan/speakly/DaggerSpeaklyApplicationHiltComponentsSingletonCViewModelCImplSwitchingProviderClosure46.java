/*
 * Produces StudySettingsViewModel instances for its factory from the caller's SettingsNavigator
 * and six singleton-component dependencies, including learning focus, data store, dispatcher,
 * paywall tracking and screen-view tracking.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.settings.SettingsNavigator;
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure46 implements StudySettingsViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure46(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider switchingProvider) {
    this.switchingProvider = switchingProvider;
  }

  @Override
  public final StudySettingsViewModel create(SettingsNavigator navigator) {
    DaggerSpeaklyApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = switchingProvider.singletonCImpl;
    return new StudySettingsViewModel(navigator, singletonCImpl.userRepository.get(), singletonCImpl.provideLearningFocusFeatureProvider.get(), singletonCImpl.providesDataStoreProvider.get(), singletonCImpl.providesDispatcherProvider.get(), singletonCImpl.analyticsPaywallTrackerProvider.get(), singletonCImpl.screenViewTrackerProvider.get());
  }
}
