/*
 * Implements the password recovery view model's assisted Factory, the type that the Hilt
 * BindsModule puts into the assisted view model map.
 */
package com.dalrivan.speakly.feature.onboarding.passwordrecovery;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PasswordRecoveryViewModel_Factory_Impl implements PasswordRecoveryViewModel.Factory {
  @Override
  public PasswordRecoveryViewModel create(OnboardingNavigator onboardingNavigator) {
    throw null;
  }
}
