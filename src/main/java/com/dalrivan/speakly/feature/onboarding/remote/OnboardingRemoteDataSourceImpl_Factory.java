package com.dalrivan.speakly.feature.onboarding.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRemoteDataSourceImpl_Factory implements Factory<OnboardingRemoteDataSourceImpl> {
  @Override
  public OnboardingRemoteDataSourceImpl get() {
    throw null;
  }
}
