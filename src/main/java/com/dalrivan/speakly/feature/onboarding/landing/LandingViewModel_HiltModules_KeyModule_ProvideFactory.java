/*
 * A Dagger factory for the landing key-set entry: get delegates to KeyModule.provide, so it always
 * yields true, boxed as a Boolean. The nested holder class has no members.
 */
package com.dalrivan.speakly.feature.onboarding.landing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return LandingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
