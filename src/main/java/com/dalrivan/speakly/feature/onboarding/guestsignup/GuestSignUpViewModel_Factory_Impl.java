/*
 * Implements the guest sign-up view model's assisted Factory interface, whose create method takes
 * a navigator, a source string and the first-run and community-onboarding flags.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class GuestSignUpViewModel_Factory_Impl implements GuestSignUpViewModel.Factory {
  @Override
  public final GuestSignUpViewModel create(GuestSignUpNavigator screenNavigator, String source,
      boolean isFirstRun, boolean isCommunityOnboarding) {
    throw null;
  }
}
