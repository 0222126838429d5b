/*
 * Implements RequestLanguageViewModel's assisted Factory, whose create takes a navigator and a
 * language feature bundle name; the Hilt binds module maps this Factory type.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class RequestLanguageViewModel_Factory_Impl implements RequestLanguageViewModel.Factory {
  @Override
  public RequestLanguageViewModel create(OnboardingNavigator onboardingNavigator,
      String languageFeatureBundleName) {
    throw null;
  }
}
