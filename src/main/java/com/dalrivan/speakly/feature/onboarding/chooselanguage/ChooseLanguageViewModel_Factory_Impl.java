/*
 * Implements ChooseLanguageViewModel.Factory, whose create method receives an OnboardingNavigator
 * and is declared to return a ChooseLanguageViewModel.
 */
package com.dalrivan.speakly.feature.onboarding.chooselanguage;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ChooseLanguageViewModel_Factory_Impl implements ChooseLanguageViewModel.Factory {
  @Override
  public final ChooseLanguageViewModel create(OnboardingNavigator navigator) {
    throw null;
  }
}
