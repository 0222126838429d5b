/*
 * Factory for OnboardingRepositoryCacheImpl, which has no dependencies. create returns one shared
 * factory, and each get builds a new cache.
 */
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
    return newInstance();
  }

  public static OnboardingRepositoryCacheImpl_Factory create() {
    // Repeated calls to create return the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingRepositoryCacheImpl newInstance() {
    return new OnboardingRepositoryCacheImpl();
  }

  /**
   * The holder class is loaded only on first access, so the JVM creates the single factory lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    static final OnboardingRepositoryCacheImpl_Factory INSTANCE = new OnboardingRepositoryCacheImpl_Factory();
  }
}
