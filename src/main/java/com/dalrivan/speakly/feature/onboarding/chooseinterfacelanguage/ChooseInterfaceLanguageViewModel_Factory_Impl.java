/*
 * Adapter declared as ChooseInterfaceLanguageViewModel.Factory, taking the OnboardingNavigator as
 * the assisted argument of create.
 */
package com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseInterfaceLanguageViewModel_Factory_Impl implements ChooseInterfaceLanguageViewModel.Factory {
  @Override
  public ChooseInterfaceLanguageViewModel create(OnboardingNavigator navigator) {
    throw null;
  }
}
