package com.dalrivan.speakly.feature.onboarding.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepositoryCacheImpl_Factory implements Factory<OnboardingRepositoryCacheImpl> {
  @Override
  public OnboardingRepositoryCacheImpl get() {
    return new OnboardingRepositoryCacheImpl();
  }

  /**
   * Holder for a shared factory instance; no dependencies are needed.
   */
  private static final class InstanceHolder {
  }
}
