/*
 * Supplies the key-set marker as a Boolean by calling KeyModule.provide, so every get returns
 * true.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityAppealViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing turns the primitive true into Boolean.TRUE.
    return CommunityAppealViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
