package com.dalrivan.speakly.feature.onboarding.di;

import com.dalrivan.speakly.feature.onboarding.remote.OnboardingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingProviderModule_ProvideOnboardingApiFactory implements Factory<OnboardingApi> {
  @Override
  public final OnboardingApi get() {
    throw null;
  }
}
