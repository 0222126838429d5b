/*
 * Dagger factory for the KeyModule entry; every get() calls KeyModule.provide() and returns its
 * boxed true, and the factory keeps no state of its own.
 */
package com.dalrivan.speakly.feature.community.ui.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunityChatViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory<Boolean> {
  @Override
  public final Boolean get() {
    return CommunityChatViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
  }
}
