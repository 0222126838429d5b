/*
 * Implements OnboardingFeatureTourViewModel.Factory, whose create method receives an
 * OnboardingNavigator and is declared to return an OnboardingFeatureTourViewModel.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour;

import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class OnboardingFeatureTourViewModel_Factory_Impl implements OnboardingFeatureTourViewModel.Factory {
  @Override
  public final OnboardingFeatureTourViewModel create(OnboardingNavigator navigator) {
    throw null;
  }
}
