package com.dalrivan.speakly.feature.onboarding.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepositoryImpl_MembersInjector implements MembersInjector<OnboardingRepositoryImpl> {
  @Override
  public void injectMembers(OnboardingRepositoryImpl instance) {
    throw null;
  }
}
