/*
 * Implements the landing view model's assisted Factory interface, whose create method takes only
 * the onboarding navigator.
 */
package com.dalrivan.speakly.feature.onboarding.landing;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LandingViewModel_Factory_Impl implements LandingViewModel.Factory {
  @Override
  public final LandingViewModel create(OnboardingNavigator screenNavigator) {
    throw null;
  }
}
