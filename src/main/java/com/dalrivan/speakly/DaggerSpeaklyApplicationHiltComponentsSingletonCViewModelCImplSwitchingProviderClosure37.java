/*
 * Creates PasswordRecoveryViewModel instances from the onboarding navigator and a single auth
 * dependency obtained through the stored provider.
 */
package com.dalrivan.speakly;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel;

class DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure37 implements PasswordRecoveryViewModel.Factory {
  public final DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
      provider;

  public DaggerSpeaklyApplicationHiltComponentsSingletonCViewModelCImplSwitchingProviderClosure37(
      DaggerSpeaklyApplication_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  /**
   * authDependency() is called on provider.viewModelCImpl during every create, so each view model
   * receives whatever that call returns at that time.
   */
  @Override
  public final PasswordRecoveryViewModel create(OnboardingNavigator navigator) {
    return new PasswordRecoveryViewModel(navigator, provider.viewModelCImpl.authDependency());
  }
}
