/*
 * Implements the log-in view model's assisted Factory interface, whose create method takes the
 * onboarding navigator, a source string and the community-onboarding flag.
 */
package com.dalrivan.speakly.feature.onboarding.login;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LogInViewModel_Factory_Impl implements LogInViewModel.Factory {
  @Override
  public final LogInViewModel create(OnboardingNavigator screenNavigator, String source,
      boolean isCommunityOnboarding) {
    throw null;
  }
}
