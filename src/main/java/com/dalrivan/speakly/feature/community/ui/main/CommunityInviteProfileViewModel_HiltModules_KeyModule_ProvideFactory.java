/*
 * Exposes KeyModule.provide as a Factory of Boolean, so every get returns the key-set marker true.
 */
package com.dalrivan.speakly.feature.community.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityInviteProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // No dependencies are read; the primitive true is boxed on return.
    return CommunityInviteProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
